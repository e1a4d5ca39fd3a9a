/*
 * A map action, created with a priority, that turns on the traffic layer of the given map view.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficLayerEnabler extends MapAction {

    public TrafficLayerEnabler(final int priority) {
        super(priority);
    }

    @Override
    public void execute(final AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        mapView.setTrafficEnabled(true);
    }
}
