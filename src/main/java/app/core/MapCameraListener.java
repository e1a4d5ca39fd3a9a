/*
 * Translates GoogleMap camera and click callbacks into events published on the map module of one
 * GoogleMapView, each tagged with that view's id. When the camera settles, it publishes event
 * 2003, then a MapCameraEvent with the target coordinates and the zoom and tilt truncated to int.
 * It then hides or shows markers by their minimum zoom level. A cancelled move publishes event
 * 2004, a started move publishes a MapMovementState with the SDK reason mapped through the map's
 * reason wrapper, and a tap publishes the tapped point as a GeoPoint.
 */
package app.core;

import cab.snapp.mapmodule.google.ui.GoogleMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class MapCameraListener implements GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraMoveCanceledListener, GoogleMap.OnMapClickListener {
    public final GoogleMapView mapView;

    public MapCameraListener(GoogleMapView mapView) {
        
        this.mapView = mapView;
    }

    @Override
    public void onCameraIdle() {
        int offset = GoogleMapView.NO_PADDING;
        Intrinsics.checkNotNullParameter(this.mapView, "this$0");
        
        // With no map attached, nothing is published and marker alpha is left as it is.
        if (this.mapView.googleMap == null) {
            return;
        }
        
        MapEvent idleEvent = new MapEvent(this.mapView.getId(), 2003);
        this.mapView.getMapModule().publishEvent(idleEvent);
        
        GoogleMap mapInstance = this.mapView.googleMap;
        Intrinsics.checkNotNull(mapInstance);
        LatLng currentLatLng = mapInstance.getCameraPosition().target;
        Intrinsics.checkNotNullExpressionValue(currentLatLng, "map!!.cameraPosition.target");
        
        GoogleMap googleMapInstance = this.mapView.googleMap;
        Intrinsics.checkNotNull(googleMapInstance);
        CameraPosition cameraPos = googleMapInstance.getCameraPosition();
        Intrinsics.checkNotNullExpressionValue(cameraPos, "map!!.cameraPosition");
        
        // The int casts truncate, so zoom 15.8 and tilt 30.9 go out as 15 and 30, while the marker
        // check below still compares against the unrounded 15.8.
        MapCameraEvent cameraEvent = new MapCameraEvent(this.mapView.getId(), currentLatLng.latitude, currentLatLng.longitude, 
                                             (int) cameraPos.zoom, (int) cameraPos.tilt);
        this.mapView.getMapModule().publishEvent(cameraEvent);
        
        // Traitement des marqueurs
        MarkerLayer layer = this.mapView.markerManagerImpl;
        // markerManagerImpl may be null, in which case only the two events are published.
        if (layer != null) {
            Collection<MarkerEntry> markerEntries = (Collection<MarkerEntry>) layer.getAddedMarkers().values();
            
            for (MarkerEntry entry : markerEntries) {
                // A marker whose minimum zoom is 16 gets alpha 0 at zoom 15.8. At zoom 16.0 the
                // test is false, so it gets alpha 1 if it is marked visible. A marker that is not
                // marked visible but is inside its zoom range keeps whatever alpha it had.
                if (entry.getMinimumZoomLevel() > cameraPos.zoom) {
                    ((Marker) entry.getMarker()).setAlpha(0f);
                } else if (entry.isVisible()) {
                    ((Marker) entry.getMarker()).setAlpha(1f);
                }
            }
            
            Collection<MarkerEntry> vehicleEntries = (Collection<MarkerEntry>) layer.getVehicleMarkers().values();
            
            // Vehicle markers follow the same zoom rule as the added markers above.
            for (MarkerEntry entry : vehicleEntries) {
                if (entry.getMinimumZoomLevel() > cameraPos.zoom) {
                    ((Marker) entry.getMarker()).setAlpha(0f);
                } else if (entry.isVisible()) {
                    ((Marker) entry.getMarker()).setAlpha(1f);
                }
            }
        }
    }

    @Override
    public void onCameraMoveCanceled() {
           int offset = GoogleMapView.NO_PADDING;
        Intrinsics.checkNotNullParameter(this.mapView, "this$0");
        MapEvent cameraMoveEvent = new MapEvent(this.mapView.getId(), 2004);
        this.mapView.getMapModule().publishEvent(cameraMoveEvent);
    }

    @Override
    public void onCameraMoveStarted(int i) {
        int offset = GoogleMapView.NO_PADDING;
        Intrinsics.checkNotNullParameter(this.mapView, "this$0");
        int id = this.mapView.getId();
        BaseMapPresenter mapModule = this.mapView.getMapModule();
        Intrinsics.checkNotNull(mapModule);
        // The raw SDK reason is not published directly; getActualReason converts it first.
        int actualReason = mapModule.getMap().moveActualReasonWrapper().getActualReason(i);
        MapMovementState movementEvent = new MapMovementState(id, actualReason);
        this.mapView.getMapModule().publishEvent(movementEvent);
    }

    @Override
    public void onMapClick(LatLng latLng) {
           int offset = GoogleMapView.NO_PADDING;
        Intrinsics.checkNotNullParameter(this.mapView, "this$0");
        Intrinsics.checkNotNullParameter(latLng, "latLng");
        // The tap position goes out as full doubles, unlike the camera zoom and tilt.
        GeoPoint point = new GeoPoint(mapView.getId(), latLng.latitude, latLng.longitude);
        mapView.getMapModule().publishEvent(point);
    }
}
