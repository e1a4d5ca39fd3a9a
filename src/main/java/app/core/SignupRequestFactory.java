package app.core;

import dagger.internal.Factory;

/**
 * Factory of the personal info step's data provider; each call makes a new, not yet injected
 * SignupPersonalInfoViewModel.
 */
public final class SignupRequestFactory implements Factory<SignupPersonalInfoViewModel> {
    private static final SignupRequestFactory INSTANCE = new SignupRequestFactory();

    public static SignupRequestFactory create() {
        return INSTANCE;
    }

    public static SignupPersonalInfoViewModel newInstance() {
        return new SignupPersonalInfoViewModel();
    }

    @Override
    public SignupPersonalInfoViewModel get() {
        return newInstance();
    }
}
