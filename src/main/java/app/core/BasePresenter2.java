/*
 * Tracks a presenter's lifecycle as a series of events and publishes each change two ways: to an
 * RxJava relay, so streams can be bound with RxLifecycle, and to a Kotlin StateFlow, which also
 * backs the presenter's coroutine scope. The four transition methods work the same way. Each
 * ignores a repeat of the current event, stores the new event in currentEvent, then emits it
 * through emitLifecycleEvent. onDetach also calls releaseResources after emitting.
 * getCoroutineScope passes the StateFlow and a list holding only DETACHED to the scope holder.
 */
package app.core;

import androidx.annotation.CallSuper;
import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.arch2.core.PresenterLifecycleEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

@StabilityInferred(parameters = 0)
public abstract class BasePresenter2 implements LifecycleProvider<PresenterLifecycleEvent>, BaseView {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Maps the event a binding starts in to the event that ends it. A stream bound while ATTACHED,
     * ACTIVE or INACTIVE ends at DETACHED. Any other event, such as DETACHED, throws
     * OutsideLifecycleException, so binding after detach is rejected.
     */
    public static final Function<PresenterLifecycleEvent, PresenterLifecycleEvent> PRESENTER_LIFECYCLE = new Function<>() {

        @Override
        public PresenterLifecycleEvent apply(PresenterLifecycleEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            switch (event) {
                case ATTACHED:
                case ACTIVE:
                case INACTIVE:
                    return PresenterLifecycleEvent.DETACHED;

                default:
                    throw new OutsideLifecycleException("Cannot bind to presenter lifecycle outside of its attached state.");
            }
        }
    };
    /**
     * Stays null until the first transition. Each transition compares against it by identity,
     * which makes calling the same transition twice in a row a no-op.
     */
    public volatile PresenterLifecycleEvent currentEvent;
    public final InstanceProvider coroutineScopeHolder;
    /**
     * A BehaviorRelay replays its latest event to each new subscriber. This lets RxLifecycle.bind
     * read the current event on subscription.
     */
    public final BehaviorRelay<PresenterLifecycleEvent> lifecycleBehaviorRelay;
    /**
     * Serialized view of the same relay. lifecycle() exposes this view to readers, while
     * emitLifecycleEvent writes to the raw relay.
     */
    public final Relay<PresenterLifecycleEvent> lifecycleRelay;
    /**
     * Starts at null, so collectors of lifecycleFlow see null before any transition has happened.
     */
    public final MutableStateFlow<PresenterLifecycleEvent> lifecycleState;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

    }

    /**
     * Passes mask bit 1 to the synthetic constructor, which then substitutes a new
     * LifecycleScopeCache instance for the missing provider.
     */
    public BasePresenter2() {
        this((InstanceProvider) null, 1, (DefaultConstructorMarker) null);
    }

    /**
     * The holder receives the lifecycle flow, DETACHED as the only listed event, and the enum
     * class.
     */
    public final CoroutineScope getCoroutineScope() {
        return this.coroutineScopeHolder.getOrCreate(lifecycleFlow(), CollectionsKt.listOf(PresenterLifecycleEvent.DETACHED), PresenterLifecycleEvent.class);
    }

    @Override
    @CallSuper
    public void onAttach() {
        PresenterLifecycleEvent presenterLifecycleEvent = this.currentEvent;
        PresenterLifecycleEvent presenterLifecycleEvent2 = PresenterLifecycleEvent.ATTACHED;
        if (presenterLifecycleEvent == presenterLifecycleEvent2) {
            return;
        }
        this.currentEvent = presenterLifecycleEvent2;
        emitLifecycleEvent(presenterLifecycleEvent2);
    }

    @Override
    @CallSuper
    public void onDetach() {
        PresenterLifecycleEvent presenterLifecycleEvent = this.currentEvent;
        PresenterLifecycleEvent presenterLifecycleEvent2 = PresenterLifecycleEvent.DETACHED;
        if (presenterLifecycleEvent == presenterLifecycleEvent2) {
            return;
        }
        this.currentEvent = presenterLifecycleEvent2;
        emitLifecycleEvent(presenterLifecycleEvent2);
        releaseResources();
    }

    @CallSuper
    public final void onActive() {
        PresenterLifecycleEvent presenterLifecycleEvent = this.currentEvent;
        PresenterLifecycleEvent presenterLifecycleEvent2 = PresenterLifecycleEvent.ACTIVE;
        if (presenterLifecycleEvent == presenterLifecycleEvent2) {
            return;
        }
        this.currentEvent = presenterLifecycleEvent2;
        emitLifecycleEvent(presenterLifecycleEvent2);
    }

    @CallSuper
    public final void onDeactive() {
        PresenterLifecycleEvent presenterLifecycleEvent = this.currentEvent;
        PresenterLifecycleEvent presenterLifecycleEvent2 = PresenterLifecycleEvent.INACTIVE;
        if (presenterLifecycleEvent == presenterLifecycleEvent2) {
            return;
        }
        this.currentEvent = presenterLifecycleEvent2;
        emitLifecycleEvent(presenterLifecycleEvent2);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The relay replays the current event, and PRESENTER_LIFECYCLE turns it into the ending
        // event. For example, binding while ACTIVE maps to DETACHED, so the stream stops once
        // onDetach emits.
        LifecycleTransformer<T> bind = RxLifecycle.bind(lifecycle(), PRESENTER_LIFECYCLE);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(lifecycle(), PRESENTER_LIFECYCLE)");
        return bind;
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(PresenterLifecycleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Ends the bound stream when the given event is next emitted on the relay. For example,
        // passing INACTIVE stops it at the next onDeactive.
        LifecycleTransformer<T> bindUntilEvent = RxLifecycle.bindUntilEvent(lifecycle(), event);
        Intrinsics.checkNotNullExpressionValue(bindUntilEvent, "bindUntilEvent(lifecycle(), event)");
        return bindUntilEvent;
    }

    /**
     * Called from onDetach only when the presenter actually moves into DETACHED, and only after
     * the DETACHED event has been emitted.
     */
    public abstract void releaseResources();

    public abstract <T> void setResources(T resources);

    public BasePresenter2(InstanceProvider instanceProvider) {
        Intrinsics.checkNotNullParameter(instanceProvider, "coroutineScopeHolder");
        this.coroutineScopeHolder = instanceProvider;
        // The StateFlow is created empty (null) and is the only flow that lifecycleFlow and
        // getCoroutineScope see.
        MutableStateFlow<PresenterLifecycleEvent> MutableStateFlow = StateFlowKt.MutableStateFlow(null);
        BehaviorRelay<PresenterLifecycleEvent> create = BehaviorRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<PresenterLifecycleEvent>()");
        this.lifecycleBehaviorRelay = create;
        Relay<PresenterLifecycleEvent> serialized = create.toSerialized();
        Intrinsics.checkNotNullExpressionValue(serialized, "lifecycleBehaviorRelay.toSerialized()");
        this.lifecycleRelay = serialized;
        this.lifecycleState = MutableStateFlow;
    }

    @Override
    public Observable<PresenterLifecycleEvent> lifecycle() {
        Relay<PresenterLifecycleEvent> lifecycleRelay = this.lifecycleRelay;
        Observable<PresenterLifecycleEvent> hide = lifecycleRelay.hide();
        Intrinsics.checkNotNullExpressionValue(hide, "lifecycleRelay.hide()");
        return hide;
    }

    public final void emitLifecycleEvent(PresenterLifecycleEvent presenterLifecycleEvent) {
        this.lifecycleBehaviorRelay.accept(presenterLifecycleEvent);
        // Retry until the state flow takes the new event.
        MutableStateFlow<PresenterLifecycleEvent> mutableFlow;
        PresenterLifecycleEvent current;
        // Rereads the value on each pass. compareAndSet fails only if another thread changed the
        // value between the read and the write, so the loop ends once the new event is stored.
        do {
            mutableFlow = this.lifecycleState;
            current = mutableFlow.getValue();
        } while (!mutableFlow.compareAndSet(current, presenterLifecycleEvent));
    }

    /**
     * Returns the mutable state flow typed as Flow, so callers cannot set events through it.
     */
    public Flow<PresenterLifecycleEvent> lifecycleFlow() {
        return this.lifecycleState;
    }

    public BasePresenter2(InstanceProvider instanceProvider, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // If bit 1 of the mask is set, a fresh LifecycleScopeCache instance replaces the given
        // provider; otherwise the given provider is used.
        this((i & 1) != 0 ? LifecycleScopeCache.Companion.newInstance() : instanceProvider);
    }
}
