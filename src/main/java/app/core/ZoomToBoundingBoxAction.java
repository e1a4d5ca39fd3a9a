/*
 * Map action that zooms a map to fit points given as parallel latitude and longitude lists, plus
 * padding. execute pairs the lists by index into LatLng values and passes them, with the map id,
 * to the map view. The lists are read at execute time, so setters called before then change what
 * is shown.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomToBoundingBoxAction extends MapAction {
    public List<Double> latitudes;
    public List<Double> longitudes;
    public int padding;

    public ZoomToBoundingBoxAction(int mapId, List<Double> latitudes, List<Double> longitudes, int padding) {
        super(mapId);
        Intrinsics.checkNotNullParameter(latitudes, "latitudes");
        Intrinsics.checkNotNullParameter(longitudes, "longitudes");
        this.latitudes = latitudes;
        this.longitudes = longitudes;
        this.padding = padding;
    }

    @Override // app.core.MapAction
    public boolean doesItIncludeAnimation() {
        return true;
    }

    @Override // app.core.MapAction
    public void execute(AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        // Lists of different lengths, or fewer than two points, make the call do nothing and raise
        // no error; for example, 3 latitudes with 2 longitudes, or a single point, are skipped.
        if (this.longitudes.size() != this.latitudes.size() || this.latitudes.size() < 2) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        int size = this.latitudes.size();
        for (int i = 0; i < size; i++) {
            // For example, latitudes [1.0, 2.0] and longitudes [3.0, 4.0] give (1.0, 3.0) and
            // (2.0, 4.0); a null element throws on unboxing.
            arrayList.add(new LatLng(this.latitudes.get(i).doubleValue(), this.longitudes.get(i).doubleValue()));
        }
        mapView.zoomToBoundingBox(getMapId(), arrayList, this.padding);
    }

    public final List<Double> getLatitudes() {
        return this.latitudes;
    }

    public final List<Double> getLongitudes() {
        return this.longitudes;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final void setLatitudes(List<Double> latitudes) {
        Intrinsics.checkNotNullParameter(latitudes, "<set-?>");
        this.latitudes = latitudes;
    }

    public final void setLongitudes(List<Double> longitudes) {
        Intrinsics.checkNotNullParameter(longitudes, "<set-?>");
        this.longitudes = longitudes;
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }
}
