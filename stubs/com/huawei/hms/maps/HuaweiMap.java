// Stand-in for Huawei Map Kit (com.huawei.hms:maps), which no registry serves: only the members the project calls; no map is drawn.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.huawei.hms.maps.model.Polygon;
import com.huawei.hms.maps.model.PolygonOptions;
import com.huawei.hms.maps.model.Polyline;
import com.huawei.hms.maps.model.PolylineOptions;

/**
 * Of what callers set, this stub stores only the traffic and my-location flags; listener setters,
 * setPadding, setMapType and the zoom limits do nothing here, unlike Huawei Map Kit.
 */
public class HuaweiMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /**
     * Never reassigned, so getCameraPosition keeps giving target 0,0 at zoom 0 after any camera
     * move.
     */
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection();
    private boolean trafficEnabled;
    private boolean myLocationEnabled;

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final void moveCamera(CameraUpdate update) {
    }

    /**
     * Calls onFinish at once without moving the camera, whereas Map Kit calls it when the
     * animation ends.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (callback != null) callback.onFinish();
    }

    public final void clear() {
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final Projection getProjection() {
        return projection;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setPadding(int left, int top, int right, int bottom) {
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        return new Polyline();
    }

    public final Polygon addPolygon(PolygonOptions options) {
        return new Polygon();
    }

    public final Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public final void setMapType(int type) {
    }

    public final void setMinZoomPreference(float zoom) {
    }

    public final void setMaxZoomPreference(float zoom) {
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
    }

    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }
}
