/*
 * Provides an abstract router node that owns an interactor, a tree of child routers keyed by tag,
 * and a lifecycle of ATTACHED, ACTIVE, INACTIVE and DETACHED. A parent attaches a child,
 * activation and deactivation cascade down to children, and detaching first deactivates, then
 * tears down the interactor and every child. Each transition is published both to an Rx relay,
 * which backs the RxLifecycle bindings, and to a StateFlow, which backs the coroutine scope. A
 * SiblingRouter drives the building, adding and removal of children, calling back into this class
 * through small function objects.
 */
package app.core

import android.os.Bundle
import androidx.annotation.CallSuper
import cab.snapp.arch2.core.RouterLifecycleEvent
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.reflect.KClass

/**
 * R is the concrete router type itself; the constructors cast this to R when registering with the
 * interactor.
 */
abstract class ChildEntry<R : ChildEntry<R, I>, I : BaseInteractor2<I, R, *, *>> : LifecycleProvider<RouterLifecycleEvent> {

    /**
     * Set by the parent in attachChild2 and cleared in onDetach; the navigation helpers do nothing
     * while it is null.
     */
    var parentContract: SiblingManager<BaseChildBuilder<*>>? = null

    var arguments: Bundle? = null

    /**
     * A BehaviorRelay keeps its last event, so new lifecycle() subscribers receive the current
     * state at once.
     */
    private val lifecycleBehaviorRelay: BehaviorRelay<RouterLifecycleEvent> = BehaviorRelay.create<RouterLifecycleEvent>()

    private val lifecycleRelay: Relay<RouterLifecycleEvent> = lifecycleBehaviorRelay.toSerialized()

    /**
     * Holds null until the first transition, which is why lifecycleFlow is typed with a nullable
     * event.
     */
    private val lifecycleStateFlow: MutableStateFlow<RouterLifecycleEvent?> = kotlinx.coroutines.flow.MutableStateFlow<RouterLifecycleEvent?>(null)

    /**
     * Guards every transition method so that repeating the current state is a no-op; volatile so
     * reads from other threads see the latest write.
     */
    @Volatile
    internal var currentLifecycleState: RouterLifecycleEvent? = null

    /**
     * Shared by reference with the SiblingRouter, so changes made by either side are visible to
     * both.
     */
    private val childMap: OrderedMap<String, ChildEntry<*, *>> = OrderedMap<String, ChildEntry<*, *>>()

    /**
     * Returns a fresh immutable copy on every read, so a loop over it is unaffected by children
     * removed during the loop.
     */
    val children : ImmutableMap<String, ChildEntry<*, *>>
        get() = childMap.toImmutableMap()

    protected var childParentContract: SiblingRouter<BaseChildBuilder<*>>? = null

    var interactor: I

    private val coroutineScopeHolder: InstanceProvider

    var tag: String

    val coroutineScope: CoroutineScope
        get() = this.coroutineScopeHolder.getOrCreate(lifecycleFlow(), listOf(RouterLifecycleEvent.DETACHED), RouterLifecycleEvent::class.java)

    constructor(
        component: ComponentBase<in I, *>,
        interactor: I,
        childBuildersList: List<BaseChildBuilder<*>>,
        coroutineScopeHolder: InstanceProvider = LifecycleScopeCache.newInstance()
    ) {
        // The list starts empty and is handed to SiblingRouter before it is filled, so the router
        // sees the builders only through this shared reference.
        val childBuilders = ArrayList<BaseChildBuilder<*>>()
        this.childParentContract = SiblingRouter<BaseChildBuilder<*>>(
            this.childMap,
            childBuilders,
            BuildChildFunction(this),
            AddChildFunction(this),
            RemoveChildFunction(this),
            NotifyChildAttachedFunction(this)
        )
        this.interactor = interactor
        this.coroutineScopeHolder = coroutineScopeHolder
        // Registers this router with the interactor before injection, so the interactor already
        // has its router when component.Inject runs.
        this.interactor.setRouter(this as R)
        this.tag = this.javaClass.name
        childBuilders.addAll(childBuildersList)
        component.Inject(this.interactor)
    }

    constructor(
        component: ComponentBase<in I, *>,
        interactor: I,
        tag: String,
        childBuildersList: List<BaseChildBuilder<*>>,
        coroutineScopeHolder: InstanceProvider = LifecycleScopeCache.newInstance()
    ) {
        val childBuilders = ArrayList<BaseChildBuilder<*>>()
        this.childParentContract = SiblingRouter<BaseChildBuilder<*>>(
            this.childMap,
            childBuilders,
            BuildChildFunction(this),
            AddChildFunction(this),
            RemoveChildFunction(this),
            NotifyChildAttachedFunction(this)
        )
        this.interactor = interactor
        this.coroutineScopeHolder = coroutineScopeHolder
        this.interactor.setRouter(this as R)
        this.tag = tag
        childBuilders.addAll(childBuildersList)
        component.Inject(this.interactor)
    }

    internal abstract fun buildChild(builder: BaseChildBuilder<*>): ChildEntry<*, *>

    internal abstract fun handleChildAttached(child: ChildEntry<*, *>, animate: Boolean)

    /**
     * Called by RemoveChildFunction before detachChild removes the child, so the child is still in
     * the map at that point.
     */
    internal abstract fun handleChildDetached(child: ChildEntry<*, *>, animate: Boolean)

    private class BuildChildFunction(private val outer: ChildEntry<*, *>) : Function1<BaseChildBuilder<*>, ChildEntry<*, *>> {
        override fun invoke(p1: BaseChildBuilder<*>): ChildEntry<*, *> {
            return outer.buildChild(p1)
        }
    }

    private class AddChildFunction(private val outer: ChildEntry<*, *>) : Function1<ChildEntry<*, *>?, Boolean> {
        override fun invoke(p1: ChildEntry<*, *>?): Boolean {
            // A null child yields false without calling attachChild2; otherwise the result is
            // whether the tag was new.
            return p1 != null && outer.attachChild2(p1)
        }
    }

    private class RemoveChildFunction(private val outer: ChildEntry<*, *>) : Function2<String?, Boolean, ChildEntry<*, *>?> {
        override fun invoke(p1: String?, p2: Boolean): ChildEntry<*, *>? {
            // The detach hook runs only when the tag is present, and it runs before detachChild
            // removes and tears down the child.
            outer.children[p1]?.let { outer.handleChildDetached(it, p2) }
            return outer.detachChild(p1)
        }

    }

    private class NotifyChildAttachedFunction(private val outer: ChildEntry<*, *>) : Function2<ChildEntry<*, *>?, Boolean, Unit> {
        override fun invoke(p1: ChildEntry<*, *>?, p2: Boolean) {
            if (p1 != null) outer.handleChildAttached(p1, p2)
        }

    }

    @CallSuper
    protected open fun onChildDetached(child: ChildEntry<*, *>?) {
    }


    /**
     * Stores the child under its tag, attaches it and hands it this router's child contract.
     */
    @CallSuper
    protected open fun attachChild2(child: ChildEntry<*, *>): Boolean {
        val childTag = child.tag
        val children = childMap
        // Duplicate tags are rejected rather than replaced: attaching a second child tagged "home"
        // returns false and leaves the first child in place.
        if (children.containsKey(childTag)) {
            return false
        }

        children[child.tag] = child

        // The child reaches ATTACHED before it receives this router's contract, so during its
        // onAttach the parentContract it sees is not yet this one.
        child.onAttach()
        child.parentContract = childParentContract

        return true
    }

    @CallSuper
    @Synchronized
    protected open fun detachChild(tag: String?): ChildEntry<*, *>? {
        // The check on the snapshot and the removal from the live map both happen inside the same
        // synchronized method.
        if (children.containsKey(tag)) {
            val poppedChild = childMap.remove(tag)

            if (poppedChild != null) {
                // The order is the subclass hook, then the child's own detach cascade, then
                // ErrorPrinterHolder.release and reference watching once the child is torn down.
                onChildDetached(poppedChild)
                poppedChild.onDetach()
                ErrorPrinterHolder.release()
                watchReferences(poppedChild)
            }

            return poppedChild
        }

        return null
    }

    /**
     * hide() stops callers from casting back to the relay and pushing their own events.
     */
    override fun lifecycle(): Observable<RouterLifecycleEvent?> {
        return lifecycleRelay.hide()
    }


    open fun lifecycleFlow(): Flow<RouterLifecycleEvent?>{
        return lifecycleStateFlow
    }

    /**
     * Through LIFECYCLE_MAPPER, a stream bound while ATTACHED, ACTIVE or INACTIVE is ended when
     * DETACHED arrives.
     */
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycle.bind(lifecycle(), LIFECYCLE_MAPPER)
    }

    override fun <T> bindUntilEvent(event: RouterLifecycleEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycle(), event)
    }


    @CallSuper
    open fun onActive(){
        // Activation cascades: after its own interactor becomes active, each child not already
        // ACTIVE is activated, and that child recurses through its own onActive.
        if (currentLifecycleState != RouterLifecycleEvent.ACTIVE) {
            currentLifecycleState = RouterLifecycleEvent.ACTIVE
            emitLifecycleEvent2(RouterLifecycleEvent.ACTIVE)
            interactor.onActive()

            for (child in children.values) {
                if (child.currentLifecycleState != RouterLifecycleEvent.ACTIVE) {
                    child.onActive()
                }
            }
        }
    }

    @CallSuper
    open fun onAttach() {
        // Unlike onActive and onDeactive, attaching does not cascade to children.
        if (currentLifecycleState != RouterLifecycleEvent.ATTACHED) {
            currentLifecycleState = RouterLifecycleEvent.ATTACHED
            emitLifecycleEvent2(RouterLifecycleEvent.ATTACHED)
            interactor.onAttach()
        }
    }

    @CallSuper
    open fun onDeactive() {
        if (currentLifecycleState != RouterLifecycleEvent.INACTIVE) {
            currentLifecycleState = RouterLifecycleEvent.INACTIVE
            emitLifecycleEvent2(RouterLifecycleEvent.INACTIVE)
            interactor.onDeactive()

            for (child in children.values) {
                if (child.currentLifecycleState != RouterLifecycleEvent.INACTIVE) {
                    child.onDeactive()
                }
            }
        }
    }

    @CallSuper
    open fun onDetach() {
        // Target state has already been reached, nothing more to do here.
        if (currentLifecycleState == RouterLifecycleEvent.DETACHED) {
            return
        }

        // A router detached while ACTIVE or ATTACHED first passes through INACTIVE, so observers
        // and the interactor see the deactivation before DETACHED.
        if (currentLifecycleState != RouterLifecycleEvent.INACTIVE) {
            currentLifecycleState = RouterLifecycleEvent.INACTIVE
            emitLifecycleEvent2(RouterLifecycleEvent.INACTIVE)
            interactor.onDeactive()
        }


        currentLifecycleState = RouterLifecycleEvent.DETACHED
        emitLifecycleEvent2(RouterLifecycleEvent.DETACHED)
        interactor.onDetachPresenter()
        interactor.onDetach()
        // The contracts are dropped before the children are detached, so the navigation helpers
        // are already no-ops during teardown.
        parentContract = null
        childParentContract = null
        detachAllChildren()
        parentContract?.removeAll()
    }

    private fun emitLifecycleEvent2(event: RouterLifecycleEvent){
        lifecycleBehaviorRelay.accept(event)
        // The compare-and-set loop retries until the flow holds this event; if the flow already
        // equals the new value, the set still succeeds.
        do {
            val value = lifecycleStateFlow.value
        } while (!lifecycleStateFlow.compareAndSet(value, event))

    }

    private fun watchReferences(router: ChildEntry<*, *>) {
        // Registers the removed router's interactor, data provider, presenter and router with
        // ErrorPrinterHolder, each labelled by its kind and the child's tag, for example
        // "Presenter:" plus the tag.
        ErrorPrinterHolder.watchDeletedRef(router.interactor as Any, "Interactor:" + router.tag)
        ErrorPrinterHolder.watchDeletedRef(router.interactor?.dataProvider, "Dataprovider:" + router.tag)
        router.interactor?.let {
            ErrorPrinterHolder.watchDeletedRef(it.presenter, "Presenter:" + router.tag)
        }
        ErrorPrinterHolder.watchDeletedRef(router.interactor?.getRouter() as Any?, "Router:" + router.tag)
    }

    @CallSuper
    open fun detachAllChildren() {
        // detachChild already calls onDetach on each child it removes, so the later onDetach call
        // returns early at the DETACHED guard.
        for (entry in childMap.sortedEntries()) {
            synchronized(this){
                detachChild(entry.value?.tag)
            }
            entry.value.onDetach()

        }
    }

    fun hasChild(): Boolean {
        return children.isNotEmpty()
    }

    fun containsChild(tag: String?): Boolean {
        return tag != null && children.containsKey(tag)
    }

    @CallSuper
    open fun onNavigateResult(results: Bundle) {
        interactor.onNavigateResult(results)
    }

    companion object {

        /**
         * Maps each live state to DETACHED as its ending event; a DETACHED input throws a
         * RuntimeException, so binding after detach fails.
         */
        private val LIFECYCLE_MAPPER: Function<RouterLifecycleEvent, RouterLifecycleEvent> =
            object : Function<RouterLifecycleEvent, RouterLifecycleEvent> {
                @Throws(Exception::class)
                override fun apply(event: RouterLifecycleEvent): RouterLifecycleEvent {
                    return when (event) {
                        RouterLifecycleEvent.ACTIVE, RouterLifecycleEvent.ATTACHED, RouterLifecycleEvent.INACTIVE ->
                            RouterLifecycleEvent.DETACHED

                        else ->
                            throw RuntimeException()
                    }
                }
            }

    }

    /**
     * attach the child sibling to it's sibling contract
     *
     * @param arguments: the argument bundle that we may want to pass to child
     */
    @Suppress("NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
    protected inline fun <reified T : BaseChildBuilder<*>> attachLinearChild(arguments: Bundle? = null) {
        // Asks this router's own child contract to replace a sibling with the T builder, passing
        // true and the arguments; does nothing while childParentContract is null.
        childParentContract?.replaceSibling(T::class as KClass<BaseChildBuilder<*>>, true, arguments)
    }

    /**
     * Navigate to parent sibling contract
     *
     * @param args: the argument that we may want to pass to parent
     */
    protected inline fun <reified T : BaseChildBuilder<*>> navigateForResult(args: Bundle? = null) {
        // navigate to parent
        parentContract?.attachSibling(
            this as ChildEntry<*, *>,
            T::class as KClass<BaseChildBuilder<*>>,
            args
        )
    }

    protected inline fun <reified T : BaseChildBuilder<*>> navigateTo(args: Bundle? = null) {
        // Asks the parent contract to replace a sibling with the T builder, passing args as
        // transaction arguments; does nothing while parentContract is null.
        parentContract?.replaceSibling(T::class as KClass<BaseChildBuilder<*>>, transactionArguments = args)
    }
}
