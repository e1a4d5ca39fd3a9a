/*
 * Dagger factory that produces the SupportSearchCategoryView contract. Each get call draws a
 * ComposableRegistry and a SupportSearchCategoryPresenter from their providers and hands both to
 * SearchCategoryListModule.presenterContract. The static presenterContract can also be called
 * directly when both instances are already in hand.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportSearchCategoryPresenterContractFactory implements Factory<SupportSearchCategoryPresenter.SupportSearchCategoryView> {
  public final Provider<ComposableRegistry> tuProvider;

  public final Provider<SupportSearchCategoryPresenter> presenterProvider;

  public SupportSearchCategoryPresenterContractFactory(Provider<ComposableRegistry> tuProvider,
      Provider<SupportSearchCategoryPresenter> presenterProvider) {
    this.tuProvider = tuProvider;
    this.presenterProvider = presenterProvider;
  }

  public static SupportSearchCategoryPresenterContractFactory create(Provider<ComposableRegistry> tuProvider,
      Provider<SupportSearchCategoryPresenter> presenterProvider) {
    return new SupportSearchCategoryPresenterContractFactory(tuProvider, presenterProvider);
  }

  public static SupportSearchCategoryPresenter.SupportSearchCategoryView presenterContract(
      ComposableRegistry tu, SupportSearchCategoryPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(SearchCategoryListModule.presenterContract(tu, presenter));
  }

  @Override
  public SupportSearchCategoryPresenter.SupportSearchCategoryView get() {
    // Both providers are queried on every call, so whether the presenter is shared or newly made
    // depends on how presenterProvider is scoped.
    return presenterContract(tuProvider.get(), presenterProvider.get());
  }
}
