package app.core;

import cab.snapp.driver.profile.units.petrol.api.PetrolActions;

/**
 * Component of the profile unit (user information screen with its petrol and edit children).
 * ProfileEditComponent holds the generated implementation; UserInformationBuilder builds it.
 */
public interface RouterPresenter extends ComponentBase<UserInformationInteractor, ProfileDataProvider>, ProfileEditDependencies, PetrolParentComponent {
    ProfileEditPetrolComponent router();

    SharedEventFlow<PetrolActions> userInformationPetrolActions();

    interface Factory {
        RouterPresenter create(UserInformationInteractor interactor, ProfileState profileState, UserInformationParentDependency parentComponent, ReportDependencies networkDependencies);
    }
}
