/*
 * Dagger factory for the call container router. It holds providers for the call component, the
 * interactor, the composable registry and the lock screen checker, and get() resolves each one and
 * passes them to CallModule.router, rejecting a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the call container router (CallModule.router) on each get().
 */
public final class CallRouterFactory implements Factory<CallContainerRouter> {
    public final Provider<CallUnitComponent> componentProvider;
    public final Provider<CallInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;
    /**
     * Despite the field name, this supplies the LockScreenChecker argument of CallModule.router.
     */
    public final Provider<LockScreenChecker> contextHelperProvider;

    public CallRouterFactory(Provider<CallUnitComponent> componentProvider, Provider<CallInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider, Provider<LockScreenChecker> contextHelperProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
        this.contextHelperProvider = contextHelperProvider;
    }

    public static CallRouterFactory create(Provider<CallUnitComponent> componentProvider, Provider<CallInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider, Provider<LockScreenChecker> contextHelperProvider) {
        return new CallRouterFactory(componentProvider, interactorProvider, composableHoldersProvider, contextHelperProvider);
    }

    @Override
    public CallContainerRouter get() {
        // The call component is itself one of the arguments, so the router is built against the
        // component that provides it. Each get() builds a router again unless the component scopes
        // this binding.
        return Preconditions.checkNotNullFromProvides(CallModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get(), contextHelperProvider.get()));
    }
}
