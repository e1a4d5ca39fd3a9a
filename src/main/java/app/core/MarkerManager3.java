/*
 * Contract for placing and changing markers on a map: most markers are addressed by a string tag,
 * while the origin and destination markers take only coordinates, an icon and its anchor.
 */
package app.core;

/**
 * Marker operations every map implementation offers (see MarkerLayer for the typed maps of
 * markers).
 */
public interface MarkerManager3 {
    void changeMarkerAlpha(String tag, float alpha);

    void changeMarkerRotation(String tag, float rotation);

    void fadeInMarker(String tag);

    void fadeOutMarker(String tag);

    void addDesiredDestinationMarker(double lat, double lng, BitmapProvider icon, float anchorX, float anchorY);

    void addDestinationMarker(double lat, double lng, BitmapProvider icon, float anchorX, float anchorY);

    void addMarker(String tag, double lat, double lng, BitmapProvider icon, float anchorX, float anchorY, float alpha);

    void addMarkerOnCenter(String tag, BitmapProvider icon, float anchorX, float anchorY, float alpha);

    void addOriginMarker(double lat, double lng, BitmapProvider icon, float anchorX, float anchorY);

    void addSecondDestinationMarker(double lat, double lng, BitmapProvider icon, float anchorX, float anchorY);

    /**
     * Vehicle markers carry a rotation, alpha, tag and zoom value; removeAllVehicles and
     * setVehicleMarkersVisible act on all of them as one group rather than by tag.
     */
    void addVehicleMarker(double lat, double lng, BitmapProvider icon, float anchorX, float anchorY, float rotation, float alpha, String tag, float zoom);

    void removeAllVehicles();

    void removeMarker(String tag);

    void setVehicleMarkersVisible(boolean visible);
}
