/*
 * Dagger component for the phone number editing unit. Its factory binds the interactor and the UI
 * state as graph instances and takes two dependency interfaces for everything else. The component
 * then injects the interactor and the data provider and exposes the router.
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(
    dependencies = {EditPhoneNumberDependencies.class, ReportDependencies.class},
    modules = {EditPhoneNumberUnitModule.class}
)
public interface EditPhoneNumberUnitComponent extends ComponentBase<EditPhoneNumberInteractor, EditPhoneNumberDataProvider> {

    @Component.Factory
    interface SupportComponentFactory {
        EditPhoneNumberUnitComponent create(
            @BindsInstance EditPhoneNumberInteractor editPhoneNumberInteractor,
            @BindsInstance EditPhoneNumberUiState editPhoneNumberUiState,
            EditPhoneNumberDependencies editPhoneNumberDependencies,
            ReportDependencies networkDependencies
        );
    }

    @Override
    void Inject(EditPhoneNumberDataProvider instance);

    @Override
    void Inject(EditPhoneNumberInteractor view);

    ComposableRouter router();
}
