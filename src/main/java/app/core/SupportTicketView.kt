/*
 * Tracks the lifecycle of an interactor and its presenter, and turns each state change into
 * streams that subscriptions and coroutine scopes can end on. Each on-callback checks a
 * current-event field to skip repeats, then pushes the event both into a behavior relay for Rx
 * observers and into a state flow for coroutine collectors. When the presenter is a full
 * Presenter, presenter callbacks are forwarded to it and its own streams are used; for any other
 * PresenterContract this class emits the presenter events itself. setRouter must run before
 * arguments or onRecreate are used, since both read the lateinit router.
 */
package app.core

import android.os.Bundle
import androidx.annotation.CallSuper
import cab.snapp.arch2.core.InteractorLifecycleEvent
import cab.snapp.arch2.core.InteractorLifecycleEvent.DETACHED
import cab.snapp.arch2.core.InteractorLifecycleEvent.RECREATED
import cab.snapp.arch2.core.PresenterLifecycleEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class SupportTicketView<I : SupportTicketView<I, R, P, DP>, R : Router2<R, I>, P : PresenterContract, DP : ComposeStabilityMarker>(
    protected val coroutineScopeHolder: InstanceProvider
) : LifecycleProvider<InteractorLifecycleEvent> {
    companion object {
        // Maps each lifecycle event to the event that ends it
        private val interactorDoOnEach = ThrowingMapper<InteractorLifecycleEvent, InteractorLifecycleEvent> { event ->
            when (event) {
                InteractorLifecycleEvent.ATTACHED -> InteractorLifecycleEvent.DETACHED
                InteractorLifecycleEvent.ACTIVE -> InteractorLifecycleEvent.DETACHED
                InteractorLifecycleEvent.INACTIVE -> InteractorLifecycleEvent.DETACHED
                else -> throw RuntimeException()
            }
        }

        /**
         * Same mapping for presenter events: ATTACHED, ACTIVE and INACTIVE all end at DETACHED,
         * and any other event throws.
         */
        private val presenterDoOnEach = ThrowingMapper<PresenterLifecycleEvent, PresenterLifecycleEvent> { event ->
            when (event) {
                PresenterLifecycleEvent.ATTACHED -> PresenterLifecycleEvent.DETACHED
                PresenterLifecycleEvent.ACTIVE -> PresenterLifecycleEvent.DETACHED
                PresenterLifecycleEvent.INACTIVE -> PresenterLifecycleEvent.DETACHED
                else -> throw RuntimeException()
            }
        }
    }

    @Inject
    lateinit var presenterProvider: Provider<P>

    /**
     * Reading this before setRouter has run throws UninitializedPropertyAccessException.
     */
    lateinit var router: R
        private set

    /**
     * These volatile fields, not the relays, drive the repeat guards in the on-callbacks, so a
     * write on one thread is seen by a check on another.
     */
    @Volatile
    internal var currentInteractorEvent: InteractorLifecycleEvent? = null

    @Volatile
    internal var currentPresenterEvent: PresenterLifecycleEvent? = null

    /**
     * The initializer returns null when injection has not yet set presenterProvider, instead of
     * throwing.
     */
    var presenter: P? by mutableLazy {
        if (::presenterProvider.isInitialized) presenterProvider.get() else null
    }

    private val lifecycleBehaviorRelay = BehaviorRelay.create<InteractorLifecycleEvent>()

    /**
     * Observers subscribe through this serialized view, while the emit methods accept on the
     * underlying behavior relay, which replays the latest event to each new subscriber.
     */
    private val lifecycleRelay: LifecycleRelay<InteractorLifecycleEvent> = lifecycleBehaviorRelay.toSerialized()

    /**
     * Starts at null, so lifecycleFlow emits null to collectors before the first real event.
     */
    private val interactorEventState: MutableStateFlow<InteractorLifecycleEvent?> = MutableStateFlow(null)

    private val presenterLifecycleBehaviorRelay = BehaviorRelay.create<PresenterLifecycleEvent>()

    private val presenterLifecycleRelay: LifecycleRelay<PresenterLifecycleEvent> = presenterLifecycleBehaviorRelay.toSerialized()

    private val presenterEventState: MutableStateFlow<PresenterLifecycleEvent?> = MutableStateFlow(null)

    val isActive: Boolean
        get() = currentInteractorEvent == InteractorLifecycleEvent.ACTIVE

    val isAttached: Boolean
        get() = currentInteractorEvent == InteractorLifecycleEvent.ATTACHED

    /**
     * RECREATED is checked in both places because either the field or the flow may be the one
     * still holding it.
     */
    val isRecreated: Boolean
        get() = currentInteractorEvent == InteractorLifecycleEvent.RECREATED || interactorEventState.value == InteractorLifecycleEvent.RECREATED

    @Inject
    lateinit var dataProvider: DP

    /**
     * Computed once on first read, so later router changes do not reach it.
     */
    internal val arguments: Bundle? by lazy { router.arguments }

    fun setRouter(router: R) {
        this.router = router
    }

    @CallSuper
    open fun onActive() {
        // Repeat guard: a second onActive while already active emits nothing.
        if (isActive) return
        // The event goes out before the field changes, so an observer reacting to ACTIVE still
        // reads isActive as false.
        emitLifecycleEvent(InteractorLifecycleEvent.ACTIVE)
        currentInteractorEvent = InteractorLifecycleEvent.ACTIVE
        // Only a plain PresenterContract needs its events emitted here, with its own repeat guard;
        // a full Presenter receives onActive and emits on its own.
        if (presenter !is Presenter) {
            if (currentPresenterEvent != PresenterLifecycleEvent.ACTIVE) {
                currentPresenterEvent = PresenterLifecycleEvent.ACTIVE
                emitPresenterLifecycleEvent(PresenterLifecycleEvent.ACTIVE)
            }
        } else {
            (presenter as Presenter).onActive()
        }
    }

    @CallSuper
    open fun onAttach() {
        if (isAttached) return
        emitLifecycleEvent(InteractorLifecycleEvent.ATTACHED)
        currentInteractorEvent = InteractorLifecycleEvent.ATTACHED
    }

    open fun onAttachPresenter() = Unit

    @CallSuper
    open fun onDeactive() {
        if (currentInteractorEvent == InteractorLifecycleEvent.INACTIVE) return
        emitLifecycleEvent(InteractorLifecycleEvent.INACTIVE)
        currentInteractorEvent = InteractorLifecycleEvent.INACTIVE
        if (presenter !is Presenter) {
            if (currentPresenterEvent != PresenterLifecycleEvent.INACTIVE) {
                currentPresenterEvent = PresenterLifecycleEvent.INACTIVE
                emitPresenterLifecycleEvent(PresenterLifecycleEvent.INACTIVE)
            }
        } else {
            (presenter as Presenter).onDeactive()
        }
    }

    @CallSuper
    open fun onDetach() {
        if (currentInteractorEvent == InteractorLifecycleEvent.DETACHED) return
        // Unlike the other callbacks, the field is set before emitting, so code reacting to
        // DETACHED already sees the detached state.
        currentInteractorEvent = InteractorLifecycleEvent.DETACHED
        emitLifecycleEvent(InteractorLifecycleEvent.DETACHED)
        // Through setPresenter(null), a full Presenter is kept but releases its resources, while
        // any other presenter is cleared to null.
        setPresenter(null)
    }

    open fun onDetachPresenter() {
        // For a plain presenter, a second call returns here before onDetach runs again; a full
        // Presenter gets onDetach on every call.
        if (presenter !is Presenter) {
            if (currentPresenterEvent == PresenterLifecycleEvent.DETACHED) return
            currentPresenterEvent = PresenterLifecycleEvent.DETACHED
            emitPresenterLifecycleEvent(PresenterLifecycleEvent.DETACHED)
        }
        presenter?.onDetach()
        if (presenter is Presenter) {
            (presenter as Presenter).releaseResources()
        } else {
            presenter = null
        }
    }

    open fun onNavigateResult(results: Bundle) = Unit

    fun onPresenterAttach() {
        // The hook runs before the null check, so a subclass can still provide a presenter here.
        onAttachPresenter()

        // ATTACHED is emitted before presenter.onAttach runs, so observers see it first.
        if (presenter == null) throw IllegalStateException("Presenter cannot be null")
        if (presenter !is Presenter) {
            if (currentPresenterEvent != PresenterLifecycleEvent.ATTACHED) {
                currentPresenterEvent = PresenterLifecycleEvent.ATTACHED
                emitPresenterLifecycleEvent(PresenterLifecycleEvent.ATTACHED)
            }
        }
        presenter?.onAttach()
    }

    /**
     * Marks the ATTACHING step for a plain presenter only; unlike onPresenterAttach, nothing is
     * called on the presenter.
     */
    internal fun onPresenterAttaching() {
        if (presenter == null) throw IllegalStateException("Presenter cannot be null")
        if (presenter !is Presenter) {
            if (currentPresenterEvent != PresenterLifecycleEvent.ATTACHING) {
                currentPresenterEvent = PresenterLifecycleEvent.ATTACHING
                emitPresenterLifecycleEvent(PresenterLifecycleEvent.ATTACHING)
            }
        }
    }

    @CallSuper
    internal fun onRecreate() {
        // Does the same two writes as emitLifecycleEvent, guarded so RECREATED is emitted once per
        // node.
        if (currentInteractorEvent != InteractorLifecycleEvent.RECREATED) {
            currentInteractorEvent = InteractorLifecycleEvent.RECREATED
            lifecycleBehaviorRelay.accept(InteractorLifecycleEvent.RECREATED)
            // Retrying compareAndSet until it succeeds stores the event even if another thread
            // changed the value between the read and the write.
            do {
                val oldValue = interactorEventState.value
            } while (!interactorEventState.compareAndSet(oldValue, InteractorLifecycleEvent.RECREATED))
        }
        // Children are walked on every call, even when this node was already RECREATED, so the
        // whole subtree is reached.
        router.children.forEach { it.value.interactor.onRecreate() }
    }

    // A full Presenter tracks its own lifecycle; other presenters use the relay kept here
    open fun presenterLifecycle(): Observable<PresenterLifecycleEvent> =
        if (presenter is Presenter) (presenter as Presenter).lifecycle() else presenterLifecycleRelay.hide()

    /**
     * The source is chosen at call time, so a flow taken before the presenter changes keeps
     * following the old one.
     */
    open fun presenterLifecycleFlow(): Flow<PresenterLifecycleEvent?> =
        if (presenter is Presenter) (presenter as Presenter).lifecycleFlow() else presenterEventState

    fun emitLifecycleEvent(event: InteractorLifecycleEvent) {
        lifecycleBehaviorRelay.accept(event)

        do {
            val oldValue = interactorEventState.value
        } while (!interactorEventState.compareAndSet(oldValue, event))
    }

    private fun emitPresenterLifecycleEvent(newEvent: PresenterLifecycleEvent) {
        presenterLifecycleBehaviorRelay.accept(newEvent)

        do {
            val oldValue = presenterEventState.value
        } while (!presenterEventState.compareAndSet(oldValue, newEvent))
    }

    override fun lifecycle(): Observable<InteractorLifecycleEvent> = lifecycleRelay.hide()

    open fun lifecycleFlow(): Flow<InteractorLifecycleEvent?> = interactorEventState

    override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> {
        // LifecycleBindings.bind ends the bound stream on the first event that passes the filter
        // built from DETACHED and RECREATED.
        val events = mutableListOf(DETACHED, RECREATED)
        val lifecycle = lifecycle()
        LifecyclePreconditions.checkNotNull(lifecycle, "lifecycle == null")
        LifecyclePreconditions.checkNotNull(events, "event == null")
        return LifecycleBindings.bind(lifecycle.filter(EventListFilter(events)))
    }

    fun <T> bindToPresenterLifecycle(): LifecycleTransformer<T> {
        // Ends on presenter DETACHED, using whichever presenter stream presenterLifecycle picks at
        // this call.
        return LifecycleBindings.bindUntilEvent(presenterLifecycle(), PresenterLifecycleEvent.DETACHED)
    }

    /**
     * Unlike bindToLifecycle, this ends only on the single given event.
     */
    override fun <T : Any?> bindUntilEvent(event: InteractorLifecycleEvent): LifecycleTransformer<T> {
        return LifecycleBindings.bindUntilEvent(lifecycle(), event)
    }

    // Sets the first presenter; later ones only pass their resources to a full Presenter
    open fun <T> setPresenter(newPresenter: T) {
        // Non-null values that are not a PresenterContract are ignored without any change.
        if (newPresenter != null && newPresenter !is PresenterContract) {
            return
        }
        when {
            // First assignment; as? gives null when the value is a PresenterContract but not a P.
            presenter == null && newPresenter != null -> presenter = newPresenter as? P
            // Once a full Presenter is held it is never replaced: null makes it release resources,
            // and any other value is handed over through setResources.
            presenter is Presenter -> {
                if (newPresenter == null)
                (presenter as Presenter).releaseResources()
                else
                (presenter as Presenter).setResources(newPresenter)
            }

            else                                      -> presenter = newPresenter as? P
        }
    }

    init {
        OutsideLifecycleFilter()
    }

    /**
     * A getter, so each access calls getOrCreate again; the scope is tied to the interactor flow
     * and cancels on DETACHED or RECREATED.
     */
    val interactorScope: TaggedCoroutineScope
        get() = coroutineScopeHolder.getOrCreate(
            observable = lifecycleFlow(),
            doOnCancelEvents = listOf(DETACHED, RECREATED),
            lifecycleEventType = InteractorLifecycleEvent::class.java
        )

    /**
     * Cancels only on presenter DETACHED and follows the flow that presenterLifecycleFlow picks at
     * access time.
     */
    val presenterScope: TaggedCoroutineScope
        get() = coroutineScopeHolder.getOrCreate(
            observable = presenterLifecycleFlow(),
            doOnCancelEvents = listOf(PresenterLifecycleEvent.DETACHED),
            lifecycleEventType = PresenterLifecycleEvent::class.java
        )
}
