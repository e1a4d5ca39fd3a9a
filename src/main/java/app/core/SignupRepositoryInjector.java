/*
 * Members injector that sets the signupRepository field of a CertificateInfoDataProvider.
 * injectMembers asks the Provider on each call and passes the value to the static
 * injectSignupRepository, which callers can also use with a repository they already hold.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupRepositoryInjector implements MembersInjector<CertificateInfoDataProvider> {
    public final Provider<SignupRepository> signupRepositoryProvider;

    public SignupRepositoryInjector(Provider<SignupRepository> provider) {
        this.signupRepositoryProvider = provider;
    }

    public static MembersInjector<CertificateInfoDataProvider> create(Provider<SignupRepository> provider) {
        return new SignupRepositoryInjector(provider);
    }

    public static void injectSignupRepository(CertificateInfoDataProvider holder, SignupRepository signupRepository) {
        holder.signupRepository = signupRepository;
    }

    @Override
    public void injectMembers(CertificateInfoDataProvider holder) {
        injectSignupRepository(holder, this.signupRepositoryProvider.get());
    }
}
