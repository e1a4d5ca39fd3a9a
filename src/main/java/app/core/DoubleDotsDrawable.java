/*
 * Loading drawable with two dots. The whole group spins once every 2000 ms while each dot grows
 * and shrinks over its own 2000 ms cycle. onCreateChild supplies two ScaleDot children.
 * onChildCreated staggers them, and onBoundsChange places them in the right-hand corners of the
 * largest square inside the bounds.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public final class DoubleDotsDrawable extends AnimationGroupBase {
    @Override
    public final void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        final Rect square = clipSquare(rect);
        // Each dot box is 60% of the square's side. For a square (0,0,100,100), n = 60, so dot 0
        // gets (40,0,100,60) and dot 1 gets (40,40,100,100).
        final int n = (int)(square.width() * 0.6f);
        final AnimatedChild child = this.getChildAt(0);
        final int right = square.right;
        final int top = square.top;
        child.setDrawBounds(right - n, top, right, top + n);
        final AnimatedChild child2 = this.getChildAt(1);
        final int right2 = square.right;
        final int bottom = square.bottom;
        child2.setDrawBounds(right2 - n, bottom - n, right2, bottom);
    }
    
    @Override
    public void onChildCreated(final AnimatedChild... array) {
        super.onChildCreated(array);
        if (Build.VERSION.SDK_INT >= 24) {
            // Shifts the second dot by 1000 ms, half of its scale cycle. The sign of the shift
            // depends on the SDK level.
            array[1].setAnimationDelay(1000);
        }
        else {
            array[1].setAnimationDelay(-1000);
        }
    }
    
    @Override
    public ValueAnimator onCreateAnimation() {
        final float[] array = { 0.0f, 1.0f };
        return new AnimatorBuilder(this).rotate(array, 0, 360).duration(2000L).interpolator(new LinearInterpolator()).build();
    }
    
    @Override
    public AnimatedChild[] onCreateChild() {
        return new AnimatedChild[] { new ScaleDot(), new ScaleDot() };
    }
    
    public final class ScaleDot extends ChildAnimationBase
    {
        public ScaleDot() {
            // Starts at scale 0, so a dot is not shown before its animation runs.
            this.setScale(0.0f);
        }
        
        @Override
        public ValueAnimator onCreateAnimation() {
            final float[] array = { 0.0f, 0.5f, 1.0f };
            // Scale goes 0 → 1 → 0 at fractions 0, 0.5 and 1.
            return new AnimatorBuilder(this).scale(array, 0.0f, 1.0f, 0.0f).duration(2000L).easeInOut(array).build();
        }
    }
}
