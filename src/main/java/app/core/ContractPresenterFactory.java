package app.core;

import javax.inject.Provider;

/**
 * Each get builds a new SignupRouter through SignupModule. This class caches nothing.
 */
public final class ContractPresenterFactory implements Factory<SignupInteractor.SignupRouter> {
    public final Provider<ComposableRegistry> tuProvider;
    public final Provider<SignupInteractor> viewProvider;

    public ContractPresenterFactory(Provider<ComposableRegistry> tuProvider,
                                     Provider<SignupInteractor> viewProvider) {
        this.tuProvider = tuProvider;
        this.viewProvider = viewProvider;
    }

    public static ContractPresenterFactory create(Provider<ComposableRegistry> tuProvider,
                                                   Provider<SignupInteractor> viewProvider) {
        return new ContractPresenterFactory(tuProvider, viewProvider);
    }

    /**
     * The static form lets callers build the router from ready values without any providers.
     */
    public static SignupInteractor.SignupRouter presenterContract(
            ComposableRegistry tu, SignupInteractor view) {
        return ProvidesChecks.checkNotNullFromProvides(SignupModule.presenterContract(tu, view));
    }

    @Override
    public SignupInteractor.SignupRouter get() {
        // Both providers are read on every call.
        return presenterContract(tuProvider.get(), viewProvider.get());
    }
}
