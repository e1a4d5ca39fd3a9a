package app.core;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The unit and the UI state are bound as instances, and DocumentActions comes from a dependency
 * component.
 */
@Component(dependencies = {DocumentActions.class}, modules = {EditPhoneNumberModule.class})
public interface PersonalInfoComponent extends ComponentBase, EditPhoneNumberDependencies {

    @Component.Factory
    public interface Factory {
        PersonalInfoComponent create(
                @BindsInstance EditPersonalInfoUnit unit,
                @BindsInstance EditPersonalInfoUiState uiState,
                DocumentActions actions
        );
    }

    @Override
    public abstract void Inject(SupportTicketFragment fragment);

    @Override
    public abstract void Inject(SupportTicketView view);

    @Override
    public abstract SharedEventFlow editPersonalInfoActions();

    @Override
    public abstract ProfileRepository profileRepository();

    public abstract UnitInteractor router();
}
