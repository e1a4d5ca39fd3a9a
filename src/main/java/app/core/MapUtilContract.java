package app.core;

/**
 * Calculations a map view offers its presenter (set through BaseMapPresenter.setMapUtil).
 */
public interface MapUtilContract {
    /**
     * Returns 400 when the map is unavailable or mapId is not this map, otherwise 401 (inside the
     * visible area) to 409 for the side of the visible area the point lies on.
     */
    int getDirectionFromVisibleArea(int mapId, double latitude, double longitude);
}
