/*
 * Dagger factory for PaymentRouter. It holds providers for a TopUpComponent, a TopUpPresenter and
 * a ComposableRegistry. get() resolves all three and builds the router through
 * TopUpProviders.router, and the static router helper rejects a null result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class TopUpRouterFactory
  implements dagger.internal.Factory<PaymentRouter>
{
  public final javax.inject.Provider<ComposableRegistry> composableHoldersProvider;
  public final javax.inject.Provider<TopUpComponent> interactorProvider;
  public final javax.inject.Provider<TopUpPresenter> viewProvider;
  
  /**
   * Parameter order is component, presenter, registry; create and router take them in the same
   * order.
   */
  public TopUpRouterFactory(javax.inject.Provider<TopUpComponent> paramProvider1, javax.inject.Provider<TopUpPresenter> paramProvider2, javax.inject.Provider<ComposableRegistry> paramProvider3)
  {
    interactorProvider = paramProvider1;
    viewProvider = paramProvider2;
    composableHoldersProvider = paramProvider3;
  }
  
  public static TopUpRouterFactory create(javax.inject.Provider<TopUpComponent> paramProvider1, javax.inject.Provider<TopUpPresenter> paramProvider2, javax.inject.Provider<ComposableRegistry> paramProvider3)
  {
    return new TopUpRouterFactory(paramProvider1, paramProvider2, paramProvider3);
  }
  
  public static PaymentRouter router(TopUpComponent paramTopUpComponent, TopUpPresenter paramTopUpPresenter, ComposableRegistry paramComposableRegistry)
  {
    // checkNotNullFromProvides throws if TopUpProviders.router returns null.
    return Preconditions.checkNotNullFromProvides(TopUpProviders.router(paramTopUpComponent, paramTopUpPresenter, paramComposableRegistry));
  }
  
  @Override
  public PaymentRouter get()
  {
    // All three providers are resolved on every call, in the order component, presenter, registry.
    return router(interactorProvider.get(), viewProvider.get(), composableHoldersProvider.get());
  }
}
