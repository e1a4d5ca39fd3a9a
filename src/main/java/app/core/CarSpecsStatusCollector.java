/*
 * Forwards the status of each vehicle-info entity from a Kotlin flow to the edit vehicle info
 * interactor, acting as the flow's collector.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum;
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CarSpecsStatusCollector<T> implements FlowCollector {
    public final EditVehicleInfoInteractor carSpecsListener;

    public CarSpecsStatusCollector(EditVehicleInfoInteractor editVehicleInfoInteractor) {
        this.carSpecsListener = editVehicleInfoInteractor;
    }

    /**
     * This untyped bridge casts each emitted value, so a value that is not an
     * EditVehicleInfoEntity throws ClassCastException.
     */
    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((EditVehicleInfoEntity) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(EditVehicleInfoEntity editVehicleInfoEntity, Continuation<? super Unit> continuation) {
        EditProfileInfoStatusEnum editProfileInfoStatusEnum;
        // A null entity or a null status is dropped without a call. This never suspends; it
        // returns Unit directly.
        if (!(editVehicleInfoEntity == null || (editProfileInfoStatusEnum = editVehicleInfoEntity.getStatus()) == null)) {
            // The status is passed on unchanged; the interactor decides what each status means.
            this.carSpecsListener.onSetCarSpecsStatus(editProfileInfoStatusEnum);
        }
        return Unit.INSTANCE;
    }
}
