/*
 * Fills the injectable fields of an InCallPresenter from seven providers, as a dagger
 * MembersInjector. The constructor or create stores the providers, and injectMembers later
 * resolves them in a fixed order. The view-model and the presenter view provider go through the
 * shared DataProviderMembersInjector helpers, and the other five go through this class's static
 * setters, each of which only assigns one field. The view is passed as an unresolved Provider and
 * the DakalClient as a lazy wrapper, so injection obtains neither of them.
 */
package app.core;

import cab.snapp.call.units.call.Navigate;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import kotlinx.coroutines.flow.FlowCollector;

public final class CallFragmentMembersInjector implements MembersInjector<InCallPresenter> {
  public final Provider<CallViewModel> dataProvider;

  public final Provider<InCallPresenter.InCallView> presenterProvider;

  public final Provider<StateStore<InCallUiState, UiEvent>> uiStateProvider;

  public final Provider<SharedEventFlow<Navigate>> navigationFlowProvider;

  public final Provider<DakalClient> dakalProvider;

  public final Provider<FlowCollector<? super InCallState>> callBridgeEventCollectorProvider;

  public final Provider<CallAudioHandler> callAudioHandlerProvider;

  public CallFragmentMembersInjector(Provider<CallViewModel> dataProvider,
      Provider<InCallPresenter.InCallView> presenterProvider,
      Provider<StateStore<InCallUiState, UiEvent>> uiStateProvider,
      Provider<SharedEventFlow<Navigate>> navigationFlowProvider,
      Provider<DakalClient> dakalProvider,
      Provider<FlowCollector<? super InCallState>> callBridgeEventCollectorProvider,
      Provider<CallAudioHandler> callAudioHandlerProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.uiStateProvider = uiStateProvider;
    this.navigationFlowProvider = navigationFlowProvider;
    this.dakalProvider = dakalProvider;
    this.callBridgeEventCollectorProvider = callBridgeEventCollectorProvider;
    this.callAudioHandlerProvider = callAudioHandlerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so one injector
   * can be kept and reused for many presenters.
   */
  public static MembersInjector<InCallPresenter> create(Provider<CallViewModel> dataProvider,
      Provider<InCallPresenter.InCallView> presenterProvider,
      Provider<StateStore<InCallUiState, UiEvent>> uiStateProvider,
      Provider<SharedEventFlow<Navigate>> navigationFlowProvider,
      Provider<DakalClient> dakalProvider,
      Provider<FlowCollector<? super InCallState>> callBridgeEventCollectorProvider,
      Provider<CallAudioHandler> callAudioHandlerProvider) {
    return new CallFragmentMembersInjector(dataProvider, presenterProvider, uiStateProvider, navigationFlowProvider, dakalProvider, callBridgeEventCollectorProvider, callAudioHandlerProvider);
  }

  @Override
  public void injectMembers(InCallPresenter instance) {
    // These first two fields use the same DataProviderMembersInjector helpers that
    // CertificateInfoMembersInjector calls, so the helpers serve both target types.
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // The Provider itself is stored rather than its value, so the view is fetched when the
    // presenter asks for it.
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectUiState(instance, uiStateProvider.get());
    injectNavigationFlow(instance, navigationFlowProvider.get());
    // DoubleCheck.lazy keeps DakalClient from being created here. The first get() on the Lazy
    // resolves it, and later calls return that same cached instance.
    injectDakal(instance, DoubleCheck.lazy(dakalProvider));
    injectCallBridgeEventCollector(instance, callBridgeEventCollectorProvider.get());
    injectCallAudioHandler(instance, callAudioHandlerProvider.get());
  }

  public static void injectUiState(InCallPresenter instance,
      StateStore<InCallUiState, UiEvent> uiState) {
    instance.uiState = uiState;
  }

  public static void injectNavigationFlow(InCallPresenter instance,
      SharedEventFlow<Navigate> navigationFlow) {
    instance.navigationFlow = navigationFlow;
  }

  public static void injectDakal(InCallPresenter instance, Lazy<DakalClient> dakal) {
    instance.dakal = dakal;
  }

  public static void injectCallBridgeEventCollector(InCallPresenter instance,
      FlowCollector<? super InCallState> callBridgeEventCollector) {
    // A collector that accepts any supertype of InCallState can also accept InCallState, so
    // narrowing the type to match the field holds. The cast is unchecked and does nothing at
    // runtime because of erasure.
    instance.callBridgeEventCollector = (FlowCollector<InCallState>) callBridgeEventCollector;
  }

  public static void injectCallAudioHandler(InCallPresenter instance,
      CallAudioHandler callAudioHandler) {
    instance.callAudioHandler = callAudioHandler;
  }
}
