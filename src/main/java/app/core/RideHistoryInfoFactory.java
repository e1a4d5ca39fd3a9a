/*
 * Dagger factory for the shared ride history flow. Every get goes through the static
 * rideHistoryInfo, which asks SupportHomeModule and throws if the module returns null.
 */
package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideHistoryInfoFactory implements Factory<SharedEventFlow<RideHistoryInfo>> {
    public static RideHistoryInfoFactory create() {
        return SingletonHolder.instance;
    }

    public static SharedEventFlow<RideHistoryInfo> rideHistoryInfo() {
        return Preconditions.checkNotNullFromProvides(SupportHomeModule.rideHistoryInfo());
    }

    @Override
    public SharedEventFlow<RideHistoryInfo> get() {
        return rideHistoryInfo();
    }

    /**
     * The JVM initializes this holder, and so the single factory instance, on first use of create.
     */
    public static final class SingletonHolder {
        public static final RideHistoryInfoFactory instance = new RideHistoryInfoFactory();

        private SingletonHolder() {
        }
    }
}
