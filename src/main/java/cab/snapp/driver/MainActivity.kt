/*
 * Hosts the app's router tree in a single activity: createRootRouter supplies the root router from
 * AccountRouterBuilder, and onCreate detaches a previously attached root view before the base
 * class recreates it. Every context it hands out, through attachBaseContext,
 * createConfigurationContext and the cached delegate from getDelegate, is passed through the App's
 * localeManager, so the application object must be App or the casts throw. onCreate lets the
 * window show over the lock screen and keep the screen on, then registers the activity as
 * App.mainActivityDelegate until onDestroy clears it. Lifecycle callbacks keep isForeground and
 * isActive current for callers.
 */
package cab.snapp.driver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.BaseContextWrappingDelegate
import app.core.AccountRouterBuilder
import app.core.ActivityHolder
import app.core.RouterActivity
import core.LockScreenCompat
import app.core.ViewHost
import cab.snapp.arch2.android.ActivityRouter
import cab.snapp.arch2.android.ReactiveTechnology

class MainActivity : RouterActivity(), ActivityHolder {
    /**
     * If the [MainActivity] is in foreground or not
     */
    var isForeground: Boolean = false
        /**
         * Set only by lifecycle callbacks: true from onStart and onResume, false from onPause and
         * onStop, so it reads false while the activity is paused but still started.
         */
        private set

    /**
     * If the [MainActivity] is active or not.
     */
    private var isActive: Boolean = false

    /**
     * Answers the interface check with the flag that is true only between onResume and onPause.
     */
    override fun isActive(): Boolean = isActive

    /**
     * Delegate wrapping the base context, created on first access.
     */
    private var contextDelegate: BaseContextWrappingDelegate? = null

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext((context.applicationContext as App).localeManager.changeLocaleInContext(context))
    }

    override fun createConfigurationContext(configuration: Configuration): Context {
        val context = super.createConfigurationContext(configuration)
        return (applicationContext as App).localeManager.changeLocaleInContext(context)
    }

    override fun createRootRouter(container: ViewGroup): ActivityRouter<*, *> {
        // Create the root router.
        return AccountRouterBuilder(applicationContext as App).build()
    }

    override fun resolveReactiveTechnology() = ReactiveTechnology.RxJava

    override fun getDataSource(dataSourceName: String): Any = ""

    /**
     * The wrapper is built on the first call and cached, so every later call returns the same
     * instance around one base delegate; the non-null assertion holds because the branch above
     * assigns it first.
     */
    override fun getDelegate(): AppCompatDelegate {
        if (contextDelegate == null) {
            // The wrapped context gets the app's locale manager (the application must be App).
            contextDelegate = BaseContextWrappingDelegate(super.getDelegate()) { context: Context ->
                (context.applicationContext as App).localeManager
            }
        }
        return contextDelegate!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val currentRootRouter = routerController?.rootRouter
        // The content root view is restored automatically, so the previous root view is removed
        // here to let it be recreated and added to the view hierarchy again.
        val contentRootView = findViewById<ViewGroup>(android.R.id.content)
        if (currentRootRouter is ViewHost && contentRootView != null) {
            contentRootView.removeView(currentRootRouter.showable as View)
        }
        super.onCreate(savedInstanceState)
        // API 27 and up also gets the LockScreenCompat calls; the window flags below are added on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            LockScreenCompat.showWhenLocked(this)
            LockScreenCompat.turnScreenOn(this)
        }
        val window = window
        // These flags let the window show over and dismiss the keyguard, turn the screen on and
        // keep it on while the activity is visible.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )

        (applicationContext as App).mainActivityDelegate = this
    }

    override fun onDestroy() {
        // Clearing the reference set in onCreate keeps App.mainActivityDelegate from pointing at a
        // destroyed activity.
        super.onDestroy()
        (applicationContext as App).mainActivityDelegate = null
    }

    override fun onPause() {
        super.onPause()
        isActive = false
        isForeground = false
    }

    override fun onResume() {
        super.onResume()
        isForeground = true
        isActive = true
    }

    override fun onStart() {
        super.onStart()
        isForeground = true
    }

    override fun onStop() {
        hasWindowFocus()
        super.onStop()
        isForeground = false
    }

    override fun startActivity(activityClass: Class<*>?) {
        // A null class is ignored; otherwise the target starts in a new task with its transition
        // animation suppressed.
        if (activityClass == null) return
        val intent = Intent(this, activityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Returns this activity itself to ActivityHolder callers.
     */
    override fun get(): Activity = this

    companion object {
        const val SNAPP_ADD_ACCOUNT_FROM_SETTINGS = "SNAPP_ADD_ACCOUNT_FROM_SETTINGS"
    }
}
