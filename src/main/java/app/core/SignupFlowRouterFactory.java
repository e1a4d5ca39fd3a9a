/*
 * Dagger factory for the signup router. get resolves the component, interactor and composable
 * registry from their providers at call time, delegates to SignupModule.router, and throws if that
 * returns null. Nothing is cached here, so each get calls SignupModule.router again unless a
 * caller wraps the factory, for example in DoubleCheck.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignupFlowRouterFactory implements Factory<SignupRouter> {
    public final Provider<SignupFlowComponent> dependenciesProvider;

    public final Provider<SignupInteractor> viewProvider;

    public final Provider<ComposableRegistry> utilsProvider;

    public SignupFlowRouterFactory(Provider<SignupFlowComponent> dependenciesProvider, Provider<SignupInteractor> viewProvider, Provider<ComposableRegistry> utilsProvider) {
        this.dependenciesProvider = dependenciesProvider;
        this.viewProvider = viewProvider;
        this.utilsProvider = utilsProvider;
    }

    public static SignupFlowRouterFactory create(Provider<SignupFlowComponent> dependenciesProvider, Provider<SignupInteractor> viewProvider, Provider<ComposableRegistry> utilsProvider) {
        return new SignupFlowRouterFactory(dependenciesProvider, viewProvider, utilsProvider);
    }

    /**
     * Static path for arguments that are already resolved; it applies the same null check as get.
     */
    public static SignupRouter router(SignupFlowComponent dependencies, SignupInteractor view, ComposableRegistry utils) {
        return Preconditions.checkNotNullFromProvides(SignupModule.router(dependencies, view, utils));
    }

    @Override
    public SignupRouter get() {
        return router(dependenciesProvider.get(), viewProvider.get(), utilsProvider.get());
    }
}
