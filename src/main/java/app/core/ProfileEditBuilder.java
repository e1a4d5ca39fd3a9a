package app.core;

/** Builds the profile-edit child of the profile unit; each build is a fresh graph. */
public final class ProfileEditBuilder extends StabilizedBuilder<ProfileEditDependencies> {
    public ProfileEditBuilder(ProfileEditDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return ProfileEditUnitFactory.factory().create(new EditUserInformationInteractor(), new ProfileEditUiState(), getParentDependency()).router();
    }
}
