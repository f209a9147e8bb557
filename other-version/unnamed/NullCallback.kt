/*
 * Holds one shared b95 in INSTANCE whose invoke drops its argument and answers null.
 */
package unnamed

/**
 * Function that ignores its argument and always returns null.
 */
class NullCallback : b95 {


    override fun invoke(p0: Any?): Nothing? {
        // Ignore the argument entirely and emit nothing.
        return null;
    }

    companion object {
        @JvmField
        val INSTANCE = NullCallback()
    }
}
