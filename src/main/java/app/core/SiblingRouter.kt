/*
 * Keeps a stack of sibling children built from a fixed builder list, and attaches, detaches,
 * replaces and unwinds them only through the supplied callbacks. attachedStack holds the builders
 * currently attached, and backStack holds builders that replaceSibling set aside so they can be
 * brought back later. originRouters remembers which entry asked for each sibling class, so
 * detachLastSibling can hand that entry a result. Detaching always names the key of the last entry
 * in children, so that map's iteration order decides which child goes.
 */
package app.core

import android.os.Bundle
import java.util.ArrayDeque
import kotlin.reflect.KClass

class SiblingRouter<T : BaseChildBuilder<*>>(
    private val children: Map<String, ChildEntry<*, *>>,
    private val childBuildersList: List<T>,
    private val buildChildCallback: (BaseChildBuilder<*>) -> ChildEntry<*, *>?,
    private val attachChildCallback: (ChildEntry<*, *>?) -> Boolean,
    private val detachChildCallback: (String?, Boolean) -> ChildEntry<*, *>?,
    private val handleAttachChildCallback: (ChildEntry<*, *>?, Boolean) -> Unit
) : SiblingManager<T> {

    // cache child builder classes
    private val childClasses by lazy { childBuildersList.map { it::class }.toList() }

    // cache origin routers for sibling result callbacks
    private val originRouters = HashMap<KClass<T>, ChildEntry<*, *>>()

    // backStack for sibling routers(add/detach)
    private val backStack = ArrayDeque<T>()

    // stack of the currently attached sibling builders
    private val attachedStack = ArrayDeque<T>()

    // cache to use for isAddedAnySiblingForResult()
    private var lastAddedSibling: T? = null

    override fun attachSibling(originRouter: ChildEntry<*, *>, clazz: KClass<T>, bundle: Bundle?): ChildEntry<*, *>? =
        if (childClasses.contains(clazz)) {
            val index = childClasses.indexOf(clazz)
            if (index in 0..<childBuildersList.size) {
                // Recorded before the build, so the origin stays mapped even when the attach
                // callback returns false.
                originRouters[clazz] = originRouter

                val builder = childBuildersList[index]
                val router = buildChildCallback(builder)
                val isAttached = attachChildCallback(router)

                if (isAttached) {
                    lastAddedSibling = builder
                    // Arguments are set only after a successful attach, before
                    // handleAttachChildCallback is told it was a fresh add (true).
                    router?.arguments = bundle
                    attachedStack.push(builder)
                    handleAttachChildCallback(router, true)
                }
                router
            } else {
                null
            }
        } else {
            null
        }

    override fun detachLastSibling(isRevertAdded: Boolean, argument: Bundle?): Boolean {
        // Peeked before the detach callback runs; the entry is popped only once the detach
        // succeeds.
        val detachedChild: T? = attachedStack.peek()
        val lastChildEntry = children.entries.lastOrNull()
        // Short-circuits, so the detach callback is never invoked while attachedStack is empty.
        return if (detachedChild != null
            && detachChildCallback(lastChildEntry?.key, true) != null
        ) {
            attachedStack.pop()
            // re-attaches the previous sibling from backStack if isRevertAdded = true
            if (isRevertAdded) {
                // Bringing back the previous builder sends false to handleAttachChildCallback,
                // unlike a fresh add.
                val nextChild = DequeExtensions.popOrNull(backStack)
                if (nextChild != null) {
                    val router = buildChildCallback(nextChild)
                    val isAddChildSuccess = attachChildCallback(router)
                    if (isAddChildSuccess) {
                        attachedStack.push(nextChild)
                        handleAttachChildCallback(router, false)
                    }
                }
            } else {
                // sends the result to the origin router only if isRevertAdded = false
                if (originRouters.containsKey(detachedChild::class)) {
                    // The origin mapping is removed even when argument is null; in that case it
                    // simply receives no result.
                    val router = originRouters.remove(detachedChild::class)
                    if (argument != null) { router?.onNavigateResult(argument) }
                }
            }
            // clears lastAddedSibling if it was the detached one
            if (detachedChild::class == lastAddedSibling?.let { it::class }) {
                lastAddedSibling = null
            }
            true
        } else {
            false
        }
    }

    override fun detachUntilSibling(clazz: KClass<T>, argument: Bundle?): ChildEntry<*, *>? {
        var router: ChildEntry<*, *>? = null
        if (childClasses.contains(clazz)) {
            // dropRouters is the builder for clazz taken from backStack, or null, in which case
            // nothing is detached or attached and null is returned.
            val dropRouters = DequeExtensions.popUntilOrNull(backStack) { clazz == it::class }
            // lastAddedSibling survives only while it is still in backStack or attachedStack after the drop.
            if (lastAddedSibling !in backStack && lastAddedSibling !in attachedStack) {
                lastAddedSibling = null
            }

            if (dropRouters != null) {
                // With isRevertAdded false, nothing is re-attached from backStack; with a null
                // argument, the origin of the detached sibling is dropped without a result.
                detachLastSibling(false, null)
                router = buildChildCallback(dropRouters)
                if (attachChildCallback(router)) {
                    router?.arguments = argument
                    attachedStack.push(dropRouters)
                    handleAttachChildCallback(router, false)
                }
            }
        }
        return router
    }

    override fun replaceSibling(newClazz: KClass<T>, addToBackStack: Boolean, argument: Bundle?): ChildEntry<*, *>? {
        val replaceIndex = childClasses.indexOf(newClazz)
        if (replaceIndex in 0..<childBuildersList.size) {
            // detaches the last sibling
            val detachedChild: T? = attachedStack.peek()
            val lastChildEntry = children.entries.lastOrNull()
            // Passes false to the detach callback, whereas detachLastSibling passes true.
            if (detachedChild != null
                && detachChildCallback(lastChildEntry?.key, false) != null
            ) {
                attachedStack.pop()
                if (lastAddedSibling?.let { it::class } == detachedChild::class) {
                    lastAddedSibling = null
                }

                // adds detached sibling to backStack if needed
                if (addToBackStack) {
                    // A later detachLastSibling(true, …) or detachUntilSibling can re-attach this
                    // builder.
                    backStack.push(detachedChild)
                }
            }

            // creates sibling router by builder from replaceIndex
            val nextChild = childBuildersList[replaceIndex]
            val router = buildChildCallback(nextChild)
            val isAddChildSuccess = attachChildCallback(router)
            if (isAddChildSuccess) {
                router?.arguments = argument
                attachedStack.push(nextChild)
                handleAttachChildCallback(router, true)
            }
            return router
        }
        return null
    }

    /**
     * True only after a successful attachSibling and until a builder of that class is detached or
     * dropped from both stacks.
     */
    override fun isAddedAnySiblingForResult(): Boolean = lastAddedSibling != null

    /**
     * Only the bookkeeping is cleared: no detach callback runs, and lastAddedSibling keeps its
     * value.
     */
    override fun removeAll() {
        backStack.clear()
        attachedStack.clear()
        originRouters.clear()
    }
}
