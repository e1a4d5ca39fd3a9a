/*
 * Map action that draws one polyline from parallel lists of latitudes and longitudes. The
 * constructor passes priority to MapAction and rejects null lists. Because the setters keep every
 * field mutable, execute uses the values held at the time it is called. execute pairs the i-th
 * latitude with the i-th longitude into LatLng points, then passes them to
 * AbstractMapView.drawPolyLine together with the id, color and width.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PolylineOverlay extends MapAction {
    public PolylineOverlay(int polylineId, List<Double> latitudes, List<Double> longitudes, int lineColor, int widthPx, int priority) {
        super(priority);
        Intrinsics.checkNotNullParameter(latitudes, "latitudes");
        Intrinsics.checkNotNullParameter(longitudes, "longitudes");
        this.polylineId = polylineId;
        this.latitudes = latitudes;
        this.longitudes = longitudes;
        this.lineColor = lineColor;
        this.widthPx = widthPx;
    }

    public int polylineId;
    public List<Double> latitudes;
    public List<Double> longitudes;
    public int lineColor;
    public int widthPx;

    public final int getPolylineId() {
        return this.polylineId;
    }

    public final void setPolylineId(int polylineId) {
        this.polylineId = polylineId;
    }

    public final List<Double> getLatitudes() {
        return this.latitudes;
    }

    public final void setLatitudes(List<Double> latitudes) {
        Intrinsics.checkNotNullParameter(latitudes, "<set-?>");
        this.latitudes = latitudes;
    }

    public final List<Double> getLongitudes() {
        return this.longitudes;
    }

    public final void setLongitudes(List<Double> longitudes) {
        Intrinsics.checkNotNullParameter(longitudes, "<set-?>");
        this.longitudes = longitudes;
    }

    public final int getLineColor() {
        return this.lineColor;
    }

    public final void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    public final void setWidthPx(int widthPx) {
        this.widthPx = widthPx;
    }

    @Override
    public void execute(AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        // Fewer than two points cannot form a segment, so the map view is never called.
        if (this.latitudes.size() < 2) {
            return;
        }

        List<LatLng> points = new ArrayList<>();
        // The count comes from latitudes only. Longitudes must have at least as many entries, or
        // get(i) throws, and any extra entries are ignored. For example, three latitudes with two
        // longitudes fail at i = 2.
        int n = this.latitudes.size();
        
        for (int i = 0; i < n; i = i + 1) {
            points.add(new LatLng(((Number) this.latitudes.get(i)).doubleValue(), ((Number) this.longitudes.get(i)).doubleValue()));
        }

        mapView.drawPolyLine(this.polylineId, points, this.lineColor, this.widthPx);
    }
}
