/*
 * Dagger factory that supplies the BalyNetworkSupportSubcategoryDetailApiService. Its get method
 * pulls a ServiceBuilder from the injected provider and passes it to
 * SupportUnitsModule.subcategoryApiService.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategoryDetail.network.BalyNetworkSupportSubcategoryDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubcategoryApiServiceFactory implements Factory<BalyNetworkSupportSubcategoryDetailApiService> {
  public final Provider<ServiceBuilder> apiFactoryProvider;

  public SubcategoryApiServiceFactory(Provider<ServiceBuilder> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  public static SubcategoryApiServiceFactory create(Provider<ServiceBuilder> apiFactoryProvider) {
    return new SubcategoryApiServiceFactory(apiFactoryProvider);
  }

  public static BalyNetworkSupportSubcategoryDetailApiService subcategoryApiService(
      ServiceBuilder apiFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so this method and get
    // never hand back a null service.
    return Preconditions.checkNotNullFromProvides(SupportUnitsModule.subcategoryApiService(apiFactory));
  }

  @Override
  public BalyNetworkSupportSubcategoryDetailApiService get() {
    return subcategoryApiService(apiFactoryProvider.get());
  }
}
