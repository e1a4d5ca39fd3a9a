package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;

public final class RideHistoryInfoFactory implements Factory<ValueRelay<RideHistoryInfo>> {
    public static RideHistoryInfoFactory create() {
        return SingletonHolder.instance;
    }

    /**
     * Each call asks RideHistoryModule again; a null result fails right here instead of reaching
     * consumers.
     */
    public static ValueRelay<RideHistoryInfo> rideHistoryInfo() {
        return ProvidesChecks.checkNotNullFromProvides(RideHistoryModule.rideHistoryInfo());
    }

    @Override
    public ValueRelay<RideHistoryInfo> get() {
        return rideHistoryInfo();
    }

    public static final class SingletonHolder {
        public static final RideHistoryInfoFactory instance = new RideHistoryInfoFactory();

        private SingletonHolder() {
        }
    }
}
