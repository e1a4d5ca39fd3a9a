/*
 * Dagger factory that, on each get(), takes a MapImplementation from its provider and passes it to
 * DashboardModule.mapModule. The static mapModule lets callers skip the provider.
 * checkNotNullFromProvides throws if the module returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModuleFactory implements Factory<BaseMapPresenter> {
   private final Provider<MapImplementation> dataProvider;

   public MapModuleFactory(Provider<MapImplementation> dataProvider) {
      this.dataProvider = dataProvider;
   }

   public static MapModuleFactory create(Provider<MapImplementation> dataProvider) {
      return new MapModuleFactory(dataProvider);
   }

   public static BaseMapPresenter mapModule(MapImplementation implementation) {
      return Preconditions.checkNotNullFromProvides(DashboardModule.mapModule(implementation));
   }

   @Override
   public BaseMapPresenter get() {
      return mapModule(this.dataProvider.get());
   }
}
