/*
 * Dagger factory that joins the initial UI state bound in the component factory with the
 * interactor into a state store through EditPhoneNumberUnitModule.stateProducer. This factory
 * caches nothing and the module's provider is unscoped, so every get() makes a new StateProducer.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Supplies the edit-phone-number state store built by EditPhoneNumberUnitModule.stateProducer. */
public final class EditPhoneNumberStateFactory implements Factory<StateStore<EditPhoneNumberUiState, PhoneNumberEvent>> {
    private final Provider<EditPhoneNumberUiState> stateProvider;
    private final Provider<EditPhoneNumberInteractor> interactorProvider;

    public EditPhoneNumberStateFactory(Provider<EditPhoneNumberUiState> stateProvider, Provider<EditPhoneNumberInteractor> interactorProvider) {
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static EditPhoneNumberStateFactory create(Provider<EditPhoneNumberUiState> stateProvider, Provider interactorProvider) {
        return new EditPhoneNumberStateFactory(stateProvider, interactorProvider);
    }

    @Override
    public StateStore<EditPhoneNumberUiState, PhoneNumberEvent> get() {
        // The store gets a reference to getPresenterScope, not a scope value, so the scope is
        // fetched whenever the store calls it.
        return Preconditions.checkNotNullFromProvides(EditPhoneNumberUnitModule.stateProducer(stateProvider.get(), interactorProvider.get()));
    }
}
