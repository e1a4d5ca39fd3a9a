/*
 * Dagger factory for the subcategory API service; get() resolves the service builder, while the
 * static method lets generated code call the module with a builder it already holds.
 */
package app.core;

import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Support unit: builds BalyNetworkSupportSubcategoryApiService from the network service builder via SupportHomeModule.supportSubcategoryApi().
 */
public final class SupportSubcategoryApiFactory implements Factory<BalyNetworkSupportSubcategoryApiService> {
  public final Provider<ServiceBuilder> networkServiceBuilderProvider;

  public SupportSubcategoryApiFactory(Provider<ServiceBuilder> networkServiceBuilderProvider) {
    this.networkServiceBuilderProvider = networkServiceBuilderProvider;
  }

  @Override
  public BalyNetworkSupportSubcategoryApiService get() {
    // The builder provider is resolved on each call, so whether the builder is shared depends on
    // its binding's scope.
    return supportSubcategoryApi(networkServiceBuilderProvider.get());
  }

  public static SupportSubcategoryApiFactory create(Provider<ServiceBuilder> networkServiceBuilderProvider) {
    return new SupportSubcategoryApiFactory(networkServiceBuilderProvider);
  }

  public static BalyNetworkSupportSubcategoryApiService supportSubcategoryApi(ServiceBuilder networkServiceBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null service is injected.
    return Preconditions.checkNotNullFromProvides(SupportHomeModule.supportSubcategoryApi(networkServiceBuilder));
  }
}
