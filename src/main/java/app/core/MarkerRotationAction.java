/*
 * Map action that sets the rotation of the marker with a given tag: execute asks the map view for
 * its marker manager and passes it the stored tag and rotation. Both values stay mutable through
 * the setters, and execute uses whatever they hold when it runs.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerRotationAction extends MapAction {
    public String markerTag;
    public float rotation;

    public MarkerRotationAction(int i, float rotation, String markerTag) {
        super(i);
        Intrinsics.checkNotNullParameter(markerTag, "markerTag");
        this.rotation = rotation;
        this.markerTag = markerTag;
    }

    @Override // app.core.MapAction
    public void execute(AbstractMapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "mapView");
        MarkerManager3 markerManager = mapView.markerManager();
        // A map view without a marker manager makes execute a silent no-op.
        if (markerManager == null) {
            return;
        }
        markerManager.changeMarkerRotation(getMarkerTag(), getRotation());
    }

    public final String getMarkerTag() {
        return this.markerTag;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final void setMarkerTag(String markerTag) {
        Intrinsics.checkNotNullParameter(markerTag, "<set-?>");
        this.markerTag = markerTag;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
