/*
 * Factory for the car-info action stream that SignupModule.carInfoActions() supplies, failing on a
 * null result. create() always returns the one InstanceHolder instance, and get() adds no caching:
 * each call asks SignupModule again.
 */
package app.core;

import dagger.internal.Preconditions;
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions;
import dagger.internal.Factory;

public final class CarInfoActionsProvider implements Factory<SharedEventFlow<CarInfoActions>> {
    public static final class InstanceHolder {
        public static final CarInfoActionsProvider INSTANCE = new CarInfoActionsProvider();

        private InstanceHolder() {
        }
    }

    public static CarInfoActionsProvider create() {
        return CarInfoActionsProvider.InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<CarInfoActions> carInfoActions() {
        return Preconditions.checkNotNullFromProvides(SignupModule.carInfoActions());
    }

    @Override
    public SharedEventFlow<CarInfoActions> get() {
        return carInfoActions();
    }
}
