package app.core;

import android.location.Location;

import com.jakewharton.rxrelay2.BehaviorRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One location vendor (Google fused provider, Huawei HMS, ...) as LocationDataManager sees it:
 * fixes (or NullLocation notices) go out on the location stream, mock detections on the mock stream.
 */
public abstract class LocationSource {
    private final BehaviorRelay<Location> locationStream = BehaviorRelay.create();
    private final BehaviorRelay<Boolean> mockLocationStream = BehaviorRelay.create();

    public final BehaviorRelay<Location> getLocationStream() {
        return locationStream;
    }

    /** The name the vendor glue (settings listeners, update callbacks) uses for the same stream. */
    public final BehaviorRelay<Location> getLocationStream$SnappLocationKit_release() {
        return locationStream;
    }

    public final BehaviorRelay<Boolean> getMockLocationStream() {
        return mockLocationStream;
    }

    /** Asks for one fix; the callback receives it, or null / a NullLocation when there is none. */
    public abstract void getLocation(Function1<? super Location, Unit> callback);

    /** Starts (or restarts) updates; fixes go out on the location stream. */
    public abstract void refreshLocation();

    public abstract void stopLocationUpdates();
}
