package app.core;

/** Builds the vehicle-info child of the profile-edit unit; each build is a fresh graph. */
public final class ProfileEditNavigationBuilder extends StabilizedBuilder<VehicleActions> {
    public ProfileEditNavigationBuilder(VehicleActions parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return EditCarSpecsBuilder.factory().create(new EditVehicleInfoInteractor(), new EditVehicleInfoUiState(), getParentDependency()).router();
    }
}
