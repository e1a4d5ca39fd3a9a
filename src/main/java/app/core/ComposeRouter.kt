/*
 * Mounts child routers into Compose containers through a ComposableContainerController. Each
 * child's content is either its compose view constructor or a composable built from the legacy
 * view support. attachRouter records each child's AttachTarget by tag, so detachChild and
 * replaceRouterComposable can reach the same container later. recreateViews sets the interactor's
 * presenter, walks the children, then runs calls queued while no presenter existed. Activation
 * changes and resource releases are passed on to the container controller, the legacy view support
 * and navigator children.
 */
package app.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import cab.snapp.arch2.android.ActivityRouter

/**
 * A specialized version of ActivityRouter.
 *
 * This class is responsible for managing the life-cycle of composable views and integration with a navigator.
 *
 * */
@Suppress("UNCHECKED_CAST")
open class ComposeRouter<R, I> : ActivityRouter<R, I>, Router5 where R : ActivityRouter<R, I>, I : BaseInteractor2<I, R, out BaseView, *> {
    constructor(
            component: ComponentBase<in I, *>,
            interactor: I,
            tag: String,
            composableHolders: ComposableHolders,
            childBuildersList: List<BaseChildBuilder<*>> = emptyList()) : super(component, interactor, tag, childBuildersList) {
        this.composableHolders = composableHolders
        this.holderManager = ComposableContainerController(composableHolders)
    }

    constructor(
            component: ComponentBase<in I, *>,
            interactor: I,
            composableHolders: ComposableHolders,
            childBuildersList: List<BaseChildBuilder<*>> = emptyList()) : super(component, interactor, childBuildersList) {
        this.composableHolders = composableHolders
        this.holderManager = ComposableContainerController(composableHolders)
    }

    /**
     * Read again on every access, so it follows presenter swaps; null when there is no presenter
     * or it is not a BaseView.
     */
    override val showable: ComposeViewConstructor?
        get() = (interactor.presenter as? BaseView)?.composeViewConstructor

    private val composableHolders: ComposableHolders

    val holderManager: ComposableContainerController

    override val androidLegacyViewSupport: LegacyViewSupport
        get() = legacyViewSupport.value

    /**
     * Lazy, so the RouterComposeView is built only on the first read of androidLegacyViewSupport.
     */
    private val legacyViewSupport: Lazy<LegacyViewSupport> = lazy { RouterComposeView(this) }

    /**
     * Keyed by child tag and written only after a successful attach; detachChild and
     * replaceRouterComposable use !!, so they throw for a tag not attached through attachRouter.
     */
    private val attachTargets: MutableMap<String, AttachTarget> = mutableMapOf()

    /**
     * Closures are run in insertion order and then cleared at the end of recreateViews.
     */
    private val pendingActions = mutableListOf<() -> Unit>()

    override fun attachChild(router: NavigatorView<*, *>, containerName: String): String? =
            attachRouter(router, AttachTarget.Default(containerName))

    override fun attachChild(router: NavigatorView<*, *>, containerInfo: ContainerInfo): String? =
            attachRouter(router, AttachTarget.WithAnotherContainerHolders(containerInfo))

    // Without a presenter the attach is postponed until recreateViews has set one.
    final override fun onInteractorAttach(bundle: Bundle?) {
        if (interactor.presenter == null) pendingActions.add { super.onInteractorAttach(bundle) }
        else super.onInteractorAttach(bundle)
    }

    override fun createNewComposable(bundle: Bundle?): @Composable () -> Unit {
        // Order matters: recreateViews must set the presenter and flush queued attach and activate
        // calls before recreate(bundle) runs.
        interactor.onRecreate()
        recreateViews(null)
        recreate(bundle)
        return {
            // The lambda reads showable when it is composed, not when createNewComposable returns.
            showable?.View()
        }
    }

    /**
     * The container is cleared only when super actually returned a detached entry.
     */
    final override fun detachChild(tag: String?): ChildEntry<*, *>? = super.detachChild(tag)?.also {
        attachTargets[it.tag]!!.let { target ->
            when (target) {
                is AttachTarget.Default -> holderManager.remove(target.containerName)
                is AttachTarget.WithAnotherContainerHolders -> holderManager.remove(target.containerInfo)
            }
        }
    }

    override fun releaseNavigatorResources() {
        children.forEach { (_, child) ->
            if (child is NavigatorView<*, *>) child.releaseNavigatorResources()
        }
    }

    override fun onActive() {
        // Like the attach, activation waits for the presenter, since the interactor's onActive
        // needs its onAttach to have run.
        if (interactor.presenter == null) {
            // Re-entering onActive later finds the presenter set and takes the normal path.
            pendingActions.add { onActive() }
            return
        }
        super.onActive()
        holderManager.setActive(true)
    }

    override fun onDeactive() {
        super.onDeactive()
        // The container controller goes inactive only after the superclass has deactivated.
        holderManager.setActive(false)
    }

    override fun releaseAllResources() {
        super.releaseAllResources()
        releaseNavigatorResources()
    }

    override fun releasePresenters() {
        super.releasePresenters()
        ViewSupportHelper.releasePresenters(androidLegacyViewSupport)
    }

    override fun releaseActivityResources() {
        super.releaseActivityResources()
        ViewSupportHelper.releaseActivityResources(androidLegacyViewSupport)
    }

    final override fun attachChild2(child: ChildEntry<*, *>): Boolean =
            super.attachChild2(child).also {
                // The legacy view support hears of the child only when the attach succeeded.
                if (it) {
                    ViewSupportHelper.childAttached(
                            androidLegacyViewSupport,
                            child
                    )
                }
            }

    override fun onReleaseResources() {
        super.onReleaseResources()
        releaseNavigatorResources()
    }

    override fun recreateViews(unit: Unit?) {
        (interactor as BaseInteractor2<*, *, BaseView, *>).presenter = interactor.presenterProvider?.get()
        children.forEach { (_, child) ->
            when (child) {
                is ViewHost -> androidLegacyViewSupport.recreateViews(child)
                is Router5 -> child.recreateViews(unit)
            }
        }
        // Example: onInteractorAttach then onActive with no presenter queue two actions; here they
        // run as attach first, then activate.
        pendingActions.forEach { it() }
        pendingActions.clear()
    }

    override fun replaceRouterComposable(routerTag: String, view: @Composable () -> Unit) {
        // Overwrites whatever occupies the container recorded for routerTag at attach time.
        holderManager.bindComposable(attachTargets[routerTag]!!, ComposeSource.ComposeFunction(view))
    }

    private fun attachRouter(router: NavigatorView<*, *>, target: AttachTarget): String? {
        // When attachChild2 refuses, nothing is bound or recorded and null is returned.
        return if (attachChild2(router as ChildEntry<*, *>)) {
            when {
                router is Router5 -> {
                    // A child attached after this router's views exist gets its presenter now;
                    // children present earlier got it from recreateViews.
                    if (interactor.presenter != null) router.recreateViews(null)
                    // The constructor lambda reads the child's showable when it is invoked, so it
                    // follows the child's later presenter changes.
                    holderManager.bindComposable(target, ComposeSource.ComposeConstructor { router.showable as ComposeViewConstructor? })
                }
                router is ViewHost -> holderManager.bindComposable(target, ComposeSource.ComposeFunction(androidLegacyViewSupport.getComposableView(router)))
            }
            // Children that are neither Router5 nor ViewHost get no content but are still recorded
            // here.
            attachTargets[router.tag] = target
            router.tag
        } else null
    }

    /**
     * Says where a child's content goes: a named container of this router's holders, or a
     * container described by a ContainerInfo.
     */
    sealed class AttachTarget {
        data class Default(val containerName: String) : AttachTarget()
        data class WithAnotherContainerHolders(val containerInfo: ContainerInfo): AttachTarget()
    }

    companion object {
        @JvmStatic
        private fun ComposableContainerController.bindComposable(target: AttachTarget, content: ComposeSource) {
            when (target) {
                is AttachTarget.Default -> set(target.containerName, content)
                is AttachTarget.WithAnotherContainerHolders -> set(target.containerInfo, content)
            }
        }
    }

}
