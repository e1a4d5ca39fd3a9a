/*
 * Bridges Huawei map camera and click callbacks to the map module: each callback wraps what
 * happened in an event tagged with the map view's id and passes it to publishEvent. Camera idle
 * also reapplies per-marker minimum zoom levels by changing marker alpha. The listener keeps no
 * state of its own and reads the view's map and marker manager at each call.
 */
package app.core;

import cab.snapp.mapmodule.huawei.ui.HuaweiMapView;

import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class HuaweiMapCameraListener
        implements HuaweiMap.OnCameraIdleListener,
        HuaweiMap.OnCameraMoveStartedListener,
        HuaweiMap.OnCameraMoveCanceledListener,
        HuaweiMap.OnMapClickListener {

    public final HuaweiMapView mapView;

    public HuaweiMapCameraListener(HuaweiMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onCameraIdle() {
        HuaweiMapView mapView = this.mapView;
        // With no map attached the idle callback publishes nothing and leaves markers untouched;
        // the other callbacks make no such check.
        if (mapView.huaweiMap != null) {
            MapEvent updateOnCameraMoveIdleEvent = new MapEvent(mapView.getId(), 2003);
            mapView.getMapModule().publishEvent(updateOnCameraMoveIdleEvent);
            HuaweiMap map = mapView.huaweiMap;
            Intrinsics.checkNotNull(map);
            LatLng target = map.getCameraPosition().target;
            Intrinsics.checkNotNullExpressionValue(target, "map!!.cameraPosition.target");
            HuaweiMap map2 = mapView.huaweiMap;
            Intrinsics.checkNotNull(map2);
            CameraPosition huaweiCameraPosition = map2.getCameraPosition();
            Intrinsics.checkNotNullExpressionValue(huaweiCameraPosition, "map!!.cameraPosition");
            // Zoom and tilt are truncated to int for the event, so a zoom of 14.9 is published as
            // 14.
            MapCameraEvent cameraEvent =
                    new MapCameraEvent(
                            mapView.getId(),
                            target.latitude,
                            target.longitude,
                            (int) huaweiCameraPosition.zoom,
                            (int) huaweiCameraPosition.tilt);
            mapView.getMapModule().publishEvent(cameraEvent);
            MarkerManager markerManager = mapView.markerManager;
            if (markerManager != null) {
                // markers below their minimum zoom level are hidden, visible ones are shown again
                for (MarkerEntry<Marker> marker : markerManager.getAddedMarkers().values()) {
                    // The comparison uses the untruncated zoom: at zoom 14.9 a marker with minimum
                    // 15 is hidden even though the event reported 14.
                    if (marker.getMinimumZoomLevel() > huaweiCameraPosition.zoom) {
                        marker.getMarker().setAlpha(0.0F);
                        continue;
                    }
                    // A marker at or above its minimum zoom that is not visible keeps whatever
                    // alpha it already had.
                    if (marker.isVisible()) {
                        marker.getMarker().setAlpha(1.0F);
                    }
                }
                // Vehicle markers follow the same rule as added markers.
                for (MarkerEntry<Marker> marker : markerManager.getVehicleMarkers().values()) {
                    if (marker.getMinimumZoomLevel() > huaweiCameraPosition.zoom) {
                        marker.getMarker().setAlpha(0.0F);
                        continue;
                    }
                    if (marker.isVisible()) {
                        marker.getMarker().setAlpha(1.0F);
                    }
                }
            }
        }
    }

    @Override
    public void onCameraMoveCanceled() {
        HuaweiMapView mapView = this.mapView;
        MapEvent updateOnCameraMoveCancelledEvent = new MapEvent(mapView.getId(), 2004);
        mapView.getMapModule().publishEvent(updateOnCameraMoveCancelledEvent);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        HuaweiMapView mapView = this.mapView;
        // The raw reason code from the map SDK is converted by the map's moveActualReasonWrapper
        // before publishing.
        MapMovementState updateOnCameraMovedEvent =
                new MapMovementState(
                        mapView.getId(),
                        mapView.getMapModule()
                                .getMap()
                                .moveActualReasonWrapper()
                                .getActualReason(reason));
        mapView.getMapModule().publishEvent(updateOnCameraMovedEvent);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        HuaweiMapView mapView = this.mapView;
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // The click position is published as a GeoPoint carrying this view's id.
        GeoPoint geoPoint = new GeoPoint(mapView.getId(), latLng.latitude, latLng.longitude);
        mapView.getMapModule().publishEvent(geoPoint);
    }
}
