package app.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import javax.inject.Provider;

import cab.snapp.arch2.android.ActivityController;
import cab.snapp.arch2.core.InteractorLifecycleEvent;
import cab.snapp.arch2.core.PresenterLifecycleEvent;
import core.DeeplinkDelegate;
import core.ResourceProvider;
import core.ServiceProvider;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Base of every unit interactor (I: the interactor itself, R: its router, P: its presenter/view,
 * DP: its data provider). The router drives the lifecycle: attach, active, inactive, detach; the
 * presenter is taken from the injected provider when the router attaches it and dropped when the
 * router releases it. Rx subscriptions bind with bindToLifecycle, coroutines run in
 * getInteractorScope(), which is cancelled at detach.
 */
public abstract class BaseInteractor2<I, R, P, DP> implements LifecycleProvider<InteractorLifecycleEvent> {

    private static final Function<InteractorLifecycleEvent, InteractorLifecycleEvent> LIFECYCLE_MAPPER = event -> {
        switch (event) {
            case ATTACHED:
            case ACTIVE:
            case INACTIVE:
            case RECREATED:
                return InteractorLifecycleEvent.DETACHED;
            default:
                throw new OutsideLifecycleException("Cannot bind to interactor lifecycle after detach.");
        }
    };

    private static final Function<PresenterLifecycleEvent, PresenterLifecycleEvent> PRESENTER_LIFECYCLE_MAPPER = event -> {
        if (event == PresenterLifecycleEvent.DETACHED) {
            throw new OutsideLifecycleException("Cannot bind to presenter lifecycle after detach.");
        }
        return PresenterLifecycleEvent.DETACHED;
    };

    /** Set by Dagger (see DataProviderMembersInjector). */
    public DP dataProvider;

    /** Set by Dagger; the presenter is taken from it each time the router attaches the views. */
    public Provider<P> presenterProvider;

    private P presenter;

    private R router;

    private ServiceProvider serviceProvider;

    private ResourceProvider resourceProvider;

    private DataSourceProvider3 dataSourceProvider;

    private final BehaviorRelay<InteractorLifecycleEvent> lifecycleRelay = BehaviorRelay.create();

    private final BehaviorRelay<PresenterLifecycleEvent> presenterLifecycleRelay = BehaviorRelay.create();

    private final MutableStateFlow<InteractorLifecycleEvent> lifecycleFlow = StateFlowKt.MutableStateFlow(null);

    private final MutableStateFlow<PresenterLifecycleEvent> presenterLifecycleFlow = StateFlowKt.MutableStateFlow(null);

    private CoroutineScope interactorScope;

    private CoroutineScope presenterScope;

    public abstract Bundle getSavedInstanceState();

    public abstract String getSavedInstanceTag();

    // ---- router, presenter, providers

    public R getRouter() {
        return router;
    }

    public void setRouter(R router) {
        this.router = router;
    }

    public P getPresenter() {
        return presenter;
    }

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public DP getDataProvider() {
        return dataProvider;
    }

    public void setDataProvider(DP dataProvider) {
        this.dataProvider = dataProvider;
    }

    public Provider<P> getPresenterProvider() {
        return presenterProvider;
    }

    public ServiceProvider getServiceProvider() {
        return serviceProvider;
    }

    public void setServiceProvider(ServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }

    public void setResourceProvider(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public DataSourceProvider3 getDataSourceProvider() {
        return dataSourceProvider;
    }

    public void setDataSourceProvider(DataSourceProvider3 dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    /** The router's arguments (set when a sibling is attached with a bundle), or null. */
    public Bundle getArguments() {
        return router instanceof ChildEntry ? ((ChildEntry<?, ?>) router).getArguments() : null;
    }

    // ---- coroutines

    /**
     * Scope of this interactor: main thread, one failing job does not cancel the others; it is
     * cancelled at detach and made anew on the next use.
     */
    public synchronized CoroutineScope getInteractorScope() {
        if (interactorScope == null || !CoroutineScopeKt.isActive(interactorScope)) {
            interactorScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return interactorScope;
    }

    /**
     * Scope of the attached presenter (the views): main thread, supervisor job; cancelled when the
     * presenter is detached and made anew on the next use.
     */
    public synchronized CoroutineScope getPresenterScope() {
        if (presenterScope == null || !CoroutineScopeKt.isActive(presenterScope)) {
            presenterScope = CoroutineScopeKt.CoroutineScope(
                    SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return presenterScope;
    }

    private synchronized void cancelPresenterScope() {
        CoroutineScope scope = presenterScope;
        presenterScope = null;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    public Flow<InteractorLifecycleEvent> lifecycleFlow() {
        return lifecycleFlow;
    }

    public Flow<PresenterLifecycleEvent> presenterLifecycleFlow() {
        return presenterLifecycleFlow;
    }

    // ---- Rx lifecycle

    @Override
    public Observable<InteractorLifecycleEvent> lifecycle() {
        return lifecycleRelay.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleRelay, LIFECYCLE_MAPPER);
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(InteractorLifecycleEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleRelay, event);
    }

    public Observable<PresenterLifecycleEvent> presenterLifecycle() {
        return presenterLifecycleRelay.hide();
    }

    /** Ends the stream when the presenter is detached (views released). */
    public <T> LifecycleTransformer<T> bindToPresenterLifecycle() {
        return RxLifecycle.bind(presenterLifecycleRelay, PRESENTER_LIFECYCLE_MAPPER);
    }

    public InteractorLifecycleEvent getCurrentLifecycleState() {
        return lifecycleRelay.getValue();
    }

    private void emit(InteractorLifecycleEvent event) {
        lifecycleRelay.accept(event);
        lifecycleFlow.setValue(event);
    }

    private void emitPresenter(PresenterLifecycleEvent event) {
        presenterLifecycleRelay.accept(event);
        presenterLifecycleFlow.setValue(event);
    }

    // ---- lifecycle driven by the router

    /** The router was attached to its parent. */
    public void onAttach() {
        if (lifecycleRelay.getValue() != InteractorLifecycleEvent.ATTACHED) {
            emit(InteractorLifecycleEvent.ATTACHED);
        }
    }

    /** The unit's own start; the router calls it between onPresenterAttaching and onPresenterAttach. */
    @CallSuper
    public void onAttach(Bundle savedInstanceState) {
        if (!lifecycleRelay.hasValue() || lifecycleRelay.getValue() == InteractorLifecycleEvent.DETACHED) {
            emit(InteractorLifecycleEvent.ATTACHED);
        }
    }

    /** Takes a new presenter from the provider before the unit attaches. */
    @CallSuper
    public void onPresenterAttaching() {
        if (presenter == null && presenterProvider != null) {
            presenter = presenterProvider.get();
        }
        emitPresenter(PresenterLifecycleEvent.ATTACHING);
    }

    /** The unit is attached; the presenter is told and onAttachPresenter runs. */
    @CallSuper
    public void onPresenterAttach() {
        if (presenter instanceof BaseView) {
            ((BaseView) presenter).onAttach();
        }
        emitPresenter(PresenterLifecycleEvent.ATTACHED);
        onAttachPresenter();
    }

    /** Hook for units: the presenter is attached. */
    public void onAttachPresenter() {
    }

    @CallSuper
    public void onActive() {
        emit(InteractorLifecycleEvent.ACTIVE);
        if (presenter != null) {
            emitPresenter(PresenterLifecycleEvent.ACTIVE);
        }
    }

    @CallSuper
    public void onDeactive() {
        emit(InteractorLifecycleEvent.INACTIVE);
        if (presenter != null) {
            emitPresenter(PresenterLifecycleEvent.INACTIVE);
        }
    }

    /** The views are released: the presenter is told and dropped. */
    @CallSuper
    public void onDetachPresenter() {
        P current = presenter;
        if (current instanceof BaseView) {
            ((BaseView) current).onDetach();
        }
        if (current != null) {
            emitPresenter(PresenterLifecycleEvent.DETACHED);
        }
        cancelPresenterScope();
        presenter = null;
    }

    /** The views are rebuilt for an attached interactor. */
    @CallSuper
    public void onRecreate() {
        emit(InteractorLifecycleEvent.RECREATED);
    }

    @CallSuper
    public void onDetach() {
        if (lifecycleRelay.getValue() != InteractorLifecycleEvent.DETACHED) {
            emit(InteractorLifecycleEvent.DETACHED);
        }
        cancelPresenterScope();
        CoroutineScope scope = interactorScope;
        interactorScope = null;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    // ---- activity callbacks passed down by the router

    /** A sibling attached for a result was detached with these results. */
    public void onNavigateResult(Bundle results) {
    }

    public void onNewDeepLink(DeepLink deepLink) {
    }

    /** Takes the pending deep link from the activity, so no other unit handles it again. */
    public DeepLink consumeDeepLink() {
        if (router instanceof ActivityController) {
            DeeplinkDelegate delegate = ((ActivityController) router).getDeeplinkDelegate();
            return delegate != null ? delegate.consumeDeepLink() : null;
        }
        return null;
    }

    /**
     * The back key: the attached units hear it first; when none of them takes it, the one attached
     * last closes. The activity's root unit (attached to no parent) closes none of its own, so the
     * activity finishes.
     *
     * @return true when the unit handled the back press.
     */
    public boolean onBackPressed() {
        if (!(router instanceof ActivityController)) {
            return false;
        }
        ActivityController controller = (ActivityController) router;
        return controller.anyChildHandleBackPress()
                || (((ChildEntry<?, ?>) router).getParentContract() != null && controller.detachChildByOrder());
    }

    public void onLowMemory() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Stores getSavedInstanceState() under getSavedInstanceTag(). */
    public void onSaveInstanceState(Bundle outState) {
        Bundle state = getSavedInstanceState();
        String tag = getSavedInstanceTag();
        if (outState != null && state != null && tag != null) {
            outState.putBundle(tag, state);
        }
    }

    /** Receives this unit's own part of a restored bundle. */
    public void onRestoreSaveInstanceState(Bundle savedInstanceState) {
    }
}
