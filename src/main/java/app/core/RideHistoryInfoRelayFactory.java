package app.core;

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo;
import com.jakewharton.rxrelay2.BehaviorRelay;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The ride history graph's relay of the opened ride (RideHistoryModule.rideHistoryInfo). The
 * first-commit RideHistoryInfoFactory serves the support graph's SharedEventFlow of the same
 * name, so the ride history graph gets this one.
 */
public final class RideHistoryInfoRelayFactory implements Factory<BehaviorRelay<RideHistoryInfo>> {
    private static final RideHistoryInfoRelayFactory INSTANCE = new RideHistoryInfoRelayFactory();

    public static RideHistoryInfoRelayFactory create() {
        return INSTANCE;
    }

    @Override
    public BehaviorRelay<RideHistoryInfo> get() {
        return Preconditions.checkNotNullFromProvides(RideHistoryModule.rideHistoryInfo());
    }
}
