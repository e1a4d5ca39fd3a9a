package app.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes

interface ViewHost : NavigatorView<ViewGroup?, Any?> {

  var viewDelegate: ViewDelegate?

  override val showable: Any?

  fun recreateViews(context: Context, group: ViewGroup? = null): View

  /**
   * sets the container used to display the screens
   */
  fun setContainer(containerId: Int?)

  /**
   * recreates the views for the screens inside the given container
   */
  fun recreate(container: ViewGroup?, bundle: Bundle?)

  override fun releaseNavigatorResources()

  /**
   * This overload takes an untyped view, unlike recreateViews(Context, ViewGroup?) above.
   */
  override fun recreateViews(view: ViewGroup?)

  fun findView(@IdRes id: Int): View?

  fun createView(context: Context): View

  /**
   * This overload returns nothing, unlike createView(Context).
   */
  fun createView(container: ViewGroup)
}
