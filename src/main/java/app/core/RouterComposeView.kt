/*
 * Hosts a compose router in the legacy view system. It builds one ComposeView that renders the
 * router's current showable, wraps child hosts in AndroidView composables, and rebuilds both on
 * request. Setting viewDelegate passes it to every child entry whose value is a ViewHost. Child
 * hosts are reached through weak references, so the composables do not keep them alive.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import java.lang.ref.WeakReference

class RouterComposeView(val composeRouter: ComposeRouter<*, *>) : LegacyViewSupport {

    /**
     * Lazy, so the id is generated once and every recreated ComposeView gets the same id.
     */
    private val viewId by lazy { View.generateViewId() }

    override var androidView: View? = null

    override var container: Int = 0

    override var viewDelegate: ViewDelegate? = null
        set(value) {
            field = value
            composeRouter.children.forEach {
                (it.value as? ViewHost)?.viewDelegate = value
            }
        }

    override fun createComposeView(context: Context) = ComposeView(context).also {
        it.id = viewId
        it.setContent {
            composeRouter.showable?.run { View() }
        }
        // Kept so that recreateViews can later detach this view from its parent.
        androidView = it
    }

    override fun getComposableView(routerContract: ViewHost): @Composable (() -> Unit) {
        val contractRef = RouterContractRef(routerContract)
        return {
            // If the host has been collected, create returns null and the `!!` throws when the
            // view is first built.
            AndroidView(factory = {
                contractRef.create(it)!!
            })
        }
    }

    override fun recreateViews(routerContract: ViewHost) {
        val contractRef = RouterContractRef(routerContract)
        // The cast requires the host to also be a ChildEntry, whose tag selects which router
        // composable is replaced.
        val routerTag = (routerContract as ChildEntry<*, *>).tag
        composeRouter.replaceRouterComposable(routerTag) {
            AndroidView(factory = { contractRef.reCreate(it)!! })
        }
    }

    override fun recreateViews(group: ViewGroup?, viewNavigator: AnimatedViewContainer) {
        (androidView?.parent as? ViewGroup)?.removeView(androidView)
        androidView = null
        // The container id is looked up inside whichever parent is used, passed in or the navigator's own view
        viewNavigator.add(
            group = (group ?: viewNavigator.view)?.run { if (container > 0) findViewById(container) else this },
            createComposeView(viewNavigator.view!!.context),
        )
        composeRouter.recreateViews(null)
    }

    class RouterContractRef(routerContract: ViewHost) {
        /**
         * Weak, so a host that is otherwise released can be collected even while a composable
         * still holds this wrapper.
         */
        private val routerContract = WeakReference<ViewHost?>(routerContract)

        fun create(context: Context) = routerContract.get()?.createView(context)
        fun reCreate(context: Context) = routerContract.get()?.recreateViews(context)
    }
}
