/*
 * Reacts to each edit-vehicle-info entity emitted by a flow: when the entity carries a status that
 * is neither null nor PENDING, it asks the interactor's router to attach the car-specs editing
 * step.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum;
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EditVehicleInfoCollector<T> implements FlowCollector {
    public final EditVehicleInfoInteractor $this_with;

    public EditVehicleInfoCollector(EditVehicleInfoInteractor editVehicleInfoInteractor) {
        this.$this_with = editVehicleInfoInteractor;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point required by FlowCollector; a value of any other type fails the cast
        // with ClassCastException.
        return emit((EditVehicleInfoEntity) obj, continuation);
    }

    public final Object emit(EditVehicleInfoEntity editVehicleInfoEntity, Continuation<? super Unit> continuation) {
        if (editVehicleInfoEntity != null) {
            EditProfileInfoStatusEnum status = editVehicleInfoEntity.getStatus();
            // A null entity, a null status or PENDING all fall through with no navigation, so a
            // PENDING update leaves the router untouched.
            if (status != null && status != EditProfileInfoStatusEnum.PENDING) {
                this.$this_with.getRouter().attachEditCarSpecs();
            }
        }
        // Returns Unit.INSTANCE directly, so the collector never suspends.
        return Unit.INSTANCE;
    }
}
