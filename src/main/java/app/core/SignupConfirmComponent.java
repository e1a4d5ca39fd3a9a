/*
 * Dagger component declaration for the signup-confirm screen. Its factory binds the presenter and
 * initial UI state as instances and takes the dependencies object. The built component injects a
 * presenter or a data provider and exposes a BankAccountScope through router().
 */
package app.core;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = SignupConfirmDependencies.class, modules = {PresentationModule.class})
public interface SignupConfirmComponent extends ComponentBase<SignupConfirmPresenter, SignupDataProvider> {
    void Inject(SignupDataProvider dataProvider);

    @Override
    void Inject(SignupConfirmPresenter interactor);

    BankAccountScope router();

    @Component.Factory
    interface RouterComponentFactory {
        SignupConfirmComponent create(@BindsInstance SignupConfirmPresenter presenter, @BindsInstance SignupConfirmUiState initialState, SignupConfirmDependencies dependencies);
    }
}
