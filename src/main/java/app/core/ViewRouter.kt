package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import cab.snapp.arch2.android.ActivityRouter

/**
 * A router that handles view-specific logic, such as attaching (and removing) views to (from) parent view.
 */
open class ViewRouter<R : ActivityRouter<R, I>, I : BaseInteractor2<I, R, *, *>, V : View> : ActivityRouter<R, I>, ViewHost {

    private val viewFactory: ViewFactory<V>
    private val viewNavigator: AnimatedViewContainer
    private val composeNavigator: ComposableRegistry?
    override var showable: V? = null
        protected set

    /**
     * Setting the delegate, including to null, also sets it on every ViewHost child. The current
     * view is then handed to the navigator again as its root.
     */
    override var viewDelegate: ViewDelegate? = null
        set(value) {
            field = value
            for (child in children) {
                val childRouter = child.value
                if (childRouter is ViewHost) {
                    childRouter.viewDelegate = value
                }
            }
            val view = showable
            if (view is ViewGroup) {
                viewNavigator.setRootView(view)
            }
        }

    private var containerId = 0
    /**
     * Calls queued while no view exists; createView and recreateViews run them once showable is
     * set, then clear the list. A callback must not add to this list while it runs, because the
     * ArrayList iterator would throw.
     */
    private val pendingCallbacks = ArrayList<(ViewRouter<*, *, *>) -> Unit>()

    constructor(component : ComponentBase<in I, *>, interactor : I, viewFactory: ViewFactory<V>, tag : String, viewNavigator: AnimatedViewContainer, composeNavigator: ComposableRegistry? = null, childBuildersList : List<BaseChildBuilder<*>> = emptyList()) : super(component, interactor, tag, childBuildersList) {
        this.viewFactory = viewFactory
        this.viewNavigator = viewNavigator
        this.composeNavigator = composeNavigator
        observeAddViewEvents()
    }

    constructor(component : ComponentBase<in I, *>, interactor : I, viewFactory: ViewFactory<V>, viewNavigator: AnimatedViewContainer, composeNavigator: ComposableRegistry? = null, childBuildersList : List<BaseChildBuilder<*>> = emptyList()) : super(component, interactor, childBuildersList) {
        this.viewFactory = viewFactory
        this.viewNavigator = viewNavigator
        this.composeNavigator = composeNavigator
        observeAddViewEvents()
    }

    /**
     * Similar to [ActivityRouter.attachChild] except that
     * this function also sets the view delegate for the attached child.

     * @return `true` if child attached successfully
     */
    final override fun attachChild2(child: ChildEntry<*, *>): Boolean {
        // The delegate is passed on only when the base accepted the child.
        val attached = super.attachChild2(child)
        if (attached) {
            (child as? ViewHost)?.viewDelegate = viewDelegate
        }
        return attached
    }

    override fun onReleaseResources() {
        super.onReleaseResources()
        releaseNavigatorResources()
    }

    /**
     * Similar to [ActivityRouter.buildChild] except that a [ViewChildBuilder]
     * is built with the navigator's view; other builders
     * fall back to the base method.

     * @param childBuilder The instance of the child builder that contains information
     * *                      for building the child router
     * *
     * @return The child router
     */
    override fun buildChild(childBuilder: BaseChildBuilder<*>): ChildEntry<*, *> {
        return if (childBuilder is ViewChildBuilder<*, *>) {
            childBuilder.build(viewNavigator.view)
        } else {
            super.buildChild(childBuilder)
        }
    }

    /**
     * The router must have a [View] in order to display itself.

     */
    override fun createView(parent: ViewGroup) {
        val context = parent.context
        val createdView = viewFactory.createView(context, parent)
        // The root is set and showable assigned before pending callbacks run, because those
        // callbacks require a view.
        if (createdView is ViewGroup) {
            viewNavigator.setRootView(createdView)
        }
        showable = createdView
        runPendingCallbacks()
        bindComposeNavigator()
    }

    override fun createView(context: Context): View {
        val createdView = viewFactory.createView(context, null)
        showable = createdView
        if (createdView is ViewGroup) {
            viewNavigator.setRootView(createdView)
        }
        runPendingCallbacks()
        bindComposeNavigator()
        return createdView
    }

    /**
     * Similar to [ActivityRouter.detachAllChildren] except that
     * this function also removes the views of child view routers.

     */
    override fun detachAllChildren() {
        // Child views are removed while the children are still listed, before the base detaches
        // them.
        for (child in children) {
            if (child.value is ViewRouter<*, *, *> && (child.value as ViewRouter<*, *, *>).showable != null) {
                val view = (child.value as ViewRouter<*, *, *>).showable
                if (view!!.parent != null) {
                    val viewGroup = view.parent as ViewGroup
                    viewNavigator.remove(view, viewGroup)
                }
            }
        }
        super.detachAllChildren()
    }

    /**
     * Similar to [ActivityRouter.detachChild] except that
     * this function also removes the child's view.

     * @param tag          The tag associated with the child entry
     * *
     * @param viewGroup    where to remove the view from (if null uses the navigator's view)
     * *
     * @param withAnimation whether any animation should happen while removing the view
     * *
     * @param gravity       when animating where to animate to/from
     */
    fun detachChildAndRemoveView(tag: String, viewGroup: ViewGroup? = null, withAnimation: Boolean = true, gravity: Int = Gravity.BOTTOM): ChildEntry<*, *>? {
        // An unknown tag removes no view, but detachChild still runs and its result is returned.
        val child = children[tag]
        if (child != null) {
            val view = getRouterView(child)
            viewNavigator.remove(view, viewGroup ?: viewNavigator.view, withAnimation, gravity)
        }
        return detachChild(tag)
    }

    /**
     * Allows access to the view to allow easy access to the widgets in
     * the views hierarchy.
     */
    override fun findView(@IdRes id : Int): View? {
        return if (viewDelegate != null) viewDelegate!!.findView(id) else null
    }

    /**
     * Similar to [ActivityRouter.attachAndActivate] except that
     * activation is queued until the view is created/recreated.
     */
    final override fun attachAndActivate(savedInstanceState: Bundle?) {
        // The bundle is captured by the queued lambda, so activation still gets the state it was
        // called with once the view exists.
        if (showable != null) {
            super.attachAndActivate(savedInstanceState)
        } else {
            pendingCallbacks.add { super.attachAndActivate(savedInstanceState) }
        }
    }

    /**
     * Similar to [ActivityRouter.handleChildAttached] except that
     * the views are added as well.
     */
    override fun handleChildAttached(child: ChildEntry<*, *>, fromBottom: Boolean) {
        // Only view routers contribute a view; for other routers this does nothing.
        if (child is ViewRouter<*, *, *>) {
            val view = child.showable
            viewNavigator.add(view, gravity = if (fromBottom) Gravity.BOTTOM else Gravity.TOP)
        }
    }

    /**
     * Similar to [ActivityRouter.handleChildDetached] except that
     * the views are removed as well.
     */
    override fun handleChildDetached(child: ChildEntry<*, *>, fromBottom: Boolean) {
        if (child is ViewRouter<*, *, *>) {
            val view = child.showable
            viewNavigator.remove(view, gravity = if (fromBottom) Gravity.BOTTOM else Gravity.TOP)
        }
    }

    final override fun onChildDetached2(child: ChildEntry<*, *>?) {
        if (child is ViewRouter<*, *, *>) {
            val view = child.showable
            // Only views still in a parent are removed.
            if (view != null && view!!.parent != null) {
                val viewGroup = view.parent as ViewGroup?
                viewNavigator.remove(view, viewGroup)
            }
        }
    }

    /**
     * Executes the pending callbacks that was queued while
     * the router was not ready.
     */
    private fun runPendingCallbacks() {
        for (function in pendingCallbacks) {
            function.invoke(this)
        }
        pendingCallbacks.clear()
    }

    private fun bindComposeNavigator() {
        val view = showable
        if (this.composeNavigator != null) {
            // Binding needs both a compose navigator and a view that implements
            // ComposeNavigatorContainer. Each call wraps the navigator in a new container.
            if (view != null && this.composeNavigator != null && view is ComposeNavigatorContainer) {
                (view as ComposeNavigatorContainer).setComposeNavigatorContainer(AnimatedComposableContainer(this.composeNavigator))
            }
        }
    }

    /**
     * Recreates the view hierarchy for the instances of [ViewHost]
     * and [Router5].

     * @param viewGroup The view group to which the child view attaches to.
     */
    private fun recreateChildViews(viewGroup: ViewGroup?) {
        // A positive rootId means the navigator had a root before, so the matching view is looked
        // up in the new hierarchy and becomes the root again.
        if (viewGroup != null && viewNavigator.rootId > 0) {
            val rootView = viewGroup.findViewById<View>(viewNavigator.rootId)
            if (rootView is ViewGroup) {
                viewNavigator.setRootView(rootView)
            }
        }
        for (childEntry in children) {
            val child = childEntry.value
            if (child is ViewHost) {
                child.recreateViews(viewGroup)
            } else if (child is Router5) {
                child.androidLegacyViewSupport.recreateViews(viewGroup, viewNavigator)
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun observeAddViewEvents() {
        // For the first child whose view has the same name as the added view, and only when the
        // event's id is 6080, record the added view's parent id as that child's container. The
        // loop stops after the first name match either way.
        viewNavigator.addViewObservable
                .compose(bindToLifecycle())
                ?.subscribe { toView ->
                    if (toView?.first != null && toView.second != null) {
                        if (!children.isEmpty()) {
                            for (entry in children.values) {
                                val router = entry
                                val routerView = getRouterView(router)
                                if (!BindingCache.haveSameName(toView.second!!, routerView)) {
                                    continue
                                }
                                val containerId = toView.first
                                if (containerId != null && containerId == 6080) {
                                    val parent = toView.second?.parent as? ViewGroup
                                    if (router is ViewRouter<*, *, *>) {
                                        router.setContainer(parent?.id)
                                    } else if (router is ComposeRouter<*, *> && parent != null) {
                                        router.androidLegacyViewSupport.container = parent.id
                                    }
                                }
                                break
                            }
                        }
                    }
                }

        // Builds and attaches the pending child only when no child is registered under data.data,
        // so a repeated event does not build a second router.
        viewNavigator.addViewPendingObservable
                .compose(bindToLifecycle())
                ?.subscribe { data ->
                    if (!(children as MutableMap<String, ChildEntry<*, *>>).containsKey(data.data)) {
                        val child = buildChild(data.childRouterBuilder)
                        attachChild2(child)
                        viewNavigator.addViewPending(child, data.id)
                    }
                }
    }

    /**
     * With a null group only the children are recreated and this router keeps its own view.
     * Otherwise the old view is removed from its parent and rebuilt.
     */
    override fun recreateViews(viewGroup: ViewGroup?) {
        if (viewGroup == null) {
            recreateChildViews(viewGroup)
            return
        }
        //removing the views
        val view: View? = showable
        val parentViewGroup = view?.parent as? ViewGroup
        if (parentViewGroup != null) parentViewGroup!!.removeView(view)
        showable = null

        //setting up new views
        var containerId = containerId
        // A containerId of 0 means no container was recorded, so the view goes straight into
        // viewGroup. If the id is not found, the view is created without a parent.
        val containerView: ViewGroup? = if (containerId > 0) viewGroup.findViewById(containerId) else viewGroup
        recreateViews(viewGroup.context, containerView)

        //composer recreation
        bindComposeNavigator()
    }

    /**
     * A null id keeps the previously recorded container.
     */
    override fun setContainer(id: Int?) {
        if (id != null) {
            this.containerId = id!!
        }
    }

    override fun onActive() {
        super.onActive()
        viewNavigator.active = true
        composeNavigator?.setActive(true)
    }

    override fun onDeactive() {
        super.onDeactive()
        viewNavigator.active = false
        composeNavigator?.setActive(false)
    }

    /**
     * Similar to [ActivityRouter.onInteractorAttach] except that
     * the function is queued if a view is not available.
     */
    final override fun onInteractorAttach(savedInstanceState: Bundle?) {
        // Queued for the same reason as attachAndActivate: the interactor is only attached after a
        // view exists.
        if (showable != null) {
            super.onInteractorAttach(savedInstanceState)
        } else {
            pendingCallbacks.add { super.onInteractorAttach(savedInstanceState) }
        }
    }

    override fun releaseAllResources() {
        super.releaseAllResources()
        releaseNavigatorResources()
    }

    override fun releaseActivityResources() {
        super.releaseActivityResources()
        viewDelegate = null
    }

    /**
     * Clearing showable makes later attach calls queue again until a view is recreated.
     */
    override fun releasePresenters() {
        super.releasePresenters()
        showable = null
    }

    /**
     * The interactor is told first, then views are rebuilt, then saved state is restored.
     */
    override fun recreate(containerView: ViewGroup?, savedInstanceState: Bundle?) {
        (interactor as BaseInteractor2<*, *, *, *>).onRecreate()
        recreateViews(containerView)
        recreate(savedInstanceState)
    }

    @CallSuper
    override fun releaseNavigatorResources() {
        // Releases this navigator and, in turn, every ViewHost child's navigator.
        viewNavigator.release()
        for (child in children) {
            if (child.value is ViewHost) {
                (child.value as ViewHost).releaseNavigatorResources()
            }
        }
    }

    /**
     * Creates a new view, hands it to the interactor, adds it to [parent] if given
     * and recreates the child views.
     */
    override fun recreateViews(context: Context, parent: ViewGroup?): View {
        // The presenter is set before the view is added to the parent. Children are recreated into
        // the parent, or into the new view when there is no parent. The compose navigator is bound
        // by the caller afterwards.
        val createdView = viewFactory.createView(context, parent)
        showable = createdView
        (interactor as BaseInteractor2<*, *, in V, *>).setPresenter(showable)
        parent?.addView(showable)
        recreateChildViews(parent ?: (createdView as? ViewGroup))
        runPendingCallbacks()
        return createdView
    }

    companion object {
        /**
         * ViewHost is checked before Router5. Any other router has no view.
         */
        private fun getRouterView(child: ChildEntry<*, *>): View? {
            return if (child is ViewHost) {
                child.showable as? View
            } else if (child is Router5) {
                (child as Router5).androidLegacyViewSupport.androidView
            } else null

        }
    }
}
