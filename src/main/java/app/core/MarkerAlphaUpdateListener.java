package app.core;

import android.animation.ValueAnimator;

import com.huawei.hms.maps.model.Marker;

/**
 * Sets the animated alpha on a marker; MarkerManager uses it for fade-in (modes 2, 3) and
 * fade-out (modes 0, 1). Every mode applies the animated value as the marker's alpha.
 */
public final class MarkerAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Marker marker;
    public final int mode;

    public MarkerAlphaUpdateListener(Marker marker, int mode) {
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
