/*
 * Dagger graph for the profile-edit unit. It implements DocumentActions and VehicleActions, the
 * parent types that ProfileEditDialogBuilder and ProfileEditNavigationBuilder take, so it can act
 * as their parent. It exposes the three edit-action flows and the repository to children, and the
 * two Inject methods fill the interactor and the data provider from the same graph.
 */
package app.core;

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions;
import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions;
import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for profile editing, built from ProfileEditDependencies and ProfileInfoModule.
 */
@Component( dependencies = ProfileEditDependencies.class, modules = ProfileInfoModule.class )
public interface ProfileEditUnitComponent extends ComponentBase<EditUserInformationInteractor, ProfileEditDataProvider>, SupportDependency, DocumentActions, VehicleActions {

    /**
     * Fills the interactor's injected members from this graph; the overload below does the same
     * for ProfileEditDataProvider, whose repository member is one of them.
     */
    @Override
    void Inject(EditUserInformationInteractor target);

    @Override
    void Inject(ProfileEditDataProvider target);

    @Override
    SharedEventFlow<EditDocumentInfoActions> editDocumentInfoActions();

    @Override
    SharedEventFlow<EditPersonalInfoActions> editPersonalInfoActions();

    @Override
    SharedEventFlow<EditVehicleInfoActions> editVehicleInfoActions();

    @Override
    ProfileRepository profileRepository();

    /**
     * Gives callers the ProfileEditRouter built inside this graph, together with the three child
     * builders it needs.
     */
    ProfileEditRouter router();

    @Component.Factory
    interface Factory {
        /**
         * The interactor and UI state are bound into the graph directly, while bindingModel
         * supplies the component dependency.
         */
        ProfileEditUnitComponent create(@BindsInstance final EditUserInformationInteractor interactor,
                                @BindsInstance final ProfileEditUiState profileEditUiResult,
                                final ProfileEditDependencies bindingModel);
    }

}
