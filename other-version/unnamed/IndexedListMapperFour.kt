/*
 * Turns a boxed index passed to invoke into action's result for the element of items at that
 * index.
 */
package unnamed

/**
 * Maps a list index to the result of [action] applied to the
 * element of [items] at that index.
 */
class IndexedListMapperFour : b95 {

    /** Per-element action. */
    private val action: b95

    /** Source list. */
    private val items: List<Any?>

    constructor(action: b95, items: List<Any?>) {
        this.action = action
        this.items = items
    }

    fun mapItemAt(index: Int): Any? {
        return action.invoke(items.get(index))
    }

    /**
     * Throws ClassCastException for non-Number input, and get throws for an out-of-range index.
     */
    override fun invoke(p0: Any?): Any? {
        return mapItemAt((p0 as Number).toInt())
    }
}
