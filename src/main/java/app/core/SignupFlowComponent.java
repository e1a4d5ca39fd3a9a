/*
 * Declares the Dagger graph of the signup flow. Because it extends the five step dependency
 * interfaces, this one component serves as the parent dependency of the personal info,
 * certificate, car, address and confirm steps. It exposes the shared SignupRepository and one
 * action flow for each of those steps. Its factory binds the flow's interactor and initial UI
 * state.
 */
package app.core;

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions;
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions;
import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions;
import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions;
import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions;
import dagger.BindsInstance;
import dagger.Component;

/**
 * Dagger component for the signup flow. SignupModule supplies bindings, and ComponentDependencies3
 * (SignupDependencies) supplies the rest.
 */
@Component(
        modules = { SignupModule.class },
        dependencies = { SignupDependencies.class }
)
public interface SignupFlowComponent extends
        ComponentBase<SignupInteractor, SignupViewModel>,
        PersonalInfoDependencies,
        CertificateInfoParentDependency,
        CarInfoDependencies,
        AddressInfoDependencies,
        SignupConfirmDependencies {

    @Component.Factory
    interface ComponentFactory {
        /**
         * The interactor and UI state are bound as instances, and the dependencies must be passed
         * on every create.
         */
        SignupFlowComponent create(
                @BindsInstance SignupInteractor signupInteractor,
                @BindsInstance SignupUiState uiState,
                SignupDependencies dependencies
        );
    }

    // Fills the injectable fields of an interactor that was built outside the graph. The view
    // model has its own Inject overload below.
    @Override
    void Inject(SignupInteractor interactor);

    void Inject(SignupViewModel dataProvider);

    // Built through SignupModule.router, as SignupFlowRouterFactory shows.
    SignupRouter router();

    @Override
    SignupRepository signupRepository();

    @Override
    SharedEventFlow<PersonalInfoActions> personalInfoActions();

    @Override
    SharedEventFlow<AddressInfoActions> addressInfoActions();

    @Override
    SharedEventFlow<CarInfoActions> carInfoActions();

    @Override
    SharedEventFlow<CertificateInfoActions> certificateInfoActions();

    @Override
    SharedEventFlow<SignupConfirmActions> signupConfirmActions();
}
