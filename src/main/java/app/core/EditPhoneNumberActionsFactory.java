/*
 * Input-free factory for the shared flow of phone-number edit actions. create returns the single
 * instance kept in the nested Holder, and get asks the module for the flow, throwing if the module
 * returns null.
 */
package app.core;

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPhoneNumberActionsFactory implements Factory<SharedEventFlow<EditPhoneNumberActions>> {
    public static EditPhoneNumberActionsFactory create() {
        return Holder.INSTANCE;
    }

    public static SharedEventFlow<EditPhoneNumberActions> editPhoneNumberActions() {
        return Preconditions.checkNotNullFromProvides(EditPhoneNumberModule.editPhoneNumberActions());
    }

    @Override // javax.inject.Provider
    public SharedEventFlow<EditPhoneNumberActions> get() {
        return editPhoneNumberActions();
    }

    public static final class Holder {
        public static final EditPhoneNumberActionsFactory INSTANCE = new EditPhoneNumberActionsFactory();

        private Holder() {
        }
    }
}
