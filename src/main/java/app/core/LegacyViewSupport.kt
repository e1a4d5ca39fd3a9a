package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * Links Android views with Compose: a view is set directly, built as a ComposeView, or recreated
 * into a container or host. Kotlin form of LegacyViewSupport.java, so that getComposableView can
 * return a @Composable lambda.
 */
interface LegacyViewSupport {
    var androidView: View?

    /**
     * Id of the container the view goes into; 0 means none was recorded.
     */
    var container: Int

    var viewDelegate: ViewDelegate?

    fun createComposeView(context: Context): ComposeView

    fun getComposableView(routerContract: ViewHost): @Composable () -> Unit

    fun recreateViews(group: ViewGroup?, viewNavigator: AnimatedViewContainer)

    fun recreateViews(routerContract: ViewHost)
}
