/*
 * Animator listener that, once a marker's fade-out ends, takes that marker off the map and drops
 * its tag from the manager's added-marker map.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.huawei.hms.maps.model.Marker;
import kotlin.jvm.internal.Intrinsics;

public final class AddedMarkerRemover extends AnimatorListenerAdapter {
    public final Marker marker;
    public final String tag;
    public final MarkerManager manager;

    public AddedMarkerRemover(Marker marker, MarkerManager manager, String tag) {

        this.marker = marker;
        this.manager = manager;
        this.tag = tag;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {

        Intrinsics.checkNotNullParameter(animation, "animation");

        onAnimationEnd(animation);

        this.marker.remove();

        // Removing the tag after the marker keeps the manager's record in step with the map, so
        // later lookups for this tag find nothing.
        manager.getAddedMarkers().remove(this.tag);
        
    }

}
