/*
 * A single Function1 class that serves two callbacks of a MapLiteView, chosen by the kind passed
 * at construction. Kind 0 stores the received map view on the owner. Any other kind inspects map
 * events and notifies the owner's presenter when the user moves the map. Both paths return Unit.
 */
package app.core;

import cab.snapp.mapmodule.views.SnappMapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapEventHandler implements Function1 {
    public final int kind;

    public final MapLiteView owner;

    public MapEventHandler(MapLiteView mapLiteView, int i) {
        this.kind = i;
        this.owner = mapLiteView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        MapLiteView mapLiteView = this.owner;
        switch (i) {
            case 0:
                SnappMapView mapView = (SnappMapView) obj;
                Intrinsics.checkNotNullParameter(mapLiteView, "this$0");
                Intrinsics.checkNotNullParameter(mapView, "mapView");
                mapLiteView.setSnappMapView(mapView);
                return Unit.INSTANCE;
            default:
                MapEvent it = (MapEvent) obj;
                Intrinsics.checkNotNullParameter(mapLiteView, "this$0");
                // Only events of type 2002 are considered, and only when they are MapMovementState
                // instances flagged as moved by the user. Any other event, including a type 2002
                // event of a different class, is ignored.
                if (it.getType() == 2002) {
                    if (!(it instanceof MapMovementState)) {
                        it = null;
                    }
                    MapMovementState mapMovementState = (MapMovementState) it;
                    if (mapMovementState != null && mapMovementState.isMovingByUser()) {
                        mapLiteView.presenterHandler.handleEvent(LocationEvent.Initial.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
