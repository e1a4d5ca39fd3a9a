/*
 * Sends ValueAnimator frame updates to one of three library update handlers, chosen by an integer
 * kind, so one listener class serves several animations. The target and argument are stored
 * untyped and cast on each update to the types the chosen handler needs.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    public final Object argument;

    public AnimationUpdateDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 updates an app bar's lift colour and kind 1 updates expand/collapse bounds. Any
        // other value, not just 2, goes to the view property handler. A target or argument that
        // doesn't match the cast for its kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                AppBarLayout.onLiftColorUpdate((AppBarLayout) this.target, (MaterialShapeDrawable) this.argument, valueAnimator);
                return;
            case 1:
                ExpandCollapseAnimationHelper.onBoundsUpdate((ExpandCollapseAnimationHelper) this.target, (Rect) this.argument, valueAnimator);
                return;
            default:
                ViewPropertyAnimatorCompat.onUpdate((ViewPropertyAnimatorUpdateListener) this.target, (View) this.argument, valueAnimator);
                return;
        }
    }
}
