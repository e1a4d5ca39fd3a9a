package app.core

import android.os.Bundle

/**
 * Siblings are addressed by AnnotationKey; attach, replace and detach-until all return the
 * affected ChildEntry.
 */
interface SiblingManager<T> {

    fun isAddedAnySiblingForResult(): Boolean

    fun attachSibling(
        child: ChildEntry<*, *>,
        siblingKey: AnnotationKey<T>,
        transactionArguments: Bundle? = null
    ): ChildEntry<*, *>

    fun detachLastSibling(
        withAnimation: Boolean = true,
        transactionArguments: Bundle? = null
    ): Boolean

    fun replaceSibling(
        siblingKey: AnnotationKey<T>,
        withAnimation: Boolean = true,
        transactionArguments: Bundle? = null
    ): ChildEntry<*, *>

    fun detachUntilSibling(
        siblingKey: AnnotationKey<T>,
        transactionArguments: Bundle? = null
    ): ChildEntry<*, *>

    fun removeAll()
}
