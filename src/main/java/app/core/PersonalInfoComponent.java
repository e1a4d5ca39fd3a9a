/*
 * Dagger component for the personal-info edit unit, built from EditPhoneNumberModule with
 * DocumentActions as a component dependency. Its factory takes the unit and UI state as bound
 * instances. Because it extends EditPhoneNumberDependencies, it exposes the actions flow and
 * profile repository that interface declares.
 */
package app.core;

import cab.snapp.driver.profile.units.phonenumber.api.EditPhoneNumberActions;
import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = {DocumentActions.class}, modules = {EditPhoneNumberModule.class})
public interface PersonalInfoComponent extends ComponentBase<EditPersonalInfoUnit, EditPersonalInfoDataProvider>, EditPhoneNumberDependencies {

    @Component.Factory
    public interface Factory {
        /**
         * unit and uiState become injectable bindings; actions is not bound itself, but its
         * provision methods feed the graph.
         */
        PersonalInfoComponent create(
                @BindsInstance EditPersonalInfoUnit unit,
                @BindsInstance EditPersonalInfoUiState uiState,
                DocumentActions actions
        );
    }

    @Override
    public abstract void Inject(EditPersonalInfoDataProvider fragment);

    @Override
    public abstract void Inject(EditPersonalInfoUnit view);

    @Override
    public abstract SharedEventFlow<EditPhoneNumberActions> editPersonalInfoActions();

    @Override
    public abstract ProfileRepository profileRepository();

    public abstract EditPersonalInfoRouter router();
}
