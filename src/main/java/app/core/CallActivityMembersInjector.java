/*
 * A Dagger members injector that fills a CallInteractor's fields from twelve providers held since
 * construction. create builds it. injectMembers resolves each provider at injection time and
 * routes the value through the static inject methods, which plain generated code can also call one
 * field at a time. The data and presenter fields go through DataProviderMembersInjector instead.
 * The dakal client is wrapped in a Lazy rather than resolved.
 */
package app.core;

import android.content.Context;

import cab.snapp.call.units.call.Navigate;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import dagger.internal.DoubleCheck;

public final class CallActivityMembersInjector implements MembersInjector<CallInteractor> {

    public final Provider<FlowCollector<? super InCallState>> callBridgeEventCollectorProvider;

    public final Provider<Flow<? extends CallBridgeAction>> callBridgeActionFlowProvider;

    public final Provider<SharedEventFlow<Navigate>> navigationFlowProvider;

    public final Provider<StateStore<CallUiState, CallUiEvent>> uiStateProvider;

    public final Provider<CallAudioHandler> callAudioHandlerProvider;

    public final Provider<CallSoundManager> callSoundManagerProvider;

    public final Provider<CallSessionController> dataProvider;

    public final Provider<Context> contextProvider;

    public final Provider<DakalClient> dakalProvider;

    public final Provider<ProximityManager> proximityManagerProvider;

    public final Provider<SignallingAdapterImpl> signallingAdapterProvider;

    /**
     * Stored and handed over as the Provider itself, not a resolved value, so the interactor
     * decides when to call get().
     */
    public final Provider<CallInteractor.CallScreen> presenterProvider;

    public CallActivityMembersInjector(final Provider<CallSessionController> dataProvider, final Provider<CallInteractor.CallScreen> presenterProvider, final Provider<StateStore<CallUiState, CallUiEvent>> uiStateProvider, final Provider<SharedEventFlow<Navigate>> navigationFlowProvider, final Provider<Flow<? extends CallBridgeAction>> callBridgeActionFlowProvider, final Provider<FlowCollector<? super InCallState>> callBridgeEventCollectorProvider, final Provider<ProximityManager> proximityManagerProvider, final Provider<CallSoundManager> callSoundManagerProvider, final Provider<DakalClient> dakalProvider, final Provider<CallAudioHandler> callAudioHandlerProvider, final Provider<SignallingAdapterImpl> signallingAdapterProvider, final Provider<Context> contextProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.uiStateProvider = uiStateProvider;
        this.navigationFlowProvider = navigationFlowProvider;
        this.callBridgeActionFlowProvider = callBridgeActionFlowProvider;
        this.callBridgeEventCollectorProvider = callBridgeEventCollectorProvider;
        this.proximityManagerProvider = proximityManagerProvider;
        this.callSoundManagerProvider = callSoundManagerProvider;
        this.dakalProvider = dakalProvider;
        this.callAudioHandlerProvider = callAudioHandlerProvider;
        this.signallingAdapterProvider = signallingAdapterProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<CallInteractor> create(final Provider<CallSessionController> dataProvider, final Provider<CallInteractor.CallScreen> presenterProvider, final Provider<StateStore<CallUiState, CallUiEvent>> uiStateProvider, final Provider<SharedEventFlow<Navigate>> navigationFlowProvider, final Provider<Flow<? extends CallBridgeAction>> callBridgeActionFlowProvider, final Provider<FlowCollector<? super InCallState>> callEventCollectorProvider, final Provider<ProximityManager> proximityManagerProvider, final Provider<CallSoundManager> callSoundManagerProvider, final Provider<DakalClient> dakalProvider, final Provider<CallAudioHandler> callAudioHandlerProvider, final Provider<SignallingAdapterImpl> signallingAdapterProvider, final Provider<Context> contextProvider) {
        return new CallActivityMembersInjector(dataProvider, presenterProvider, uiStateProvider, navigationFlowProvider, callBridgeActionFlowProvider, callEventCollectorProvider, proximityManagerProvider, callSoundManagerProvider, dakalProvider, callAudioHandlerProvider, signallingAdapterProvider, contextProvider);
    }

    /**
     * Each static injector only assigns one field on the given instance. They are static so
     * callers need no injector object.
     */
    public static void injectCallAudioHandler(final CallInteractor instance, final CallAudioHandler callAudioHandler) {
        instance.callAudioHandler = callAudioHandler;
    }

    public static void injectCallBridgeActionFlow(final CallInteractor instance, final Flow<? extends CallBridgeAction> callBridgeActionFlow) {
        // The cast drops the wildcard. A Flow only produces values, so a flow of any
        // CallBridgeAction subtype can be read as Flow<CallBridgeAction>. Erasure means the cast
        // is never checked at runtime.
        instance.callBridgeActionFlow = (Flow<CallBridgeAction>) callBridgeActionFlow;
    }

    public static void injectCallBridgeEventCollector(final CallInteractor instance, final FlowCollector<? super InCallState> callBridgeEventCollector) {
        // A collector that accepts a supertype of InCallState also accepts InCallState, so
        // narrowing the declared type is sound. Like the flow cast, it is unchecked at runtime.
        instance.callBridgeEventCollector = (FlowCollector<InCallState>) callBridgeEventCollector;
    }

    public static void injectCallSoundManager(final CallInteractor instance, final CallSoundManager callSoundManager) {
        instance.callSoundManager = callSoundManager;
    }

    public static void injectContext(final CallInteractor instance, final Context context) {
        instance.context = context;
    }

    /**
     * Takes a Lazy rather than a DakalClient, so the field holds a handle whose get() builds or
     * returns the client.
     */
    public static void injectDakal(final CallInteractor instance, final Lazy<DakalClient> dakal) {
        instance.dakal = dakal;
    }

    public static void injectNavigationFlow(final CallInteractor instance, final SharedEventFlow<Navigate> navigationFlow) {
        instance.navigationFlow = navigationFlow;
    }

    public static void injectProximityManager(final CallInteractor instance, final ProximityManager proximityManager) {
        instance.proximityManager = proximityManager;
    }

    public static void injectSignallingAdapter(final CallInteractor instance, final SignallingAdapterImpl signallingAdapter) {
        instance.signallingAdapter = signallingAdapter;
    }

    public static void injectUiState(final CallInteractor instance, final StateStore<CallUiState, CallUiEvent> uiState) {
        instance.uiState = uiState;
    }

    /**
     * Fields are set in this order, one provider get() at a time. If a provider throws part way,
     * the fields before it stay set and the rest keep their previous values.
     */
    @Override
    public void injectMembers(final CallInteractor instance) {
        // The data provider is resolved eagerly here, while the presenter provider on the next
        // line is passed unresolved.
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        injectUiState(instance, this.uiStateProvider.get());
        injectNavigationFlow(instance, this.navigationFlowProvider.get());
        injectCallBridgeActionFlow(instance, this.callBridgeActionFlowProvider.get());
        injectCallBridgeEventCollector(instance, this.callBridgeEventCollectorProvider.get());
        injectProximityManager(instance, this.proximityManagerProvider.get());
        injectCallSoundManager(instance, this.callSoundManagerProvider.get());
        // DoubleCheck.lazy defers dakalProvider.get() until first use. This avoids building the
        // client for interactors that never use it.
        injectDakal(instance, DoubleCheck.lazy(this.dakalProvider));
        injectCallAudioHandler(instance, this.callAudioHandlerProvider.get());
        injectSignallingAdapter(instance, this.signallingAdapterProvider.get());
        injectContext(instance, this.contextProvider.get());
    }
}
