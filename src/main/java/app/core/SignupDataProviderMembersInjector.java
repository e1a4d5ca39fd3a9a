/*
 * Member injector that fills the signupRepository field of a SignupDataProvider. injectMembers
 * pulls a repository from the provider on each call and hands it to the static setter, which
 * callers can also use directly.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupDataProviderMembersInjector implements MembersInjector<SignupDataProvider> {
  public final Provider<SignupRepository> signupRepositoryProvider;

  public SignupDataProviderMembersInjector(Provider<SignupRepository> signupRepositoryProvider) {
    this.signupRepositoryProvider = signupRepositoryProvider;
  }

  public static MembersInjector<SignupDataProvider> create(
      Provider<SignupRepository> signupRepositoryProvider) {
    return new SignupDataProviderMembersInjector(signupRepositoryProvider);
  }

  @Override
  public void injectMembers(SignupDataProvider instance) {
    injectSignupRepository(instance, signupRepositoryProvider.get());
  }

  public static void injectSignupRepository(SignupDataProvider instance,
      SignupRepository signupRepository) {
    // No null check: whatever the caller passes is stored.
    instance.signupRepository = signupRepository;
  }
}
