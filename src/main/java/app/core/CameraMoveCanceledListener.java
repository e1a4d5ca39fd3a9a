/*
 * Relays each camera-move-canceled callback from the map to the view's map module, publishing a
 * MapEvent built from the view's id and the fixed code 2004.
 */
package app.core;

import cab.snapp.mapmodule.mapbox.ui.MapBoxView;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraMoveCanceledListener implements MapboxMap.OnCameraMoveCanceledListener {
    public final MapBoxView view;


    public CameraMoveCanceledListener(MapBoxView view) {
        this.view = view;
    }

    @Override
    public final void onCameraMoveCanceled() {
        MapBoxView view = this.view;
        // static access keeps MapBoxView initialized
        int defaultInt = MapBoxView.DEFAULT_INT;
        view.getMapModule().publishEvent(new MapEvent(view.getId(), 2004));
    }

}
