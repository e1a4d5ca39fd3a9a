/*
 * Forwards map taps to the map module as GeoPoint events tagged with the view's id and the tapped
 * latitude and longitude. Returning true tells Mapbox the click is consumed, so listeners
 * registered later do not receive it.
 */
package app.core;

import cab.snapp.mapmodule.mapbox.ui.MapBoxView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import kotlin.jvm.internal.Intrinsics;

public final class MapClickPublisher implements MapboxMap.OnMapClickListener {
    public final MapBoxView mapBoxView;

    public MapClickPublisher(MapBoxView mapBoxView) {
        this.mapBoxView = mapBoxView;
    }

    @Override
    public final boolean onMapClick(LatLng latLng) {
        MapBoxView mapBoxView = this.mapBoxView;
        Intrinsics.checkNotNullParameter(mapBoxView, "this$0");
        Intrinsics.checkNotNullParameter(latLng, "point");
        mapBoxView.getMapModule().publishEvent(new GeoPoint(mapBoxView.getId(), latLng.getLatitude(), latLng.getLongitude()));
        return true;
    }
}
