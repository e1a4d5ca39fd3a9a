/*
 * Dagger factory that supplies the SharedEventFlow of EditVehicleInfoActions by calling
 * ProfileInfoModule.editVehicleInfoActions. It rejects a null result through Preconditions. One
 * stateless instance is kept in a lazily loaded holder class and returned by create.
 */
package app.core;

import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditVehicleInfoActionsFactory implements Factory<SharedEventFlow<EditVehicleInfoActions>> {

    public static final class InstanceHolder {
        public static final EditVehicleInfoActionsFactory INSTANCE = new EditVehicleInfoActionsFactory();

        private InstanceHolder() {
        }
    }

    public static EditVehicleInfoActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<EditVehicleInfoActions> editVehicleInfoActions() {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.editVehicleInfoActions());
    }

    @Override
    public SharedEventFlow<EditVehicleInfoActions> get() {
        return editVehicleInfoActions();
    }
}
