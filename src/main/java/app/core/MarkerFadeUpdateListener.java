package app.core;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.Marker;

/**
 * Sets the animated alpha on a Google map marker; MapMarkerManager uses it for fade-in (modes 2, 3)
 * and fade-out (modes 0, 1). Every mode applies the animated value as the marker's alpha (the
 * Google-map twin of MarkerAlphaUpdateListener).
 */
public final class MarkerFadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Marker marker;
    public final int mode;

    public MarkerFadeUpdateListener(Marker marker, int mode) {
        this.marker = marker;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Float) {
            this.marker.setAlpha((Float) value);
        }
    }
}
