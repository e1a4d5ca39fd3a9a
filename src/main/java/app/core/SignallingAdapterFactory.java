/*
 * Dagger factory that builds a SignallingAdapterImpl from a flow of event-manager actions, a flow
 * of events, a GsonConnectionBase and a CallInteractor, each pulled from its provider, by handing
 * them to CallModule.signallingAdapterProvider. The static create and signallingAdapterProvider
 * methods build the factory or call the module method without an instance.
 */
package app.core;

import cab.snapp.eventmanager.Event;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.flow.Flow;
import dagger.internal.Preconditions;

public final class SignallingAdapterFactory implements Factory<SignallingAdapterImpl> {
  public final Provider<Flow<? extends EventManagerAction>> adapterProvider;

  public final Provider<Flow<? extends Event>> eventsProvider;

  public final Provider<GsonConnectionBase> configProvider;

  public final Provider<CallInteractor> sessionProvider;

  public SignallingAdapterFactory(Provider<Flow<? extends EventManagerAction>> adapterProvider,
      Provider<Flow<? extends Event>> eventsProvider, Provider<GsonConnectionBase> configProvider,
      Provider<CallInteractor> sessionProvider) {
    this.adapterProvider = adapterProvider;
    this.eventsProvider = eventsProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SignallingAdapterImpl get() {
    // Each call reads every provider again, so whether instances are shared depends on the
    // providers passed in; this factory caches nothing.
    return signallingAdapterProvider(adapterProvider.get(), eventsProvider.get(), configProvider.get(), sessionProvider.get());
  }

  public static SignallingAdapterFactory create(
      Provider<Flow<? extends EventManagerAction>> adapterProvider,
      Provider<Flow<? extends Event>> eventsProvider, Provider<GsonConnectionBase> configProvider,
      Provider<CallInteractor> sessionProvider) {
    return new SignallingAdapterFactory(adapterProvider, eventsProvider, configProvider, sessionProvider);
  }

  public static SignallingAdapterImpl signallingAdapterProvider(
      Flow<? extends EventManagerAction> adapter, Flow<? extends Event> events, GsonConnectionBase config,
      CallInteractor session) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(CallModule.signallingAdapterProvider(adapter, events, config, session));
  }
}
