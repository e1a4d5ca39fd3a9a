package app.core

/**
 * Represents the root object and its item list.
 */
internal class ItemList : ListHead(), ListStateHolder {
    override fun getList(): ItemList = this

    /**
     * Builds the string representation of the full list. This includes the
     * string name representation of the root object and the string
     * representation of the entry nodes in the list.
     */
    fun getString(name: String): String {
        val sb = MiscHelpers.buildThreeStrings("List{", name, "}[")
        var first = true
        // The list is circular with this object as the head, so the walk stops on returning here.
        var p = next as ItemReference
        while (p != this) {
            // Only entry nodes are printed; other nodes are skipped. Two entries a and b with name
            // n give "List{n}[a, b]".
            if (p is EntryNode) {
                if (first) {
                    first = false
                } else {
                    sb.append(", ")
                }
                sb.append(p)
            }
            p = p.nextNode
        }
        sb.append("]")
        return sb.toString()
    }

    override fun isActive() = true

    /**
     * Keeps ListHead's representation. getString builds the full listing.
     */
    override fun toString() = super.toString()
}
