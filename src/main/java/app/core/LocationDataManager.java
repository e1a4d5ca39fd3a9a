/*
 * Keeps the app's current device location and reports location changes and failures to
 * subscribers. A LocationSource delivers fixes, and every fix passes through updateLastLocation,
 * which sets lastLocation and updates savedLocation whenever the fix is not (0, 0). When there is
 * no fix or no permission, a NullLocation is pushed onto locationSubject, which getLocation merges
 * with the live stream. Each update request goes through runWithPermission, which checks the
 * delegate set by setPermissionDelegate. saveLocation persists a location to key-value storage,
 * and only the constructor reads it back.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.location.LocationManagerCompat;

import cab.snapp.snapplocationkit.model.NullLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.jakewharton.rxrelay2.BehaviorRelay;

@StabilityInferred(parameters = 0)
public final class LocationDataManager {

    public interface PermissionDelegate {
        boolean hasLocationPermissions();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * That is 5 × 1000 = 5000 ms; the next constant doubles it to 10000 ms.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 5 * 1000L;
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS * 2L;
    public static final Companion Companion = new Companion(null);
    /**
     * The storage key under which saveLocation writes and the constructor reads the persisted
     * location.
     */
    private static final String KEY_SAVED_LOCATION = "LOCATION_DATA_MANAGER_KEY_SAVED_LOCATION";
    
    public final LocationManager locationManager;
    public final KeyValueStorage preferences;
    public Location lastLocation;
    public boolean locationEnabled;
    public final LocationSource locationSource;
    /**
     * Carries the NullLocation failure signals. In the shown code the flag is true when location
     * permission is missing and false when a fix came back null.
     */
    public final PublishSubject<NullLocation> locationSubject = PublishSubject.create();
    public PermissionDelegate permissionDelegate;
    public Location savedLocation;
    /**
     * Fixed fallback at 33.3152237, 44.3655362. It is used when nothing is stored, and when a fix
     * fails with no saved location.
     */
    public final Location centerOfBaghdadLocation;

    public LocationDataManager(LocationManager locationManager, KeyValueStorage preferencesManager, LocationSource locationSource) {
        this.locationManager = locationManager;
        this.preferences = preferencesManager;
        this.locationSource = locationSource;
        Location center = new Location(LocationManager.GPS_PROVIDER);
        center.setLatitude(33.3152237d);
        center.setLongitude(44.3655362d);
        this.centerOfBaghdadLocation = center;
        this.locationEnabled = true;
        // updateLastLocation here also copies the stored fix into savedLocation, unless it is (0,
        // 0).
        if (preferencesManager.containsKey(KEY_SAVED_LOCATION)) {
            Location location = (Location) preferencesManager.get(KEY_SAVED_LOCATION);
            updateLastLocation(location);
        }
        // Reached only when nothing was stored, or when the stored value was null. The fallback,
        // being non-zero, becomes savedLocation as well.
        if (getLastLocation() == null) {
            updateLastLocation(centerOfBaghdadLocation);
        }
        boolean enabled = false;
        if (locationManager != null) {
            enabled = LocationManagerCompat.isLocationEnabled(locationManager);
        }
        this.locationEnabled = enabled;
        // When the key exists, this reads the stored location again and replaces lastLocation with
        // it once more.
        if (preferencesManager.containsKey(KEY_SAVED_LOCATION)) {
            Location storedLocation = (Location) preferencesManager.get(KEY_SAVED_LOCATION);
            updateLastLocation(storedLocation);
        }
        boolean hasPermission = false;
        // With no delegate, permission counts as missing, and the else branch emits a NullLocation
        // flagged true.
        if (permissionDelegate != null) {
            hasPermission = permissionDelegate.hasLocationPermissions();
        }
        if (hasPermission) {
            boolean enabledNow = false;
            if (locationManager != null) enabledNow = LocationManagerCompat.isLocationEnabled(locationManager);
            this.locationEnabled = enabledNow;
            // A one-shot request: a non-null fix updates the cached locations, and a null fix only
            // emits a NullLocation flagged false.
            if (locationSource != null) locationSource.getLocation(location -> {
                if (location != null) {
                    updateLastLocation(location);
                } else {
                    locationSubject.onNext(new NullLocation(LocationManager.GPS_PROVIDER, false));
                }
                return Unit.INSTANCE;
            });
        } else locationSubject.onNext(new NullLocation(LocationManager.GPS_PROVIDER, true));
    }
    
    /**
     * Runs the action only when a delegate exists and reports permission. Otherwise it skips the
     * action and emits a NullLocation flagged true.
     */
    public final void runWithPermission(Function0<Unit> action) {
        if (permissionDelegate != null && permissionDelegate.hasLocationPermissions()) {
            action.invoke();
        } else {
            final NullLocation nullLoc = new NullLocation(LocationManager.GPS_PROVIDER, true);
            locationSubject.onNext(nullLoc);
        }
    }
    
    /**
     * Sets the last location and, unless it is (0, 0), the saved location as well.
     */
    public final void updateLastLocation(Location location) {
        lastLocation = location;
        // Example: a fix at (0, 0) becomes lastLocation, but savedLocation keeps its old value. A
        // fix at (0, 44.3) updates both, because only the case where both coordinates are zero is
        // excluded. This method never writes to storage.
        if (location != null && ((location.getLatitude() != 0.0 || location.getLongitude() != 0.0))) {
            savedLocation = lastLocation;
        }
    }
    
    public final void cancelLocationUpdates() {
        if (locationSource != null) {
            locationSource.stopLocationUpdates();
        }
    }

    public final Location getCenterOfBaghdadLocation() {
        return centerOfBaghdadLocation;
    }

    /**
     * False when there is no source, no relay, or the relay has not emitted a value yet.
     */
    public final boolean getCurrentLocationIsMock() {
        boolean isMock = false;
            if (locationSource != null) {
                BehaviorRelay<Boolean> mockEmitter = locationSource.getMockLocationStream();
                if (mockEmitter != null) {
                    Boolean value = mockEmitter.getValue();
                    if (value != null) {
                        isMock = value;
                    }
                }
            }
        return isMock;
    }

    @SuppressLint({"MissingPermission"})
    public final void getFreshLocation() {
        if (locationSource != null) {
            locationSource.refreshLocation();
        }
    }

    public final Location getLastLocation() {
        return lastLocation;
    }

    /**
     * Merges live fixes with locationSubject. Each non-null fix updates lastLocation; only a null one
     * pushes a NullLocation flagged false onto locationSubject.
     */
    public final Observable<Location> getLocation() {
        // The stream starts empty, so without a source or stream the merge still delivers
        // locationSubject's signals.
        Observable<Location> locationStream = Observable.empty();
        if (this.locationSource != null) {
            Observable<Location> valueObservable = this.locationSource.getLocationStream();
            if (valueObservable != null) {
                locationStream =  valueObservable.hide().doOnNext(location -> {
                    if (location != null) {
                        updateLastLocation(location);
                    } else {
                        locationSubject.onNext(new NullLocation(LocationManager.GPS_PROVIDER, false));
                    }
                });
            }
        }

        // The result emits both real fixes and NullLocation signals. It completes only after both
        // sources complete.
        Observable<Location> just = Observable.merge(locationStream,  this.locationSubject.hide());
        return just;
    }

    public final Observable<Boolean> getMockDetections() {
        // Returns null when there is no location source, so callers must check before subscribing.
        Observable<Boolean> mockLocationStream = null;
        if (this.locationSource != null) {
            mockLocationStream =  this.locationSource.getMockLocationStream();
        }
        return mockLocationStream;
    }

    public final PermissionDelegate getPermissionDelegate() {
        return this.permissionDelegate;
    }

    public final Location getSavedLocation() {
        return this.savedLocation;
    }

    public final boolean isLocationEnabled() {
        return this.locationEnabled;
    }

    @SuppressLint({"MissingPermission"})
    public final void refreshLocation() {
        // The refresh happens only when permission is granted; otherwise subscribers get a
        // NullLocation flagged true.
        runWithPermission(new Function0<Unit>(){
             public Unit invoke() {
                if (LocationDataManager.this.locationSource != null) {
                     LocationDataManager.this.locationSource.refreshLocation();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void release() {
        cancelLocationUpdates();
    }

    /**
     * Persists only, keyed by KEY_SAVED_LOCATION. It changes neither lastLocation nor
     * savedLocation; the constructor of a later instance reads the stored value.
     */
    public final void saveLocation(final Location location) {
        preferences.put(KEY_SAVED_LOCATION, location);
    }

    public final void setPermissionDelegate(PermissionDelegate permissionDelegate) {
        this.permissionDelegate = permissionDelegate;
    }

    @SuppressLint({"MissingPermission"})
    public final void startLocationUpdates() {
        runWithPermission(new Function0<Unit>() {
            public Unit invoke() {
                if (LocationDataManager.this.locationSource != null) {
                    LocationDataManager.this.locationSource.getLocation(location -> {
                        if (location != null) {
                            updateLastLocation(location);
                        } else {
                            // On a null fix, lastLocation falls back to the in-memory saved
                            // location, or to the fixed center if none exists, before the failure
                            // is emitted.
                            if (getSavedLocation() == null) {
                                updateLastLocation(centerOfBaghdadLocation);
                            } else {
                                updateLastLocation(getSavedLocation());
                            }
                            locationSubject.onNext(new NullLocation(LocationManager.GPS_PROVIDER, false));
                        }
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
        });
    }

    public final void saveLocation(double lat, double lng) {
        // (0, 0) is dropped without writing. Example: (33.3, 0) is stored, because only the case
        // where both coordinates are zero is skipped.
        if (lat != 0.0d || lng != 0.0d) {
            Location location = new Location("");
            location.setLatitude(lat);
            location.setLongitude(lng);
            saveLocation(location);
        }
    }
    
}
