/*
 * Shows a view inside a container for the length of an animation. On start it adds the view at the
 * start coordinates and reports the first code together with the view. On end or cancel it reports
 * the second code and moves the view to (0, 0). End and cancel do the same thing, so a cancelled
 * run leaves the view where a finished one would.
 */
package app.core;

import android.animation.Animator;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimationListener implements Animator.AnimatorListener {
    public final ViewGroup container;
    /**
     * Both end coordinates are fixed at zero, so end or cancel puts the view at the container's
     * top-left corner.
     */
    public final int endX = 0;
    public final int endY = 0;
    public final AnimatedViewContainer eventRelay;
    public final int startX;
    public final int startY;
    public final View view;

    public ViewAnimationListener(ViewGroup containerGroup, View animationView, int startX, int startY, AnimatedViewContainer eventRelay) {
        this.container = containerGroup;
        this.view = animationView;
        this.startX = startX;
        this.startY = startY;
        this.eventRelay = eventRelay;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The view must have no parent when the animation starts, because addView throws for a
        // view that already has one.
        this.container.addView(this.view);
        View view = this.view;
        view.setX(this.startX);
        view.setY(this.startY);
        this.eventRelay.addViewSubject.onNext(new Pair<>(6070, this.view));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.eventRelay.addViewSubject.onNext(new Pair<>(6080, this.view));
        View view = this.view;
        view.setX(this.endX);
        view.setY(this.endY);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.eventRelay.addViewSubject.onNext(new Pair<>(6080, this.view));
        View view = this.view;
        view.setX(this.endX);
        view.setY(this.endY);
    }
}
