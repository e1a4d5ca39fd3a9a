/*
 * Map action that, when executed against a map view, asks that view's marker manager to fade in
 * the marker named by the stored tag. The tag is checked non-null at construction and on every
 * set, and execute does nothing when the view has no marker manager.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerFadeIn extends MapAction {
    public String markerTag;

    public MarkerFadeIn(int anInt, String markerTag2) {
        super(anInt);
        Intrinsics.checkNotNullParameter(markerTag2, "markerTag");
        this.markerTag = markerTag2;
    }

    public final String getMarkerTag() {
        return this.markerTag;
    }

    public final void setMarkerTag(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.markerTag = str;
    }

    @Override // app.core.MapAction

    public void execute(AbstractMapView mapView2) {
        Intrinsics.checkNotNullParameter(mapView2, "mapView");
        MarkerManager3 markerManager = mapView2.markerManager();
        if (markerManager != null) {
            markerManager.fadeInMarker(this.markerTag);
        }
    }
}
