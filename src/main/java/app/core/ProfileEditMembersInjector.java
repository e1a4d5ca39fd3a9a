/*
 * Dagger members injector that fills the fields of an EditUserInformationInteractor from seven
 * providers. injectMembers reads each provider in turn and writes the value through the static
 * inject methods. The data provider and presenter go through DataProviderMembersInjector. The
 * static methods can also be called on their own to set a single field.
 */
package app.core;

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions;
import cab.snapp.driver.profile.units.edit.api.ProfileEditActions;
import cab.snapp.driver.profile.units.personalinfo.api.EditPersonalInfoActions;
import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions;

import dagger.MembersInjector;

public final class ProfileEditMembersInjector implements MembersInjector<EditUserInformationInteractor> {
    /**
     * Each provider is read once per injectMembers call; whether that yields a shared or a new
     * instance depends on how it is bound.
     */
    public final javax.inject.Provider<ProfileEditDataProvider> dataProvider;
    public final javax.inject.Provider<EditUserInformationInteractor.Listener> presenterProvider;
    public final javax.inject.Provider<SharedEventFlow<ProfileEditActions>> profileEditActions;
    public final javax.inject.Provider<SharedEventFlow<EditPersonalInfoActions>> editPersonalInformationActions;
    public final javax.inject.Provider<SharedEventFlow<EditVehicleInfoActions>> editVehicleInformationActions;
    public final javax.inject.Provider<SharedEventFlow<EditDocumentInfoActions>> editDocumentInformationActions;
    public final javax.inject.Provider<StateStore<ProfileEditUiState, ProfileEditUiEvent>> state;

    /**
     * Arguments are stored in order, one provider per field; differing generic types keep them
     * from being swapped silently.
     */
    public ProfileEditMembersInjector(javax.inject.Provider<ProfileEditDataProvider> provider, javax.inject.Provider<EditUserInformationInteractor.Listener> provider2, javax.inject.Provider<SharedEventFlow<ProfileEditActions>> provider3, javax.inject.Provider<SharedEventFlow<EditPersonalInfoActions>> provider4, javax.inject.Provider<SharedEventFlow<EditVehicleInfoActions>> provider5, javax.inject.Provider<SharedEventFlow<EditDocumentInfoActions>> provider6, javax.inject.Provider<StateStore<ProfileEditUiState, ProfileEditUiEvent>> provider7) {
        this.dataProvider = provider;
        this.presenterProvider = provider2;
        this.profileEditActions = provider3;
        this.editPersonalInformationActions = provider4;
        this.editVehicleInformationActions = provider5;
        this.editDocumentInformationActions = provider6;
        this.state = provider7;
    }

    /**
     * Static factory with the same parameters as the constructor.
     */
    public static MembersInjector<EditUserInformationInteractor> create(javax.inject.Provider<ProfileEditDataProvider> provider, javax.inject.Provider<EditUserInformationInteractor.Listener> provider2, javax.inject.Provider<SharedEventFlow<ProfileEditActions>> provider3, javax.inject.Provider<SharedEventFlow<EditPersonalInfoActions>> provider4, javax.inject.Provider<SharedEventFlow<EditVehicleInfoActions>> provider5, javax.inject.Provider<SharedEventFlow<EditDocumentInfoActions>> provider6, javax.inject.Provider<StateStore<ProfileEditUiState, ProfileEditUiEvent>> provider7) {
        return new ProfileEditMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static void injectEditDocumentInformationActions(EditUserInformationInteractor editUserInformationInteractor, SharedEventFlow<EditDocumentInfoActions> sharedEventFlow) {
        // Writes the field directly, so the interactor's field must be visible from this package.
        editUserInformationInteractor.editDocumentInformationActions = sharedEventFlow;
    }

    public static void injectEditPersonalInformationActions(EditUserInformationInteractor editUserInformationInteractor, SharedEventFlow<EditPersonalInfoActions> sharedEventFlow) {
        editUserInformationInteractor.editPersonalInformationActions = sharedEventFlow;
    }

    public static void injectEditVehicleInformationActions(EditUserInformationInteractor editUserInformationInteractor, SharedEventFlow<EditVehicleInfoActions> sharedEventFlow) {
        editUserInformationInteractor.editVehicleInformationActions = sharedEventFlow;
    }

    public static void injectProfileEditActions(EditUserInformationInteractor editUserInformationInteractor, SharedEventFlow<ProfileEditActions> sharedEventFlow) {
        editUserInformationInteractor.profileEditActions = sharedEventFlow;
    }

    public static void injectState(EditUserInformationInteractor editUserInformationInteractor, StateStore<ProfileEditUiState, ProfileEditUiEvent> stateStore) {
        editUserInformationInteractor.state = stateStore;
    }

    @Override
    public void injectMembers(EditUserInformationInteractor editUserInformationInteractor) {
        // The data provider is resolved now, and its instance is stored on the interactor.
        DataProviderMembersInjector.injectDataProvider(editUserInformationInteractor, this.dataProvider.get());
        // The presenter's provider itself is stored, not a value from get(), so the presenter is
        // resolved only when the interactor asks for it.
        DataProviderMembersInjector.injectPresenterProvider(editUserInformationInteractor, this.presenterProvider);
        // Each action flow and the state store are resolved with get() and assigned in this order;
        // the order has no effect because no assignment reads another field.
        injectProfileEditActions(editUserInformationInteractor, this.profileEditActions.get());
        injectEditPersonalInformationActions(editUserInformationInteractor, this.editPersonalInformationActions.get());
        injectEditVehicleInformationActions(editUserInformationInteractor, this.editVehicleInformationActions.get());
        injectEditDocumentInformationActions(editUserInformationInteractor, this.editDocumentInformationActions.get());
        injectState(editUserInformationInteractor, this.state.get());
    }
}
