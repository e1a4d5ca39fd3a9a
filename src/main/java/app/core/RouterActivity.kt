/*
 * Base activity that builds a RouterActivityHost in onCreate and forwards to it lifecycle
 * callbacks, new intents, saved state, activity and permission results, and back presses.
 * Subclasses supply the root router, the reactive technology and data sources. addViewToRouter and
 * recreateRouter are passed to the host as callbacks that put the root router on screen, either as
 * a View or as Compose content. A BehaviorRelay and a MutableStateFlow of lifecycle events are
 * shared with the host and with an ActivityDelegate, which answers intent data, the active state
 * and class-based activity starts.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlinx.coroutines.flow.MutableStateFlow

import cab.snapp.arch2.android.ActivityLifeCycleEvent
import cab.snapp.arch2.android.ActivityRouter
import cab.snapp.arch2.android.ReactiveTechnology

abstract class RouterActivity : AppCompatActivity(), ActivityDataProvider, ActivityHandle {

    /**
     * Null until onCreate; every forwarding call uses ?. so callbacks before then reach no host.
     */
    internal var routerController: RouterActivityHost? = null
    /**
     * The relay holds no value until its first event and then replays the latest one to each new
     * subscriber; the StateFlow holds null until then.
     */
    private val lifecycleRelay: BehaviorRelay<ActivityLifeCycleEvent> = BehaviorRelay.create()
    private val lifecycleFlow : MutableStateFlow<ActivityLifeCycleEvent?> = MutableStateFlow( null)

    val activityLifeCycleEventBehaviorRelay: BehaviorRelay<ActivityLifeCycleEvent>
        get() = lifecycleRelay

    val activityLifeCycleEventShareFlow : MutableStateFlow<ActivityLifeCycleEvent?>
        get() = lifecycleFlow


    override fun getActivity(): AppCompatActivity = this
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // A screen that takes the back key itself (a Compose BackHandler) gets it first.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) return super.onBackPressed()
        // With no enabled callback, the default back handling runs only when the host returns
        // true; otherwise the press is consumed and the activity stays.
        if (routerController?.isSuperOnBackPressCalled() == true) super.onBackPressed()
    }

    /**
     * Created once per activity. Its getters return the same relay and flow held here, while
     * getReactiveTechnology calls the abstract resolver again each time.
     */
    private val host = object : ActivityDelegate() {
        override fun getActivity(): Activity = this@RouterActivity

        override fun getBehaviorLifecycleRelay(): BehaviorRelay<ActivityLifeCycleEvent> = activityLifeCycleEventBehaviorRelay

        override fun getLifecycleMutableFlow(): MutableStateFlow<ActivityLifeCycleEvent?> = activityLifeCycleEventShareFlow

        override fun getReactiveTechnology(): ReactiveTechnology = resolveReactiveTechnology()

    }

    /**
     * Attaches the root router to the activity, as a view inside [viewGroup] or as compose content
     */
    private fun addViewToRouter(viewGroup: ViewGroup) {
        // The !! throws unless onCreate has built the host and the host already holds its root
        // router.
        val router = routerController?.rootRouter!!
        if (router is ViewRouter<*, *, *>) {
            val decorView = window.decorView
            // These owners let views inside the router's View find this activity's lifecycle,
            // ViewModel store and saved state; a router that is neither a ViewRouter nor a
            // ComposeRouter is not attached.
            decorView.setViewTreeLifecycleOwner(this)
            decorView.setViewTreeViewModelStoreOwner(this)
            decorView.setViewTreeSavedStateRegistryOwner(this)
            viewGroup.addView(router.showable as View)
        } else if (router is ComposeRouter) {
            getActivity().setContent { router.Content() }
        }
    }

    /**
     * Restores the root router from the saved [bundle], as a view inside [viewGroup] or as compose content
     */
    private fun recreateRouter(provider: ActivityDataProvider, viewGroup: ViewGroup, bundle: Bundle?) {
        val router = routerController?.rootRouter!!
        if (router is ViewRouter<*, *, *>) {
            val decorView = window.decorView
            decorView.setViewTreeLifecycleOwner(this)
            decorView.setViewTreeViewModelStoreOwner(this)
            decorView.setViewTreeSavedStateRegistryOwner(this)
            // A ViewRouter rebuilds its own view under viewGroup from bundle, while a
            // ComposeRouter receives the bundle through Content.
            router.recreate(viewGroup, bundle)
        } else if (router is ComposeRouter) {
            provider.getActivity().setContent { router.Content(bundle) }
        }
    }

    /**
     * Implements by client to create the root router of activity
     *
     * @param viewGroup the parent viewGroup for root router's view
     * @return the root router
     */
    abstract fun createRootRouter(viewGroup: ViewGroup): ActivityRouter<*, *>

    /**
     * Provide the reactive technology of app
     *
     * @return the reactive technology of application
     */
    abstract fun resolveReactiveTechnology(): ReactiveTechnology

    /**
     * Returns the data source for the provided key
     *
     * @param key the key of the data source
     */
    abstract override fun getDataSource(key: String): Any?

    override fun getIntentData(): Uri? = host.intentData

    override fun isActive(): Boolean = host.isActive

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // resolveReactiveTechnology is called here and again by the delegate. Both lambdas ignore
        // their last argument, and their !! requires the host to pass a non-null viewGroup.
        routerController = RouterActivityHost(
                application = application,
                reactiveTechnology = resolveReactiveTechnology(),
                createRouter = ::createRootRouter,
                activityBridge = this,
                addView = { viewGroup, _ -> addViewToRouter(viewGroup!!) },
                recreateRouter = { viewGroup, bundle, _ -> recreateRouter(this, viewGroup!!, bundle) },
                activityLifeCycleEventBehaviorRelay = activityLifeCycleEventBehaviorRelay,
                activityLifeCycleEventStateFlow = activityLifeCycleEventShareFlow,
                activityStarter = this
        )
        // Assigned before the host builds the root router: addViewToRouter reads it back from here.
        routerController?.onActivityCreated(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    final override fun onNewIntent(intent: Intent) {
        // Here and in onSaveInstanceState, super runs before the host, unlike the lifecycle
        // callbacks below; final keeps subclasses from going around the host.
        super.onNewIntent(intent)
        routerController?.handleNewIntent(intent)
    }

    @SuppressLint("MissingSuperCall")
    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        routerController?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        // From onStart through onLowMemory the host is told first and super runs after it.
        routerController?.onActivityStarted()
        super.onStart()
    }

    override fun onResume() {
        routerController?.onActivityResumed()
        super.onResume()
    }

    override fun onPause() {
        routerController?.onActivityPaused()
        super.onPause()
    }

    override fun onStop() {
        routerController?.onActivityStopped()
        super.onStop()
    }

    override fun onDestroy() {
        routerController?.onActivityDestroyed()
        super.onDestroy()
    }

    override fun onLowMemory() {
        routerController?.onLowMemory()
        super.onLowMemory()
    }

    @SuppressLint("MissingSuperCall")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The host sees each result before super; final keeps result handling routed through it.
        routerController?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        routerController?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Class-based starts go through the delegate, not through this activity's own
     * startActivity(Intent).
     */
    override fun startActivity(activityClass: Class<*>?) = host.startActivity(activityClass)
}
