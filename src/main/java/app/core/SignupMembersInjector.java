/*
 * Dagger members injector that sets the signupRepository field of a CarInfoSignupInteractor from a
 * provider.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupMembersInjector implements MembersInjector<CarInfoSignupInteractor> {
    public final Provider<SignupRepository> signupRepositoryProvider;

    public SignupMembersInjector(Provider<SignupRepository> provider) {
        this.signupRepositoryProvider = provider;
    }

    public static MembersInjector<CarInfoSignupInteractor> create(Provider<SignupRepository> provider) {
        return new SignupMembersInjector(provider);
    }

    /**
     * Writes the field directly, so it works without an injector instance but needs the field to
     * be visible from this package.
     */
    public static void injectSignupRepository(CarInfoSignupInteractor instance, SignupRepository signupRepository) {
        instance.signupRepository = signupRepository;
    }

    @Override
    public void injectMembers(CarInfoSignupInteractor instance) {
        // The provider is asked on every call, so each injected instance gets whatever the
        // provider returns at that moment.
        injectSignupRepository(instance, this.signupRepositoryProvider.get());
    }
}
