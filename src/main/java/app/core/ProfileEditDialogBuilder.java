package app.core;

/** Builds the personal-info child of the profile-edit unit; each build is a fresh graph. */
public final class ProfileEditDialogBuilder extends StabilizedBuilder<DocumentActions> {
    public ProfileEditDialogBuilder(DocumentActions parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return EditPhoneNumberComponent.factory().create(new EditPersonalInfoUnit(), new EditPersonalInfoUiState(), getParentDependency()).router();
    }
}
