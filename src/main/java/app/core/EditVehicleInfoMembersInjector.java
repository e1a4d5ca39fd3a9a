/*
 * Each setter assigns one field of an interactor that must already be constructed; the three
 * fields are separate, so the calls can run in any order, and a repeat call replaces the earlier
 * value.
 */
package app.core;

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions;
import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions;

/** Sets the injected fields of EditVehicleInfoInteractor. */
public final class EditVehicleInfoMembersInjector {
    private EditVehicleInfoMembersInjector() {
    }

    public static void injectEditVehicleInfoActions(EditVehicleInfoInteractor instance, SharedEventFlow<EditVehicleInfoActions> editVehicleInfoActions) {
        instance.editVehicleInfoActions = editVehicleInfoActions;
    }

    /**
     * The car-specs action flow is held by this interactor next to its own vehicle-info flow.
     */
    public static void injectEditCarSpecsActions(EditVehicleInfoInteractor instance, SharedEventFlow<EditCarSpecsActions> editCarSpecsActions) {
        instance.editCarSpecsActions = editCarSpecsActions;
    }

    public static void injectState(EditVehicleInfoInteractor instance, StateStore<EditVehicleInfoUiState, EditVehicleInfoSealedEffect> state) {
        instance.state = state;
    }
}
