/*
 * Draws an area and its gateway points on a map when run against a view that implements
 * AbstractMapView.AreaGatewayHandler; any other view is left untouched. The constructor fixes the
 * id, the two coordinate lists and the outer and inner radii. The chained with* setters can
 * optionally override five styling values. execute converts each [longitude, latitude] pair to a
 * LatLng, takes each style value from its override or else from the map's options, and passes
 * everything to drawAreaGateway in one call. The setters must run before execute to have any
 * effect.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AreaGatewayOverlay extends MapAction {
    /**
     * Null means unset: execute then reads the matching value from the map's options, so each of
     * these five fields only overrides a default.
     */
    public Integer bigCircleRadius;
    public Integer bigCircleStroke;
    public Integer smallCircleRadius;
    public Integer smallCircleStroke;
    public Integer strokeWidth;
    public final int outerRadius;
    public final int innerRadius;

    public final String gatewayId;

    public final List<List<Double>> coordinates;

    public final List<List<Double>> gatewaysCoordinates;

    /**
     * Both lists are stored as given, not copied, so later changes by the caller show up at the
     * next execute; the cast only widens the element type.
     */
    public AreaGatewayOverlay(int i, String str, List<? extends List<Double>> list, List<? extends List<Double>> list2, int i2, int i3) {
        super(i);
        this.gatewayId = str;
        this.coordinates = (List<List<Double>>) (List) list;
        this.gatewaysCoordinates = (List<List<Double>>) (List) list2;
        this.outerRadius = i2;
        this.innerRadius = i3;
    }

    @Override
    public void execute(AbstractMapView mapView) {
        if (mapView instanceof AbstractMapView.AreaGatewayHandler) {
            AbstractMapView.AreaGatewayHandler areaGatewayHandler = (AbstractMapView.AreaGatewayHandler) mapView;
            List<List<Double>> list2 = this.coordinates;
            // An area needs at least three points; with two or fewer nothing is drawn, not even
            // the gateways.
            if (list2.size() < 3) {
                return;
            }
            // The capacity is the list's size, or 10 when the value is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (List<Double> list3 : list2) {
                // Each pair is [longitude, latitude], so index 1 is latitude: [51.4, 35.7] becomes
                // LatLng(35.7, 51.4). An inner list with fewer than two entries throws here.
                arrayList.add(new LatLng(list3.get(1).doubleValue(), list3.get(0).doubleValue()));
            }
            // The gateway points get the same longitude-latitude swap and end up in this list,
            // which is the one drawAreaGateway receives.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.gatewaysCoordinates, 10));
            List<List<Double>> list4 = this.gatewaysCoordinates;
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
            for (List<Double> list5 : list4) {
                arrayList3.add(new LatLng(list5.get(1).doubleValue(), list5.get(0).doubleValue()));
            }
            arrayList2.addAll(arrayList3);
            Integer num = this.strokeWidth;
            // Example: after withStrokeWidth(4) the stroke is 4; without it,
            // getAreaGatewayStrokeWidth() from the map options is used. The next three values
            // follow the same rule.
            int intValue = num != null ? num.intValue() : getMapModule().getMap().mapOptions().getAreaGatewayStrokeWidth();
            Integer num2 = this.bigCircleRadius;
            int intValue2 = num2 != null ? num2.intValue() : getMapModule().getMap().mapOptions().getGatewayBigCircleRadiusWith();
            Integer num3 = this.smallCircleRadius;
            int intValue3 = num3 != null ? num3.intValue() : getMapModule().getMap().mapOptions().getGatewaySmallCircleRadiusWith();
            Integer num4 = this.bigCircleStroke;
            int intValue4 = num4 != null ? num4.intValue() : getMapModule().getMap().mapOptions().getGatewayBigCircleStrokeWith();
            Integer num5 = this.smallCircleStroke;
            // The small-circle stroke is resolved inline as the last argument. The handler gets
            // the id, area points, gateway points, the two radii, the stroke width and then the
            // four circle values.
            areaGatewayHandler.drawAreaGateway(this.gatewayId, arrayList, arrayList2, this.outerRadius, this.innerRadius, intValue, intValue2, intValue3, intValue4, num5 != null ? num5.intValue() : getMapModule().getMap().mapOptions().getGatewaySmallCircleStrokeWith());
        }
    }

    /**
     * Each with* setter returns this so the calls can be chained.
     */
    public final AreaGatewayOverlay withBigCircleRadiusWith(int i) {
        this.bigCircleRadius = Integer.valueOf(i);
        return this;
    }

    public final AreaGatewayOverlay withBigCircleStrokeWith(int i) {
        this.bigCircleStroke = Integer.valueOf(i);
        return this;
    }

    public final AreaGatewayOverlay withSmallCircleRadiusWith(int i) {
        this.smallCircleRadius = Integer.valueOf(i);
        return this;
    }

    public final AreaGatewayOverlay withSmallCircleStrokeWith(int i) {
        this.smallCircleStroke = Integer.valueOf(i);
        return this;
    }

    public final AreaGatewayOverlay withStrokeWidth(int i) {
        this.strokeWidth = Integer.valueOf(i);
        return this;
    }
}
