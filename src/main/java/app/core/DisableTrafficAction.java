/*
 * Map action that switches the traffic layer off on the given map view when executed; the int goes
 * unchanged to MapAction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DisableTrafficAction extends MapAction {
    public DisableTrafficAction(int i) {
        super(i);
    }

    @Override
    public void execute(AbstractMapView mapView2) {
        Intrinsics.checkNotNullParameter(mapView2, "mapView");
        mapView2.setTrafficEnabled(false);
    }
}
