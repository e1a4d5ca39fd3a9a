/*
 * Dagger members injector that sets SignupViewModel's signupRepository field.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupViewModelMembersInjector implements MembersInjector<SignupViewModel> {
   public final Provider<SignupRepository> signupRepositoryProvider;

   public SignupViewModelMembersInjector(Provider<SignupRepository> signupRepositoryProvider) {
      this.signupRepositoryProvider = signupRepositoryProvider;
   }

   public static MembersInjector<SignupViewModel> create(
       Provider<SignupRepository> signupRepositoryProvider) {
      return new SignupViewModelMembersInjector(signupRepositoryProvider);
   }

   @Override
   public void injectMembers(SignupViewModel instance) {
      // The provider is read on each injection, so whether view models share one repository
      // depends on that provider's scope.
      injectSignupRepository(instance, signupRepositoryProvider.get());
   }

   /**
    * Static so generated components can set the field directly with a repository they already
    * hold.
    */
   public static void injectSignupRepository(SignupViewModel instance,
       SignupRepository signupRepository) {
      instance.signupRepository = signupRepository;
   }
}
