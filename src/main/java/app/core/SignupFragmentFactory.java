/*
 * Dagger factory that creates a new SignupViewModel on each get() and then member-injects its
 * repository from the supplied provider.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignupFragmentFactory implements Factory<SignupViewModel> {
    public final Provider<SignupRepository> signupRepository;

    public SignupFragmentFactory(Provider<SignupRepository> provider) {
        this.signupRepository = provider;
    }

    public static SignupFragmentFactory create(Provider<SignupRepository> provider) {
        return new SignupFragmentFactory(provider);
    }

    /**
     * Builds the view model without injection; a caller using this directly must set the
     * repository itself.
     */
    public static SignupViewModel newInstance() {
        return new SignupViewModel();
    }

    @Override
    public SignupViewModel get() {
        SignupViewModel signupViewModel = newInstance();
        // The provider is queried on every get(), so repository scoping is decided by whoever
        // supplies the provider.
        SignupViewModelMembersInjector.injectSignupRepository(signupViewModel, this.signupRepository.get());
        return signupViewModel;
    }
}
