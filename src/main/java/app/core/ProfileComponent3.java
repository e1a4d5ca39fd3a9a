package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for profile editing, built from ProfileEditDependencies and ProfileInfoModule.
 */
@Component( dependencies = ProfileEditDependencies.class, modules = ProfileInfoModule.class )
public interface ProfileComponent3 extends ComponentBase, PersonalActions, DocumentActions, VehicleActions {

    @Override
    void Inject(ProfileEditTarget target);

    @Override
    void Inject(ProfileInfoTarget target);

    @Override
    EditActions editDocumentInfoActions();

    @Override
    EditActions editPersonalInfoActions();

    @Override
    EditActions editVehicleInfoActions();

    @Override
    ProfileRepository profileRepository();

    ProfileEditRouter router();

    @Component.Factory
    interface Factory {
        /**
         * The interactor and UI state are bound into the graph directly, while bindingModel
         * supplies the component dependency.
         */
        ProfileComponent3 create(@BindsInstance final EditUserInformationInteractor interactor,
                                @BindsInstance final ProfileEditUiState profileEditUiResult,
                                final ProfileEditDependencies bindingModel);
    }

}
