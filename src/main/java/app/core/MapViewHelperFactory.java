/*
 * Dagger factory for MapControl. Each get() pulls a BaseMapPresenter, Context and Analytics2 from
 * its three providers and passes them to DashboardModule.provideMapViewHelper. The static method
 * can build a MapControl without a factory instance.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapViewHelperFactory implements Factory<MapControl> {
  public final Provider<BaseMapPresenter> mapProvider;

  public final Provider<Context> contextProvider;

  public final Provider<Analytics2> helperProvider;

  public MapViewHelperFactory(Provider<BaseMapPresenter> mapProvider,
      Provider<Context> contextProvider, Provider<Analytics2> helperProvider) {
    this.mapProvider = mapProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  public static MapViewHelperFactory create(Provider<BaseMapPresenter> mapProvider,
      Provider<Context> contextProvider, Provider<Analytics2> helperProvider) {
    return new MapViewHelperFactory(mapProvider, contextProvider, helperProvider);
  }

  public static MapControl provideMapViewHelper(BaseMapPresenter map, Context context,
      Analytics2 helper) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(DashboardModule.provideMapViewHelper(map, context, helper));
  }

  @Override
  public MapControl get() {
    // The providers are asked again on every call and nothing is cached here.
    return provideMapViewHelper(mapProvider.get(), contextProvider.get(), helperProvider.get());
  }
}
