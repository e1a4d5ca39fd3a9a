/*
 * A map action that clears every vehicle marker through the view's marker manager. It does nothing
 * when markerManager() returns null and throws when mapView is null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveAllVehiclesAction extends MapAction {
    public RemoveAllVehiclesAction(int id) {
        super(id);
    }

    @Override
    public void execute(AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        MarkerManager3 markerManagerRef = mapView.markerManager();
        if (markerManagerRef != null) {
            markerManagerRef.removeAllVehicles();
        }
    }
}
