/*
 * Adds and removes child views under a root ViewGroup held through a weak reference, sliding them
 * in or out from an edge chosen by a Gravity value when animation is requested and the system
 * animator duration scale is above zero. Adds without animation, and animated adds while active is
 * false, set a ChildHierarchyListener on the target group and then call addView, swallowing any
 * exception. Animated adds go through animateAdd, which hands the start offsets and this container
 * to a ViewAnimationListener. Animated removals run for 300 ms and post removeView to the group
 * when the animator ends. The duration scale is read once from Settings.Global and cached until
 * release clears it.
 */
package app.core

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.provider.Settings
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * The no-argument constructor leaves the root unset, so root-based calls such as add(view), reset
 * and replace do nothing until setRootView is called.
 */
class AnimatedViewContainer() {
    companion object {
        const val ADD_VIEW_STARTED = 6070
        const val ADD_VIEW_FINISHED = 6080

    }

    /**
     * Null means not read yet, or cleared by release so that the next call reads the setting
     * again.
     */
    private var animatorDurationScale: Float? = null
    /**
     * Weak so the container does not keep the root alive; once it is collected, view returns null
     * and root-based calls do nothing.
     */
    private var rootViewRef: WeakReference<ViewGroup>? = null

    @JvmField
    val addViewSubject = PublishSubject.create<Pair<Int, View?>>()
    private val addViewPendingPublishSubject = PublishSubject.create<PendingChildView>()

    constructor(rootView: ViewGroup) : this() {
        setRootView(rootView)
    }


    /**
     * Stays 0 until setRootView runs, and keeps the old id even after the weak reference has been
     * cleared.
     */
    var rootId: Int = 0
        private set
    /**
     * When false, animated adds skip the slide-in and take the plain addView path; removals ignore
     * this flag.
     */
    var active = true

    fun setRootView(rootView: ViewGroup) {
        rootId = rootView.id
        rootViewRef = WeakReference(rootView)
    }

    /**
     * Without a root or context it returns 1.0 without caching, so a later call with a root
     * attached still reads the setting. A scale of 0, meaning animations are off system-wide,
     * makes add and remove take their non-animated paths.
     */
    fun getAnimatorDurationScale(): Float {
        animatorDurationScale?.let { return it }
        view?.context?.contentResolver?.let { resolver ->
            animatorDurationScale = Settings.Global.getFloat(
                resolver,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                1.0f
            )
        }
        return animatorDurationScale ?: 1.0f
    }
    val addViewObservable: Observable<Pair<Int, View?>>
        get() = addViewSubject.hide()
    val addViewPendingObservable: Observable<PendingChildView>
        get() = addViewPendingPublishSubject.hide()

    val view: ViewGroup?
        get() = rootViewRef?.get()

    @JvmOverloads
    fun add(
        view: View?,
        anim: Boolean = true,
        gravity: Int = Gravity.BOTTOM,
    ) {
        if (view == null) return
        rootViewRef?.get()?.let { root ->
            if (anim && getAnimatorDurationScale() > 0) {
                // No ChildHierarchyListener is set on this path; animateAdd gives the view to a
                // ViewAnimationListener instead.
                if (active) animateAdd(gravity, view, root)
                else {
                    // Set before addView so it is in place when the child arrives; a ViewGroup
                    // keeps only one hierarchy listener, so this replaces any listener the root
                    // already had.
                    root.setOnHierarchyChangeListener(ChildHierarchyListener(view, this))
                    try {
                        // If addView throws, for example because the view already has a parent,
                        // the exception is swallowed and the add is dropped.
                        root.addView(view)
                    } catch (e: Exception) {
                        // a failed add is ignored
                    }
                }
            } else {
                root.setOnHierarchyChangeListener(ChildHierarchyListener(view, this))
                try {
                    root.addView(view)
                } catch (e: Exception) {
                    // a failed add is ignored
                }
            }
        }
    }

    /**
     * Targets the given group directly, so unlike add(view) it works even when no root has been
     * set.
     */
    @JvmOverloads
    fun add(
        group: ViewGroup?,
        view: View?,
        anim: Boolean = true,
        gravity: Int = Gravity.BOTTOM
    ) {
        if (group == null || view == null) return
        if (anim && getAnimatorDurationScale() > 0) {
            if (active) animateAdd(gravity, view, group)
            else {
                group.setOnHierarchyChangeListener(ChildHierarchyListener(view, this))
                try {
                    group.addView(view)
                } catch (e: Exception) {
                    // a failed add is ignored
                }
            }
        } else {
            group.setOnHierarchyChangeListener(ChildHierarchyListener(view, this))
            try {
                group.addView(view)
            } catch (e: Exception) {
                // a failed add is ignored
            }
        }
    }

    /**
     * The group defaults to the root; a view inside a nested group must be passed with its real
     * parent, as replace by id does.
     */
    internal fun remove(
        view: View?,
        group: ViewGroup? = this.view,
        anim: Boolean = true,
        gravity: Int = Gravity.BOTTOM
    ) {
        if (group == null || view == null) return
        if (anim && getAnimatorDurationScale() > 0) {
            val animator: ValueAnimator
            // slides the view out toward the gravity side, then removes it
            when (gravity) {
                // The end value is the view's own measured size, signed toward the exit edge: a
                // view 200 px tall runs 0 to -200 at TOP and 0 to 200 at BOTTOM.
                Gravity.TOP -> {
                    animator = ValueAnimator.ofInt(0, -view.measuredHeight)
                    animator.addUpdateListener(
                        ViewAnimatorListener(
                            view,
                            1
                        )
                    )
                }
                Gravity.BOTTOM -> {
                    animator = ValueAnimator.ofInt(0, view.measuredHeight)
                    animator.addUpdateListener(
                        ViewAnimatorListener(
                            view,
                            0
                        )
                    )
                }
                Gravity.START -> {

                    // The sign flips for right-to-left layout, so START runs positive in RTL and
                    // negative otherwise, and END does the opposite.
                    animator = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        ValueAnimator.ofInt(0, view.measuredWidth)
                    } else {
                        ValueAnimator.ofInt(0, -view.measuredWidth)
                    }
                    animator.addUpdateListener(
                        ViewAnimatorListener(
                            view,
                            2
                        )
                    )
                }
                Gravity.END -> {
                    animator = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        ValueAnimator.ofInt(0, -view.measuredWidth)
                    } else {
                        ValueAnimator.ofInt(0, view.measuredWidth)
                    }
                    animator.addUpdateListener(
                        ViewAnimatorListener(
                            view,
                            3
                        )
                    )
                }

                else -> {
                    // Any other gravity, such as CENTER, uses the BOTTOM distance with its own
                    // listener mode.
                    animator = ValueAnimator.ofInt(0, view.measuredHeight)
                    animator.addUpdateListener(
                        ViewAnimatorListener(
                            view,
                            4
                        )
                    )
                }
            }
            animator.duration = 300
            // The view stays attached until RemoveAnimationListener sees the animator end.
            animator.addListener(RemoveAnimationListener(group, view))
            animator.start()
        } else {
            // Without animation the view is removed at once.
            group.removeView(view)
        }
    }

    // slides the view in from the edge given by gravity
    fun animateAdd(gravity: Int, view: View, group: ViewGroup) {
        // Start offsets use the size of the group's topmost root view, not the added view; with
        // BOTTOM and a root 1920 px tall, y starts at 1920 and runs to 0.
        var startX = 0
        var startY = 0
        // Any gravity other than these four leaves both offsets at 0, so both animators run from 0
        // to 0.
        when (gravity) {
            Gravity.BOTTOM -> {
                startX = 0
                startY = group.rootView.measuredHeight
            }
            Gravity.TOP -> {
                startX = 0
                startY = -group.rootView.measuredHeight
            }
            Gravity.START -> {
                startY = 0
                startX = if (group.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    group.rootView.measuredWidth
                } else {
                    -group.rootView.measuredWidth
                }
            }
            Gravity.END -> {
                startY = 0
                startX = if (group.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    -group.rootView.measuredWidth
                } else {
                    group.rootView.measuredWidth
                }
            }
        }
        // Both axes play in one AnimatorSet, so x and y reach 0 together after 300 ms.
        val xAnim = ValueAnimator.ofInt(startX, 0)
        xAnim.addUpdateListener(ViewAnimatorListener(view, 5))
        val yAnim = ValueAnimator.ofInt(startY, 0)
        yAnim.addUpdateListener(ViewAnimatorListener(view, 6))
        val animation = AnimatorSet()
        animation.playTogether(xAnim, yAnim)
        animation.duration = 300
        animation.addListener(ViewAnimationListener(group, view, startX, startY, this))
        animation.start()
    }

    /**
     * Removes every child of the root, including views that were not added through this container.
     */
    fun reset() {
        rootViewRef?.get()?.removeAllViews()
    }

    fun removeAllAddedView() {
        // removeAllViewsInLayout skips the layout request that removeAllViews makes.
        view?.removeAllViewsInLayout()
    }

    /**
     * The old view is removed only if it is a direct child of the root, because remove defaults to
     * the root as group; the new view is added while the old one may still be sliding out.
     */
    fun replace(oldView: View?, newView: View?) {
        remove(oldView)
        add(newView)
    }

    /**
     * The old view is searched for anywhere under the root and removed from its real parent; an
     * unknown id gives null, so only the add happens.
     */
    fun replace(@IdRes oldId: Int, newView: View?) {
        rootViewRef?.get()?.let { root ->
            val oldView = root.findViewById<View>(oldId)
            remove(oldView, oldView?.parent as? ViewGroup ?: root)
            add(newView)
        }
    }

    /**
     * Adds the view of a child built from a pending request into the group with the given id under
     * the root (the root itself when no such group exists). Only view hosts have a view to add.
     */
    fun addViewPending(child: ChildEntry<*, *>, @IdRes id: Int) {
        val root = view ?: return
        val group = root.findViewById<ViewGroup>(id) ?: root
        // A child that is not a ViewHost, or whose showable is not a View, gives null, which add
        // ignores.
        add(group, (child as? ViewHost)?.showable as? View)
    }

    /**
     * Clears only the cached scale; the root reference and the subjects are kept.
     */
    fun release() {
        animatorDurationScale = null
    }

    class RemoveAnimationListener(
        private val group: ViewGroup,
        private val view: View
    ) :
        Animator.AnimatorListener {
        /**
         * No work is needed here because a cancelled Animator also calls onAnimationEnd, which
         * does the removal.
         */
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            // Posted so the removal runs on a later turn of the message loop, after the animator
            // has finished its end callbacks.
            group.post { group.removeView(view) }
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
    }

}
