/*
 * Map action that makes vehicle markers visible on the given map view and passes its duration on
 * to MapAction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleMarkersAction extends MapAction {

    public VehicleMarkersAction(final int duration) {
        super(duration);
    }

    @Override
    public void execute(final AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");

        final MarkerManager3 markerManager = mapView.markerManager();

        // A view without a marker manager is left unchanged instead of failing.
        if (markerManager != null) {
            markerManager.setVehicleMarkersVisible(true);
        }
    }
}
