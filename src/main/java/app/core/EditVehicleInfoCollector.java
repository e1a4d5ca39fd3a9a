package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum;
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity;

import kotlin.Unit;

import app.core.J30;
import app.core.qB;

public final class EditVehicleInfoCollector<T> implements J30 {
    public final EditVehicleInfoInteractor $this_with;

    public EditVehicleInfoCollector(EditVehicleInfoInteractor editVehicleInfoInteractor) {
        this.$this_with = editVehicleInfoInteractor;
    }

    @Override
    public Object emit(Object obj, qB continuation) {
        // Bridge for the untyped interface. Anything other than an EditVehicleInfoEntity or null
        // fails the cast.
        return emit((EditVehicleInfoEntity) obj, continuation);
    }

    public final Object emit(EditVehicleInfoEntity editVehicleInfoEntity, qB<? super Unit> continuation) {
        if (editVehicleInfoEntity != null) {
            EditProfileInfoStatusEnum status = editVehicleInfoEntity.getStatus();
            // A null entity, a null status or a PENDING status changes nothing. Any other status
            // attaches the car specs screen.
            if (status != null && status != EditProfileInfoStatusEnum.PENDING) {
                this.$this_with.getRouter().attachEditCarSpecs();
            }
        }
        return Unit.INSTANCE;
    }
}
