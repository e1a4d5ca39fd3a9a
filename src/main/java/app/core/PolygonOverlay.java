/*
 * A map action that draws a filled polygon from parallel latitude and longitude lists. The
 * constructor stores the lists as given, along with the colors and stroke width. execute pairs the
 * entries by index into points and passes them, with the fill color, the optional stroke and
 * outline colors, and the width, to the map view. Stroke color is the only property that can
 * change after construction.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolygonOverlay extends MapAction {
    public final int fillColor;
    public final List<Double> latitudes;
    public final List<Double> longitudes;
    public Integer strokeColor;
    public final Integer outlineColor;
    public final int strokeWidth;

    public PolygonOverlay(List<Double> latitudes, List<Double> longitudes, int fillColor, Integer strokeColor, Integer outlineColor, int strokeWidth, int actionType) {
        super(actionType);
        Intrinsics.checkNotNullParameter(latitudes, "latitudes");
        Intrinsics.checkNotNullParameter(longitudes, "longitudes");
        this.latitudes = latitudes;
        this.longitudes = longitudes;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.outlineColor = outlineColor;
        this.strokeWidth = strokeWidth;
    }

    // Default-arguments constructor: bit 8 drops strokeColor, bit 0x10 drops outlineColor.
    public PolygonOverlay(List latitudes, List longitudes, int fillColor, Integer strokeColor, Integer outlineColor, int strokeWidth, int actionType, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: with mask 24 (8|16), both colors become null whatever was passed; no other mask
        // bits are tested here.
        this(latitudes, longitudes, fillColor, (defaultsMask & 8) != 0 ? null : strokeColor, (defaultsMask & 0x10) != 0 ? null : outlineColor, strokeWidth, actionType);
    }

    @Override
    public void execute(AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        List<Double> latitudes = this.latitudes;
        // Fewer than three vertices cannot enclose an area, so nothing is drawn; with two
        // latitudes, the method returns before any longitude is read.
        if (latitudes.size() < 3) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        int size = latitudes.size();
        // The loop bound comes only from latitudes, so longitudes needs at least as many entries;
        // index i pairs latitudes[i] with longitudes[i].
        for (int index = 0; index < size; ++index) {
            points.add(new LatLng(latitudes.get(index).doubleValue(), longitudes.get(index).doubleValue()));
        }

        Integer strokeColor = this.strokeColor;
        Integer outlineColor = this.outlineColor;
        mapView.drawPolygon(this.strokeWidth, points, this.fillColor, strokeColor, outlineColor);
    }

    public final Integer getStrokeColor() {
        return this.strokeColor;
    }

    public final void setStrokeColor(Integer strokeColor) {
        this.strokeColor = strokeColor;
    }
}
