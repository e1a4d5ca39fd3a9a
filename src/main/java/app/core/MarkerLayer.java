/*
 * Map-marker contract, generic in the marker object type. It restates every MarkerManager3
 * operation (adding origin, destination, vehicle and id-keyed markers, and changing their alpha,
 * rotation, fading, removal and vehicle visibility) and adds two accessors that return
 * String-keyed maps of markers. Positioned adders take latitude, longitude, an image provider and
 * anchor values.
 */
package app.core;

import java.util.Map;

public interface MarkerLayer<MarkerType> extends MarkerManager3 {
    Map<String, MarkerType> getAddedMarkers();

    @Override
    void changeMarkerAlpha(String url, float alphaValue);

    Map<String, MarkerType> getVehicleMarkers();


    @Override
    void changeMarkerRotation(String url, float rotation);

    @Override
    void fadeInMarker(String url);

    @Override
    void fadeOutMarker(String url);


    @Override
    void addDesiredDestinationMarker(double lat, double lng, BitmapProvider markerImageProvider, float anchorX, float anchorY);


    @Override
    void addDestinationMarker(double lat, double lng, BitmapProvider markerImageProvider, float anchorX, float anchorY);


    @Override
    void addMarker(String id, double lat, double lng, BitmapProvider markerImageProvider, float anchorX, float anchorY, float rotation);


    /**
     * Unlike addMarker, this takes no coordinates.
     */
    @Override
    void addMarkerOnCenter(String id, BitmapProvider markerImageProvider, float anchorX, float anchorY, float rotation);


    @Override
    void addOriginMarker(double lat, double lng, BitmapProvider markerImageProvider, float anchorX, float anchorY);

    @Override
    void addSecondDestinationMarker(double lat, double lng, BitmapProvider markerImageProvider, float anchorX, float anchorY);

    /**
     * The only adder that also takes a width, a height and a username.
     */
    @Override
    void addVehicleMarker(double lat, double lng, BitmapProvider markerImageProvider, float anchorX, float anchorY, float width, float height, String username, float rotation);

    @Override
    void removeAllVehicles();

    @Override
    void removeMarker(String id);

    @Override
    void setVehicleMarkersVisible(boolean visible);
}
