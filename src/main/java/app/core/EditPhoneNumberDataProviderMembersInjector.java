/*
 * Writes the repository straight into the provider's field, so the provider must already exist;
 * calling it again replaces the earlier value.
 */
package app.core;

/** Sets the edit-phone-number data provider's repository. */
public final class EditPhoneNumberDataProviderMembersInjector {
    private EditPhoneNumberDataProviderMembersInjector() {
    }

    public static void injectProfileRepository(EditPhoneNumberDataProvider instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
