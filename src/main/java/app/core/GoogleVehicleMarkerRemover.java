package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.gms.maps.model.Marker;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link AnimatorListenerAdapter} that removes a "vehicle" marker from the map and from the
 * backing collection once a fade-out animation finishes.
 *
 */
final class GoogleVehicleMarkerRemover extends AnimatorListenerAdapter {
    public final MapMarkerManager owner;
    public final Marker marker;
    public final String tag;

    public GoogleVehicleMarkerRemover(Marker marker, MapMarkerManager owner, String tag) {
        this.marker = marker;
        this.owner = owner;
        this.tag = tag;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator, boolean z) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        this.marker.remove();
        // Removal is by tag: whatever entry holds this tag when the fade ends is dropped from
        // vehicleMarkers.
        this.owner.getVehicleMarkers().remove(this.tag);
    }
}
