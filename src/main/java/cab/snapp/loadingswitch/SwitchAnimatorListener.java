/*
 * Moves the indicator of a LoadingToggleView on each frame of a ValueAnimator. It takes the
 * animated float as the indicator's left edge, puts the right edge one offset further on and keeps
 * the top and bottom. It then invalidates the view so the frame is redrawn.
 */
package cab.snapp.loadingswitch;

import android.animation.ValueAnimator;
import android.graphics.RectF;

public final class SwitchAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the switch branch; each branch does the same work, so this value does not change the
     * result.
     */
    public final int type;
    public final LoadingToggleView view;

    public SwitchAnimatorListener(LoadingToggleView view, int i) {
        this.type = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LoadingToggleView loadingToggleView = this.view;
        switch (this.type) {
            case 0:
                int i = LoadingToggleView.DEFAULT_DURATION;
                // The animator must produce Float values, as ofFloat does; any other type throws
                // ClassCastException here.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                RectF indicatorBounds = loadingToggleView.indicatorBounds;
                // With an animated value of 12 and an offset of 40, the bounds become left 12 and
                // right 52, so the width stays equal to offset.
                loadingToggleView.updateIndicatorBounds(floatValue, indicatorBounds.top, loadingToggleView.offset + floatValue, indicatorBounds.bottom);
                // Schedules a redraw so the new bounds appear on screen.
                loadingToggleView.invalidate();
                return;
            case 1:
                int i2 = LoadingToggleView.DEFAULT_DURATION;
                float floatValue2 = (Float) valueAnimator.getAnimatedValue();
                RectF indicatorBounds2 = loadingToggleView.indicatorBounds;
                loadingToggleView.updateIndicatorBounds(floatValue2, indicatorBounds2.top, loadingToggleView.offset + floatValue2, indicatorBounds2.bottom);
                loadingToggleView.invalidate();
                return;
            case 2:
                int i3 = LoadingToggleView.DEFAULT_DURATION;
                float floatValue3 = (Float) valueAnimator.getAnimatedValue();
                RectF indicatorBounds3 = loadingToggleView.indicatorBounds;
                loadingToggleView.updateIndicatorBounds(floatValue3, indicatorBounds3.top, loadingToggleView.offset + floatValue3, indicatorBounds3.bottom);
                loadingToggleView.invalidate();
                return;
            default:
                int i4 = LoadingToggleView.DEFAULT_DURATION;
                float floatValue4 = (Float) valueAnimator.getAnimatedValue();
                RectF indicatorBounds4 = loadingToggleView.indicatorBounds;
                loadingToggleView.updateIndicatorBounds(floatValue4, indicatorBounds4.top, loadingToggleView.offset + floatValue4, indicatorBounds4.bottom);
                loadingToggleView.invalidate();
                return;
        }
    }
}
