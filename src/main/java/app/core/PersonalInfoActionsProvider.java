/*
 * Dagger factory that supplies the shared PersonalInfoActions event flow returned by SignupModule.
 * Its single instance is created lazily through the nested Holder class.
 */
package app.core;

import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoActionsProvider implements Factory<SharedEventFlow<PersonalInfoActions>> {

    public static PersonalInfoActionsProvider create() {
        return Holder.instance;
    }

    public static SharedEventFlow<PersonalInfoActions> personalInfoActions() {
        SharedEventFlow<PersonalInfoActions> result = SignupModule.personalInfoActions();
        // Fails fast if SignupModule returns null instead of passing a null flow to consumers.
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }

    @Override
    public SharedEventFlow<PersonalInfoActions> get() {
        return personalInfoActions();
    }

    public static final class Holder {
        public static final PersonalInfoActionsProvider instance = new PersonalInfoActionsProvider();

        private Holder() {
        }
    }
}
