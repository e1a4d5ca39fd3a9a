/*
 * Acts as the sentinel of a circular linked list of ItemReference nodes. An empty list links to
 * itself.
 */
package app.core

open class ListHead() : ItemReference() {

    /**
     * Walks from the first node until it wraps back to this head. Only nodes of type T get the
     * block.
     */
    inline fun <reified T : ItemReference> forEach(block: T.() -> Unit) {
        var node = next as ItemReference
        while (node != this) {
            if (node is T) {
                node.block()
            }
            node = node.nextNode
        }
    }

    /**
     * Checks each node against its neighbours in order, then checks the head itself to close the
     * ring.
     */
    internal fun validate() {
        var prev: ItemReference = this
        var entry = next as ItemReference
        while (entry != this) {
            val nextNode = entry.nextNode
            entry.validateNode(prev, nextNode)
            prev = entry
            entry = nextNode
        }

        validateNode(prev, next as ItemReference)
    }

    override val isRemoved: Boolean
        get() = false

    override fun remove(): Boolean = removeHead()

    /**
     * The sentinel must stay in the ring, so removal always throws.
     */
    fun removeHead(): Nothing = error("head cannot be removed")

    val isEmpty: Boolean
        get() = next === this
}
