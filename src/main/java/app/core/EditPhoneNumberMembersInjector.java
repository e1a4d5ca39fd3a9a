package app.core;

/** Sets the edit-personal-info data provider's repository. */
public final class EditPhoneNumberMembersInjector {
    private EditPhoneNumberMembersInjector() {
    }

    public static void injectProfileRepository(EditPersonalInfoDataProvider instance, ProfileRepository profileRepository) {
        instance.profileRepository = profileRepository;
    }
}
