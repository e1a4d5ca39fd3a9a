/*
 * Map command that, when executed, removes one polyline by id from the given map view.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePolyLineAction extends MapAction {
    /**
     * The id can be changed through the setter, so execute removes whatever id is set at the time
     * it runs.
     */
    public int polyLineId;

    public RemovePolyLineAction(int polyLineId, int actionId) {
        super(actionId);
        this.polyLineId = polyLineId;
    }

    @Override
    public void execute(AbstractMapView mapView) {
        // A null map view throws right away, before any removal.
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        mapView.removePolyLine(this.polyLineId);
    }

    public final int getPolyLineId() {
        return this.polyLineId;
    }

    public final void setPolyLineId(int i) {
        this.polyLineId = i;
    }
}
