/*
 * Dagger factory that supplies the shared event flow of car-spec edit actions from
 * EditCarSpecsModule. create always returns the single instance kept in the nested holder class,
 * and get just delegates to the static provision method.
 */
package app.core;

import dagger.internal.Preconditions;
import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions;
import dagger.internal.Factory;

public final class EditCarSpecsActionsFactory implements Factory<SharedEventFlow<EditCarSpecsActions>> {

    public static final class InstanceHolder {
        public static final EditCarSpecsActionsFactory INSTANCE = new EditCarSpecsActionsFactory();

        private InstanceHolder() {
        }
    }

    public static EditCarSpecsActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<EditCarSpecsActions> editCarSpecsActions() {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive null.
        return Preconditions.checkNotNullFromProvides(EditCarSpecsModule.editCarSpecsActions());
    }

    @Override
    public SharedEventFlow<EditCarSpecsActions> get() {
        return editCarSpecsActions();
    }
}
