/*
 * A dagger factory for CarInfoSignupInteractor. get builds an instance with the no-argument
 * constructor and then injects a SignupRepository into its field, so each call returns a new,
 * filled instance.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SignupFactory implements Factory<CarInfoSignupInteractor> {
  public final Provider<SignupRepository> signupRepositoryProvider;

  public SignupFactory(Provider<SignupRepository> signupRepositoryProvider) {
    this.signupRepositoryProvider = signupRepositoryProvider;
  }

  @Override
  public CarInfoSignupInteractor get() {
    CarInfoSignupInteractor instance = newInstance();
    SignupMembersInjector.injectSignupRepository(instance, signupRepositoryProvider.get());
    return instance;
  }

  public static SignupFactory create(Provider<SignupRepository> signupRepositoryProvider) {
    return new SignupFactory(signupRepositoryProvider);
  }

  /**
   * Builds the object only, without injecting the repository.
   */
  public static CarInfoSignupInteractor newInstance() {
    return new CarInfoSignupInteractor();
  }
}
