/*
 * Dagger factory for the call screen view. It keeps providers for the registry and the interactor,
 * and on each get() it resolves both and hands them to CallModule.presenterContract, rejecting a
 * null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the call screen view (CallModule.presenterContract) on each get().
 */
public final class CallPresenterContractFactory implements Factory<CallInteractor.CallScreen> {
    public final Provider<ComposableRegistry> composableHoldersProvider;
    public final Provider<CallInteractor> interactorProvider;

    public CallPresenterContractFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<CallInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    public static CallPresenterContractFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider<CallInteractor> interactorProvider) {
        return new CallPresenterContractFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public CallInteractor.CallScreen get() {
        // Both providers are resolved on every call, so whether the same registry or interactor
        // comes back depends on how the component scoped them.
        return Preconditions.checkNotNullFromProvides(CallModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
