/*
 * Static setters that write injected values directly into fields of an already built data provider
 * and interactor. None of them checks for null, and a repeat call replaces the earlier value.
 */
package app.core;

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions;

/** Sets the edit-personal-info data provider's repository and the edit-phone-number interactor's fields. */
public final class EditPhoneNumberMembersInjector {
    private EditPhoneNumberMembersInjector() {
    }

    public static void injectProfileRepository(EditPersonalInfoDataProvider instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }

    /**
     * The interactor's two setters touch separate fields, so their order does not matter.
     */
    public static void injectEditPhoneNumberActions(EditPhoneNumberInteractor instance, SharedEventFlow<EditPhoneNumberActions> editPhoneNumberActions) {
        instance.editPhoneNumberActions = editPhoneNumberActions;
    }

    public static void injectState(EditPhoneNumberInteractor instance, StateStore<EditPhoneNumberUiState, PhoneNumberEvent> state) {
        instance.state = state;
    }
}
