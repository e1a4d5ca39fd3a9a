/*
 * Animator listener attached by MarkerManager.fadeOutMarker for vehicle markers: when the
 * animation ends it removes the marker from the map and its tag from the manager's vehicle-marker
 * map.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.huawei.hms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleMarkerRemover extends AnimatorListenerAdapter {
    public final Marker marker;
    public final String tag;
    public final MarkerManager manager;

    public VehicleMarkerRemover(Marker marker, MarkerManager manager, String tag) {

        this.marker = marker;
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {

        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);

        this.marker.remove();
        // The tag is removed from the vehicle map only, leaving any added marker with the same tag
        // in place.
        manager.getVehicleMarkers().remove(this.tag);

    }
}
