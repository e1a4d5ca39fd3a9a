/*
 * Bridges Mapbox camera-move-start callbacks to the map module's event stream by turning each
 * callback into a MapMovementState event, tagged with the view's id and the reason code translated
 * by the map's wrapper.
 */
package app.core;

import cab.snapp.mapmodule.mapbox.ui.MapBoxView;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class MapCameraMoveListener implements MapboxMap.OnCameraMoveStartedListener {
    public final MapBoxView mapBoxView;

    public MapCameraMoveListener(MapBoxView mapBoxView) {
        this.mapBoxView = mapBoxView;
    }

    @Override
    public final void onCameraMoveStarted(int i) {
        // Publishes the start of a camera move with the map's translated reason
        MapMovementState event = new MapMovementState(mapBoxView.getId(), mapBoxView.getMapModule().getMap().moveActualReasonWrapper().getActualReason(i));
        mapBoxView.getMapModule().publishEvent(event);
    }
}
