/*
 * Dagger factory for the shared flow of signup confirm actions. It has no dependencies, so a
 * single instance is created through Holder on first access. Each get still calls SignupModule
 * again and null-checks the result.
 */
package app.core;

import dagger.internal.Preconditions;
import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions;
import dagger.internal.Factory;

public final class SignupConfirmActionsFactory implements Factory<SharedEventFlow<SignupConfirmActions>> {
    @Override 
    public SharedEventFlow<SignupConfirmActions> get() {
        return signupConfirmActions();
    }

    public static SignupConfirmActionsFactory create() {
        return Holder.INSTANCE;
    }

    public static SharedEventFlow<SignupConfirmActions> signupConfirmActions() {
        return Preconditions.checkNotNullFromProvides(SignupModule.signupConfirmActions());
    }

    public static final class Holder {
        private Holder() {
        }

        public static final SignupConfirmActionsFactory INSTANCE = new SignupConfirmActionsFactory();
    }
}
