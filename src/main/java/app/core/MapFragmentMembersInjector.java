/*
 * Field-injects a MapLiteScreen from four providers. injectMembers sets the data provider, the
 * presenter provider, the map module and the state store, in that order. It takes a fresh value
 * from each provider except the presenter one, which is passed as a Provider so the screen can
 * resolve it later. The static setters let other code write the same two fields.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragmentMembersInjector implements MembersInjector<MapLiteScreen> {
  public final Provider<BaseMapPresenter> mapModuleProvider;

  public final Provider<MapDataProvider> dataProvider;

  public final Provider<StateStore<MapLiteUIState, LocationEvent>> stateProvider;

  public final Provider<MapLiteScreen.MapView> presenterProvider;

  public MapFragmentMembersInjector(Provider<MapDataProvider> dataProvider,
      Provider<MapLiteScreen.MapView> presenterProvider, Provider<BaseMapPresenter> mapModuleProvider,
      Provider<StateStore<MapLiteUIState, LocationEvent>> stateProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.mapModuleProvider = mapModuleProvider;
    this.stateProvider = stateProvider;
  }

  /**
   * Arguments come in the order data, presenter, map module, state, which is not the order the
   * fields are declared in.
   */
  public static MembersInjector<MapLiteScreen> create(Provider<MapDataProvider> dataProvider,
      Provider<MapLiteScreen.MapView> presenterProvider, Provider<BaseMapPresenter> mapModuleProvider,
      Provider<StateStore<MapLiteUIState, LocationEvent>> stateProvider) {
    return new MapFragmentMembersInjector(
        dataProvider, presenterProvider, mapModuleProvider, stateProvider);
  }

  @Override
  public void injectMembers(MapLiteScreen instance) {
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectMapModule(instance, mapModuleProvider.get());
    injectState(instance, stateProvider.get());
  }

  public static void injectMapModule(MapLiteScreen instance, BaseMapPresenter mapModule) {
    // Writes the screen's field directly, so that field must stay visible to this package.
    instance.mapModule = mapModule;
  }

  public static void injectState(MapLiteScreen instance,
      StateStore<MapLiteUIState, LocationEvent> state) {
    instance.state = state;
  }
}
