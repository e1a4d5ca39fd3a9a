package app.core;

import io.reactivex.Observable;

/**
 * Base class for map presenters - holds the map and its default location.
 */
public abstract class BaseMapPresenter implements CommandQueue, MapContract {

    public final MapImplementation map;

    /**
     * Map Default latitude
     */
    public double defaultLat;

    /**
     * Map Default longitude
     */
    public double defaultLng;

    /**
     * Map Default zoom lever
     */
    public float defaultZoom;

    /**
     * Set the map util
     */
    public abstract void setMapUtil(final MapUtilContract contract);

    /**
     * Get map util to be used for calculations
     */
    public abstract MapUtilContract getMapUtil();


    public BaseMapPresenter(final MapImplementation map) {
        // The zoom defaults to 17 until setDefaultLocation passes a non-null zoom.
        this.defaultZoom = 17.0f;
        this.map = map;
        // The map is initialized once per presenter, during construction.
        this.map.init();
    }

    /**
     * Clean-up resources
     */
    @Override
    public abstract void cleanup();

    /**
     * Execute command
     *
     * @param action command to execute
     */
    @Override
    public abstract long executeCommand(final MapAction action);

    /**
     * @return default events observable
     */
    @Override
    public abstract Observable getEventsObservable();

    /**
     * @return default commands observable
     */
    @Override
    public abstract Observable getCommandsObservable();

    /**
     * @param event event to publish
     */
    @Override
    public abstract void publishEvent(final MapEvent event);

    /**
     * Destroy map instance
     */
    public abstract void destroy();

    /**
     * @param defaultLat       map default latitude
     * @param defaultLng       map default longitude
     * @param defaultZoomLever map default zoom lever
     */
    public final void setDefaultLocation(final double defaultLat,
                                         final double defaultLng,
                                         final Float defaultZoomLever) {
        this.defaultLat = defaultLat;
        this.defaultLng = defaultLng;

        // A null zoom keeps the current zoom, while latitude and longitude are always overwritten.
        if (defaultZoomLever != null)
            this.defaultZoom = defaultZoomLever;
    }

    /**
     * @return default lat
     */
    public final double getDefaultLat() {
        return defaultLat;
    }

    /**
     * @return default Lng
     */
    public final double getDefaultLng() {
        return defaultLng;
    }

    /**
     * @return default Zoom lever
     */
    public final float getDefaultZoom() {
        return defaultZoom;
    }


    public final MapImplementation getMap() {
        return map;
    }

    /**
     * Returns 400 when no map util is set.
     */
    public final int getDirectionFromVisibleArea(final int maxLimit,
                                                 final double latitude,
                                                 final double longitude) {
        // On the no-util path, maxLimit, latitude and longitude are ignored. A caller cannot tell
        // this fallback apart from a computed result of 400.
        return getMapUtil() != null ?
                getMapUtil().getDirectionFromVisibleArea(maxLimit, latitude, longitude)
                : 400;
    }

}
