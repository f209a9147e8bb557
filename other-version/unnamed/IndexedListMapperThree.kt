/*
 * Converts an index passed to invoke into a call of action on the element at that position in
 * items.
 */
package unnamed

/**
 * Maps a list index to the result of [action] applied to the
 * element of [items] at that index.
 */
class IndexedListMapperThree : b95 {

    private val action: b95

    private val items: List<Any?>

    constructor(action: b95, items: List<Any?>) {
        this.action = action
        this.items = items
    }

    fun mapItemAt(index: Int): Any? {
        return action.invoke(items.get(index));
    }

    /**
     * Non-Number input throws ClassCastException, and a bad index throws from get.
     */
    override fun invoke(p0: Any?): Any? {
        return mapItemAt((p0 as Number).toInt());
    }
}
