/*
 * When the Mapbox camera stops moving, publishes two events through the view's map module: first a
 * plain idle event, then a camera event that carries the target coordinates, zoom and tilt.
 */
package app.core;

import cab.snapp.mapmodule.mapbox.ui.MapBoxView;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class MapCameraIdleListener implements MapboxMap.OnCameraIdleListener {

    public final MapBoxView mapView;

    public MapCameraIdleListener(MapBoxView mapBoxView) {
        this.mapView = mapBoxView;
    }

    @Override
    public final void onCameraIdle() {

        // 2003 is the event code published when the camera becomes idle
        MapEvent cameraIdleEvent = new MapEvent(mapView.getId(), 2003);
        // The idle event is published before the camera event, so subscribers receive it first.
        mapView.getMapModule().publishEvent(cameraIdleEvent);


        LatLng target = mapView.mapboxMap.getCameraPosition().target;
        CameraPosition cameraPosition = mapView.mapboxMap.getCameraPosition();
        // The int casts truncate zoom and tilt, so a zoom of 15.8 is sent as 15.
        MapCameraEvent cameraEvent = new MapCameraEvent(mapView.getId(),
                target.getLatitude(), target.getLongitude(),
                (int) cameraPosition.zoom,
                (int) cameraPosition.tilt);
        mapView.getMapModule().publishEvent(cameraEvent);

    }
}
