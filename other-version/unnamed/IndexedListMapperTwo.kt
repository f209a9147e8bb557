/*
 * Resolves an index to action's result for items[index]; the index arrives boxed through invoke.
 */
package unnamed

/**
 * Maps a list index to the result of [action] applied to the
 * element of [items] at that index.
 */
class IndexedListMapperTwo : b95 {

    private val action: b95

    private val items: List<Any?>

    constructor(action: b95, items: List<Any?>) {
        this.action = action
        this.items = items
    }

    fun mapItemAt(index: Int): Any? {
        return action.invoke(items.get(index))
    }

    /**
     * The argument must be a Number, and an index outside items makes get throw.
     */
    override fun invoke(p0: Any?): Any? {
        return mapItemAt((p0 as Number).toInt())
    }
}
