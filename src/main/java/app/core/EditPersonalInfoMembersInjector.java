/*
 * Assigns the package-visible fields of an EditPersonalInfoUnit one at a time. Each method only
 * assigns, with no null check, so a field stays unset until its method runs. The class holds no
 * state and cannot be instantiated.
 */
package app.core;

import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions;
import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions;

/** Sets the edit-personal-info interactor's injected fields. */
public final class EditPersonalInfoMembersInjector {
    private EditPersonalInfoMembersInjector() {
    }

    public static void injectEditPersonalInfoActions(EditPersonalInfoUnit instance, SharedEventFlow<EditPersonalInfoActions> actions) {
        instance.editPersonalInfoActions = actions;
    }

    public static void injectEditPhoneNumberActions(EditPersonalInfoUnit instance, SharedEventFlow<EditPhoneNumberActions> actions) {
        instance.editPhoneNumberActions = actions;
    }

    public static void injectState(EditPersonalInfoUnit instance, StateStore<EditPersonalInfoUiState, EditPersonalInfoEvent> state) {
        instance.state = state;
    }
}
