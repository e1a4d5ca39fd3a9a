/*
 * Dagger members injector that fills a SignupInteractor's fields from ten providers: a view model,
 * a navigator provider, Gson, six action relays and a state store. The constructor or create()
 * only stores the providers. injectMembers resolves them when it is called and writes the results
 * into the instance. Two fields are set through DataProviderMembersInjector, and the rest use the
 * static setters here, which other generated code can also call directly with ready values.
 */
package app.core;

import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions;
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions;
import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions;
import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions;
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions;
import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignupInteractorMembersInjector implements MembersInjector<SignupInteractor> {
    /**
     * Resolved with get() at each injection; whether that returns a new or shared view model
     * depends on the binding that supplies it.
     */
    public final Provider<SignupViewModel> dataProvider;

    /**
     * Handed over as a Provider rather than a value, so the navigator is resolved only when the
     * interactor asks for it.
     */
    public final Provider<SignupInteractor.SignupNavigator> presenterProvider;

    public final Provider<Gson> gsonProvider;

    /**
     * The six relay providers feed the interactor the event streams for personal, certificate,
     * address, car, confirm and logged-out actions.
     */
    public final Provider<SharedEventFlow<PersonalInfoActions>> personalInfoActionsProvider;

    public final Provider<SharedEventFlow<CertificateInfoActions>> certificateInfoActionsProvider;

    public final Provider<SharedEventFlow<AddressInfoActions>> addressInfoActionsProvider;

    public final Provider<SharedEventFlow<CarInfoActions>> carInfoActionsProvider;

    public final Provider<SharedEventFlow<SignupConfirmActions>> confirmActionsProvider;

    public final Provider<SharedEventFlow<LoggedOutActions>> loggedOutActionsProvider;

    /**
     * Supplies the store that joins SignupUiState with SignupPresenterEvent; sharing across
     * interactors depends on how the binding is scoped.
     */
    public final Provider<StateStore<SignupUiState, SignupPresenterEvent>> provideStateProvider;

    /**
     * No provider is read here, so building the injector has no side effects and cannot fail on
     * missing bindings.
     */
    public SignupInteractorMembersInjector(Provider<SignupViewModel> dataProvider,
            Provider<SignupInteractor.SignupNavigator> presenterProvider, Provider<Gson> gsonProvider,
            Provider<SharedEventFlow<PersonalInfoActions>> personalInfoActionsProvider,
            Provider<SharedEventFlow<CertificateInfoActions>> certificateInfoActionsProvider,
            Provider<SharedEventFlow<AddressInfoActions>> addressInfoActionsProvider,
            Provider<SharedEventFlow<CarInfoActions>> carInfoActionsProvider,
            Provider<SharedEventFlow<SignupConfirmActions>> confirmActionsProvider,
            Provider<SharedEventFlow<LoggedOutActions>> loggedOutActionsProvider,
            Provider<StateStore<SignupUiState, SignupPresenterEvent>> provideStateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.gsonProvider = gsonProvider;
        this.personalInfoActionsProvider = personalInfoActionsProvider;
        this.certificateInfoActionsProvider = certificateInfoActionsProvider;
        this.addressInfoActionsProvider = addressInfoActionsProvider;
        this.carInfoActionsProvider = carInfoActionsProvider;
        this.confirmActionsProvider = confirmActionsProvider;
        this.loggedOutActionsProvider = loggedOutActionsProvider;
        this.provideStateProvider = provideStateProvider;
    }

    /**
     * Static entry point that simply forwards all ten providers to the constructor.
     */
    public static MembersInjector<SignupInteractor> create(
            Provider<SignupViewModel> dataProvider, Provider<SignupInteractor.SignupNavigator> presenterProvider,
            Provider<Gson> gsonProvider,
            Provider<SharedEventFlow<PersonalInfoActions>> personalInfoActionsProvider,
            Provider<SharedEventFlow<CertificateInfoActions>> certificateInfoActionsProvider,
            Provider<SharedEventFlow<AddressInfoActions>> addressInfoActionsProvider,
            Provider<SharedEventFlow<CarInfoActions>> carInfoActionsProvider,
            Provider<SharedEventFlow<SignupConfirmActions>> confirmActionsProvider,
            Provider<SharedEventFlow<LoggedOutActions>> loggedOutActionsProvider,
            Provider<StateStore<SignupUiState, SignupPresenterEvent>> provideStateProvider) {
        return new SignupInteractorMembersInjector(dataProvider, presenterProvider, gsonProvider,
                personalInfoActionsProvider, certificateInfoActionsProvider,
                addressInfoActionsProvider, carInfoActionsProvider, confirmActionsProvider,
                loggedOutActionsProvider, provideStateProvider);
    }

    /**
     * Each call reads every provider again, so injecting the same instance twice overwrites its
     * fields with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(SignupInteractor instance) {
        // The data provider and presenter provider are set through the shared
        // DataProviderMembersInjector, since those fields are set there rather than by this
        // class's own setters.
        DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
        // Unlike the other lines, this passes the provider itself, not presenterProvider.get().
        DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
        // From here on the values come from get() and are stored through the static setters below.
        injectGson(instance, gsonProvider.get());
        injectPersonalInfoActions(instance, personalInfoActionsProvider.get());
        injectCertificateInfoActions(instance, certificateInfoActionsProvider.get());
        injectAddressInfoActions(instance, addressInfoActionsProvider.get());
        injectCarInfoActions(instance, carInfoActionsProvider.get());
        injectConfirmActions(instance, confirmActionsProvider.get());
        injectLoggedOutActions(instance, loggedOutActionsProvider.get());
        injectState(instance, provideStateProvider.get());
    }

    /**
     * Each setter stores the given value directly with no null check, so a null argument leaves
     * that field null.
     */
    public static void injectGson(SignupInteractor instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectPersonalInfoActions(SignupInteractor instance,
            SharedEventFlow<PersonalInfoActions> personalInfoActions) {
        // The interactor keeps this relay reference; events are exchanged with the personal-info
        // step through it, not through a copy.
        instance.personalInfoActions = personalInfoActions;
    }

    public static void injectCertificateInfoActions(SignupInteractor instance,
            SharedEventFlow<CertificateInfoActions> certificateInfoActions) {
        instance.certificateInfoActions = certificateInfoActions;
    }

    public static void injectAddressInfoActions(SignupInteractor instance,
            SharedEventFlow<AddressInfoActions> addressInfoActions) {
        instance.addressInfoActions = addressInfoActions;
    }

    public static void injectCarInfoActions(SignupInteractor instance,
            SharedEventFlow<CarInfoActions> carInfoActions) {
        // Same direct assignment for the car-info relay; calling it again replaces the earlier
        // relay reference.
        instance.carInfoActions = carInfoActions;
    }

    public static void injectConfirmActions(SignupInteractor instance,
            SharedEventFlow<SignupConfirmActions> confirmActions) {
        instance.confirmActions = confirmActions;
    }

    public static void injectLoggedOutActions(SignupInteractor instance,
            SharedEventFlow<LoggedOutActions> loggedOutActions) {
        instance.loggedOutActions = loggedOutActions;
    }

    public static void injectState(SignupInteractor instance,
            StateStore<SignupUiState, SignupPresenterEvent> state) {
        // Usually called last in injectMembers; the store reference replaces any earlier one on
        // the instance.
        instance.state = state;
    }
}
