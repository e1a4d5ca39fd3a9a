package app.core;

import android.animation.ValueAnimator;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

/**
 * Sets the animated value as the icon opacity of a Mapbox marker layer; MapBoxMarkerManager uses it for
 * fade-in (mode 1) and fade-out (mode 0). Both modes apply the animated value as is.
 */
public final class LayerFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final Layer layer;
    public final int mode;

    public LayerFadeListener(Layer layer, int mode) {
        this.layer = layer;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Float) {
            this.layer.setProperties(PropertyFactory.iconOpacity((Float) value));
        }
    }
}
