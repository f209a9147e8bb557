/*
 * Lets a caller that holds list positions get action's result for the element at each position.
 */
package unnamed

/**
 * Maps a list index to the result of [action] applied to the
 * element of [items] at that index.
 */
class IndexedListMapper(private val action: b95,
    private val items: List<Any?>) : b95 {


    fun mapItemAt(index: Int): Any? {
        return action.invoke(items.get(index));
    }


    /**
     * A non-Number argument throws ClassCastException, and an index outside items makes items.get
     * throw.
     */
    override fun invoke(p0: Any?): Any? {
        // Delegate to the typed entry point.
        return mapItemAt((p0 as Number).toInt());
    }
}
