/*
 * Dagger factory for the sign-up confirm router, typed BankAccountScope. On each call, get takes
 * the component, the presenter and the ComposableRegistry from their providers and passes them to
 * PresentationModule.router, so every get builds a new router.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupConfirmRouterFactory implements Factory<BankAccountScope> {
    public final Provider<SignupConfirmPresenter> presenterProvider;
    public final Provider<SignupConfirmComponent> routeProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;

    /**
     * The parameters come in the order component, presenter, registry, the same as in create and
     * router. The first one is stored in routeProvider.
     */
    public SignupConfirmRouterFactory(Provider<SignupConfirmComponent> provider, Provider<SignupConfirmPresenter> provider2,
            Provider<ComposableRegistry> provider3) {
        this.routeProvider = provider;
        this.presenterProvider = provider2;
        this.composableRegistryProvider = provider3;
    }

    @Override
    public BankAccountScope get() {
        return router(this.routeProvider.get(), this.presenterProvider.get(), this.composableRegistryProvider.get());
    }

    public static SignupConfirmRouterFactory create(Provider<SignupConfirmComponent> provider, Provider<SignupConfirmPresenter> provider2,
            Provider<ComposableRegistry> provider3) {
        return new SignupConfirmRouterFactory(provider, provider2, provider3);
    }

    public static BankAccountScope router(SignupConfirmComponent routerComponent10, SignupConfirmPresenter signupConfirmPresenter,
            ComposableRegistry composableRegistry) {
        // If PresentationModule.router returns null, this throws instead of handing the null to
        // the caller.
        return Preconditions.checkNotNullFromProvides(PresentationModule.router(
                routerComponent10, signupConfirmPresenter, composableRegistry));
    }
}
