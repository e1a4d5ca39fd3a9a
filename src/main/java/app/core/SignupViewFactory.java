/*
 * Dagger factory that creates a new SignupDataProvider on each get and injects its signup
 * repository afterwards, so the object is only complete once the injector call returns.
 * newInstance builds the bare object, so direct callers must inject the repository themselves.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignupViewFactory implements Factory<SignupDataProvider> {
    public final Provider<SignupRepository> signupRepositoryProvider;

    public SignupViewFactory(Provider<SignupRepository> signupRepositoryProvider) {
        this.signupRepositoryProvider = signupRepositoryProvider;
    }

    public static SignupViewFactory create(Provider<SignupRepository> signupRepositoryProvider) {
        return new SignupViewFactory(signupRepositoryProvider);
    }

    public static SignupDataProvider newInstance() {
        return new SignupDataProvider();
    }

    @Override 
    public SignupDataProvider get() {
        SignupDataProvider instance = newInstance();
        SignupDataProviderMembersInjector.injectSignupRepository(instance, this.signupRepositoryProvider.get());
        return instance;
    }
}
