/*
 * Map-ready callback that initializes a HuaweiMapView: it moves the camera to the module's default
 * position and zoom, stores the map on the view, applies a raw style resource when one is set,
 * attaches scale gesture detection and a marker manager, then configures the map type, gestures,
 * zoom limits and listeners, and finally publishes a MapEvent carrying the view's id.
 */
package app.core;

import android.content.Context;
import android.view.ScaleGestureDetector;

import cab.snapp.mapmodule.huawei.ui.HuaweiMapView;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import kotlin.jvm.internal.Intrinsics;

public final class HuaweiMapReadyListener implements OnMapReadyCallback {
    public final HuaweiMapView mapView;

    public HuaweiMapReadyListener(HuaweiMapView huaweiMapView) {
        this.mapView = huaweiMapView;
    }

    @Override
    public final void onMapReady(HuaweiMap huaweiMap) {
        int i = HuaweiMapView.DEFAULT_MAP_ID;
        HuaweiMapView huaweiMapView = this.mapView;
        Intrinsics.checkNotNullParameter(huaweiMapView, "this$0");
        LatLng latLng = new LatLng(huaweiMapView.getMapModule().getDefaultLat(), huaweiMapView.getMapModule().getDefaultLng());
        float defaultZoom = huaweiMapView.getMapModule().getDefaultZoom();
        CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom);
        huaweiMap.moveCamera(newLatLngZoom);
        // Stored before the steps below, which read huaweiMapView.huaweiMap rather than the
        // callback argument and skip their work while it is null.
        huaweiMapView.huaweiMap = huaweiMap;
        // A style resource id of 0 means no custom style, so the map keeps its default look.
        if (huaweiMapView.getHuaweiMapOption().getMapStyleResource() != 0) {
            HuaweiMap currentMap = huaweiMapView.huaweiMap;
            if (currentMap != null) {
                Context context = huaweiMapView.getContext();
                HuaweiMapOptions huaweiMapOption = huaweiMapView.getHuaweiMapOption();
                Intrinsics.checkNotNull(huaweiMapOption);
                currentMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, huaweiMapOption.getMapStyleResource()));
            }
        }
        // The scale listener gets the view itself, so pinch gestures are handled through the view
        // once this detector exists.
        huaweiMapView.scaleGestureDetector = new ScaleGestureDetector(huaweiMapView.getContext(), new MapScaleListener(huaweiMapView));
        Context context2 = huaweiMapView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Intrinsics.checkNotNullExpressionValue(huaweiMap, "it");
        // The marker manager is created before the 2012 event, so markerManager() is ready for it.
        huaweiMapView.markerManager = new MarkerManager(context2, huaweiMap);
        HuaweiMap map = huaweiMapView.huaweiMap;
        if (map != null) {
            map.setMapType(1);
            // Rotation, tilt, the my-location button and zoom controls are all disabled, so the
            // map is only panned and zoomed.
            map.getUiSettings().setRotateGesturesEnabled(false);
            map.getUiSettings().setTiltGesturesEnabled(false);
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
            map.setPadding(0, 0, 0, 0);
            // From here zoom is limited to the range 4 to 18; the initial camera move above ran
            // before these limits were applied.
            map.setMaxZoomPreference(18.0f);
            map.setMinZoomPreference(4.0f);
            // Returning true consumes every marker click, so the map's default marker click
            // handling does not run.
            map.setOnMarkerClickListener(marker -> true);
            map.setPadding(0, 0, 0, 0);
            // Each of the four view callbacks is bound to exactly one map event; change the
            // pairing here if a callback should react to a different event.
            map.setOnCameraIdleListener(huaweiMapView.moveCallback);
            map.setOnCameraMoveStartedListener(huaweiMapView.zoomCallback);
            map.setOnCameraMoveCanceledListener(huaweiMapView.rotateCallback);
            map.setOnMapClickListener(huaweiMapView.tiltCallback);
            BaseMapPresenter mapModule = huaweiMapView.getMapModule();
            int id = huaweiMapView.getId();
            // Published last, after UI settings and listeners are in place, so handlers of this
            // event see a fully configured map.
            mapModule.publishEvent(new MapEvent(id, 2012));
        }
    }
}
