/*
 * Supplies one shared b95, INSTANCE, whose invoke discards its single argument and returns null.
 */
package unnamed

/**
 * Function that ignores its argument and always returns null.
 */
class NullFunction : b95 {


    override fun invoke(p0: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullFunction()
    }
}
