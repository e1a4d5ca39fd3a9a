/*
 * Dagger factory for the personal info actions flow: create() always returns one shared factory,
 * and each get() returns what ProfileInfoModule.editPersonalInfoActions() gives, throwing if that
 * is null.
 */
package app.core;

import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the EditPersonalInfoActions flow through ProfileInfoModule. */
public final class PersonalInfoActionsModule implements Factory<SharedEventFlow<EditPersonalInfoActions>> {
    private static final PersonalInfoActionsModule INSTANCE = new PersonalInfoActionsModule();

    public static PersonalInfoActionsModule create() {
        return INSTANCE;
    }

    @Override
    public SharedEventFlow<EditPersonalInfoActions> get() {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.editPersonalInfoActions());
    }
}
