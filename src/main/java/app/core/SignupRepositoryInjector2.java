package app.core;

/**
 * Field injection of SignupPersonalInfoViewModel's repository.
 */
public final class SignupRepositoryInjector2 {
    private SignupRepositoryInjector2() {
    }

    public static void injectSignupRepository(SignupPersonalInfoViewModel instance, SignupRepository signupRepository) {
        instance.signupRepository = signupRepository;
    }
}
