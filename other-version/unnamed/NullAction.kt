/*
 * Offers one shared b95, INSTANCE, which ignores its single argument and returns null.
 */
package unnamed

/**
 * Function that ignores its argument and always returns null.
 */
class NullAction : b95 {

    override fun invoke(p0: Any?): Nothing? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE: NullAction = NullAction()
    }
}
