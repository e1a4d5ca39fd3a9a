package app.core;

import android.animation.ValueAnimator;

import cab.snapp.snappuikit.SnappButton;

/**
 * Posted by SnappButton.startAnimating(): attaches the update listener that moves the fill to the
 * animated width and redraws (resetAnimation() dropped the previous one), then starts the fill,
 * skipping the initialPassedDuration already spent.
 */
public final class AnimationStarter implements Runnable {
    public final SnappButton button;

    public AnimationStarter(SnappButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        final ValueAnimator animator = button.animator;
        if (animator == null) {
            return;
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (button.filler != null) {
                    button.filler.handleDirection((Integer) animation.getAnimatedValue());
                }
                button.invalidate();
            }
        });
        animator.start();
        if (button.initialPassedDuration > 0) {
            animator.setCurrentPlayTime(button.initialPassedDuration);
        }
    }
}
