package app.core

import android.animation.ValueAnimator
import android.view.View

/**
 * The "mode" parameter should be passed to this class. Which is used to identify which axis should
 * be changed on the view.
 * 0, 1, 4: Vertical axis : view.setY(Float)
 * 2, 3, 5: Horizontal axis : view.setX(Float)
 *
 * Anything else is treated as vertical axis
 * */
class ViewAnimatorListener(
    private val view: View,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * @param animation an animator whose animated value is an Int.
     * */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be an Int, as from ValueAnimator.ofInt; a Float animator makes the
        // cast throw ClassCastException. The value is an absolute position in pixels; setting x or
        // y changes the view's translation to reach it.
        when (mode) {
            0 -> view.y = (animation.animatedValue as Int).toFloat()
            1 -> view.y = (animation.animatedValue as Int).toFloat()
            2 -> view.x = (animation.animatedValue as Int).toFloat()
            3 -> view.x = (animation.animatedValue as Int).toFloat()
            4 -> view.y = (animation.animatedValue as Int).toFloat()
            5 -> view.x = (animation.animatedValue as Int).toFloat()
            else -> view.y = (animation.animatedValue as Int).toFloat()
        }
    }
}
