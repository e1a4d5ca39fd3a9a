/*
 * Map action that brings a map view to the running state by calling onStart and then onResume.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MapLifecycleStarter extends MapAction {
    public MapLifecycleStarter(int i) {
        super(i);
    }

    @Override
    public void execute(AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        mapView.onStart();
        mapView.onResume();
    }
}
