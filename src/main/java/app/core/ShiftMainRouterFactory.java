/*
 * Dagger factory that builds a ComponentInteractorHolder. get() takes one value from each of its
 * three providers and passes them to the static router method. That method delegates to
 * ShiftUnitModule.router and throws if the result is null.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShiftMainRouterFactory implements Factory<ComponentInteractorHolder> {
  public final Provider<ComponentBase<? super ShiftMainPresenter, ?>> routerProvider;

  public final Provider<ShiftMainPresenter> navigatorProvider;

  public final Provider<ComposableRegistry> tuProvider;

  public ShiftMainRouterFactory(Provider<ComponentBase<? super ShiftMainPresenter, ?>> routerProvider,
      Provider<ShiftMainPresenter> navigatorProvider,
      Provider<ComposableRegistry> tuProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.tuProvider = tuProvider;
  }

  @Override
  public ComponentInteractorHolder get() {
    // Nothing is cached in this factory; each get() asks all three providers again.
    return router(routerProvider.get(), navigatorProvider.get(), tuProvider.get());
  }

  public static ShiftMainRouterFactory create(Provider<ComponentBase<? super ShiftMainPresenter, ?>> routerProvider,
      Provider<ShiftMainPresenter> navigatorProvider, Provider<ComposableRegistry> tuProvider) {
    return new ShiftMainRouterFactory(routerProvider, navigatorProvider, tuProvider);
  }

  public static ComponentInteractorHolder router(ComponentBase<? super ShiftMainPresenter, ?> router, ShiftMainPresenter navigator,
      ComposableRegistry tu) {
    // Arguments pass through in the order router, navigator, tu, and a null result from the module
    // method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(ShiftUnitModule.router(router, navigator, tu));
  }
}
