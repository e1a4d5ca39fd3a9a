/*
 * Sets the view model's signupRepository field directly; the private constructor leaves only the
 * static method for callers.
 */
package app.core;

/**
 * Field injection of SignupPersonalInfoViewModel's repository.
 */
public final class SignupPersonalInfoViewModelMembersInjector {
    private SignupPersonalInfoViewModelMembersInjector() {
    }

    public static void injectSignupRepository(SignupPersonalInfoViewModel instance, SignupRepository signupRepository) {
        instance.signupRepository = signupRepository;
    }
}
