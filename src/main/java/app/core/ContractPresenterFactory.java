/*
 * Dagger factory for the SignupInteractor's navigator contract. Each get pulls a
 * ComposableRegistry and a SignupInteractor from its two providers and passes them to the static
 * presenterContract, which calls SignupModule and rejects a null result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get builds a new SignupNavigator through SignupModule. This class caches nothing.
 */
public final class ContractPresenterFactory implements Factory<SignupInteractor.SignupNavigator> {
    public final Provider<ComposableRegistry> tuProvider;
    public final Provider<SignupInteractor> viewProvider;

    public ContractPresenterFactory(Provider<ComposableRegistry> tuProvider,
                                     Provider<SignupInteractor> viewProvider) {
        this.tuProvider = tuProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Static entry point that does the same as the constructor and wires the two providers.
     */
    public static ContractPresenterFactory create(Provider<ComposableRegistry> tuProvider,
                                                   Provider<SignupInteractor> viewProvider) {
        return new ContractPresenterFactory(tuProvider, viewProvider);
    }

    public static SignupInteractor.SignupNavigator presenterContract(
            ComposableRegistry tu, SignupInteractor view) {
        // checkNotNullFromProvides throws if SignupModule returns null, so get never hands out
        // null.
        return Preconditions.checkNotNullFromProvides(SignupModule.presenterContract(tu, view));
    }

    @Override
    public SignupInteractor.SignupNavigator get() {
        return presenterContract(tuProvider.get(), viewProvider.get());
    }
}
