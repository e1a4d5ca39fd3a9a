/*
 * Dagger factory for the map lite state store: get resolves the UI state and screen from their
 * providers and asks the RouterModule to build a store from them.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StateProducerFactory implements Factory<StateStore<MapLiteUIState, LocationEvent>> {
  public final RouterModule module;

  public final javax.inject.Provider<MapLiteUIState> stateProvider;

  public final javax.inject.Provider<MapLiteScreen> dependencyProvider;

  public StateProducerFactory(RouterModule module,
      javax.inject.Provider<MapLiteUIState> stateProvider,
      javax.inject.Provider<MapLiteScreen> dependencyProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public StateStore<MapLiteUIState, LocationEvent> get() {
    // Nothing is cached here; every get pulls both providers again and calls the module anew.
    return stateProducer(module, stateProvider.get(), dependencyProvider.get());
  }

  public static StateProducerFactory create(RouterModule module,
      javax.inject.Provider<MapLiteUIState> stateProvider,
      javax.inject.Provider<MapLiteScreen> dependencyProvider) {
    return new StateProducerFactory(module, stateProvider, dependencyProvider);
  }

  public static StateStore<MapLiteUIState, LocationEvent> stateProducer(
      RouterModule instance, MapLiteUIState state, MapLiteScreen dependency) {
    // A null result from the module throws a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.stateProducer(state, dependency));
  }
}
