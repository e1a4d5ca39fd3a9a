/*
 * Declares the operations for managing sibling child entries keyed by a KClass of T: attaching,
 * replacing, detaching the last one or detaching down to a key, and clearing them all.
 */
package app.core

import android.os.Bundle
import kotlin.reflect.KClass

interface SiblingManager<T : Any> {

    fun isAddedAnySiblingForResult(): Boolean

    /**
     * Returns the attached entry, or null, and passes transactionArguments on with the change.
     */
    fun attachSibling(
        child: ChildEntry<*, *>,
        siblingKey: KClass<T>,
        transactionArguments: Bundle? = null
    ): ChildEntry<*, *>?

    fun detachLastSibling(
        withAnimation: Boolean = true,
        transactionArguments: Bundle? = null
    ): Boolean

    fun replaceSibling(
        siblingKey: KClass<T>,
        withAnimation: Boolean = true,
        transactionArguments: Bundle? = null
    ): ChildEntry<*, *>?

    fun detachUntilSibling(
        siblingKey: KClass<T>,
        transactionArguments: Bundle? = null
    ): ChildEntry<*, *>?

    fun removeAll()
}
