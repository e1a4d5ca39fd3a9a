/*
 * Hosts a root router inside an Android activity and forwards the activity's lifecycle and
 * callback events to it, over RxJava relays or coroutine state flows as chosen by
 * reactiveTechnology. The activity calls onActivityCreated, or initialize if it is already
 * resumed, and both run setupRouter. That method either reuses the router kept on BaseApplication
 * or creates one, wires this host into it, and subscribes the handlers. Lifecycle events go to
 * both the relay and the flow, while callbacks go only to the chosen channel. onActivityDestroyed
 * detaches the router from the application only when it must or when finishing.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cab.snapp.arch2.android.ActivityEvent
import cab.snapp.arch2.android.ActivityLifeCycleEvent
import cab.snapp.arch2.android.ActivityRouter
import cab.snapp.arch2.android.BaseApplication
import cab.snapp.arch2.android.ReactiveTechnology
import cab.snapp.arch2.core.RouterLifecycleEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import core.DeeplinkDelegate as DeepLinkConsumer
import core.WindowPreferencesApplier
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * activityStarter defaults to an ActivityDelegate that reads the same relay and flow passed here,
 * so ActivityHandle calls delegated to it see every event this host posts.
 */
internal class RouterActivityHost @JvmOverloads constructor(
    val application: Application,
    val reactiveTechnology: ReactiveTechnology,
    val createRouter: (ViewGroup) -> ActivityRouter<*, *>,
    val activityBridge: ActivityDataProvider,
    val addView: (ViewGroup?, ActivityRouter<*, *>) -> Unit,
    val recreateRouter: (ViewGroup?, Bundle?, ActivityRouter<*, *>) -> Unit,
    val activityLifeCycleEventBehaviorRelay: BehaviorRelay<ActivityLifeCycleEvent> = BehaviorRelay.create(), // RxJava
    val activityLifeCycleEventStateFlow: MutableStateFlow<ActivityLifeCycleEvent?> = MutableStateFlow(null), // Coroutines
    val activityStarter: ActivityHandle = reactiveTechnology.let { technology ->
        object : ActivityDelegate() {
            override fun getActivity(): Activity {
                    return activityBridge.activity
                }
            override fun getLifecycleMutableFlow(): MutableStateFlow<ActivityLifeCycleEvent?> {
                    return activityLifeCycleEventStateFlow
                }
            override fun getBehaviorLifecycleRelay(): BehaviorRelay<ActivityLifeCycleEvent> {
                    return activityLifeCycleEventBehaviorRelay
                }
            override fun getReactiveTechnology(): ReactiveTechnology {
                    return technology
                }
        }
    },
) : LifecycleProvider<ActivityLifeCycleEvent>,
    WindowPreferencesApplier,
    DeepLinkConsumer,
    ActivityHandle by activityStarter,
    ViewDelegate {

    companion object {
        /**
         * Passed to RxLifecycle.bind in bindToLifecycle as the mapping from each lifecycle event
         * to the event that ends the subscription.
         */
        private val ACTIVITY_LIFECYCLE = ActivityLifeCycle(0)
    }

    // RxJava
    private val lifecycleRelay = activityLifeCycleEventBehaviorRelay.toSerialized()
    // Has no replay, so a callback posted before setupRouter subscribes is lost.
    private val callbackRelay: PublishRelay<ActivityEvent> = PublishRelay.create()

    // Coroutines
    internal val callbackStateFlow: MutableStateFlow<ActivityEvent?> = MutableStateFlow(null)

    // Set in setupRouter and cleared only in onActivityDestroyed when the application detaches the
    // root.
    var rootRouter: ActivityRouter<*, *>? = null
        private set
    // Filled by handleDeepLink and emptied by consumeDeepLink.
    override var deepLink: DeepLink? = null
        private set

    override fun applyWindowPreferences(windowPreferences: StatusBarStyler) {
        windowPreferences.apply(activityBridge.activity)
    }

    override fun findView(resId: Int): View? {
        // The search is scoped to the content frame, and the result is null if either lookup
        // misses.
        return activityBridge.activity.findViewById<View>(android.R.id.content)?.findViewById(resId)
    }

override fun consumeDeepLink(): DeepLink? {
// The link is handed out once, so a second call returns null until handleDeepLink runs again.
return deepLink?.also {  deepLink = null }
}

// Returns false when the router handled the back press, so the activity should skip its own back
// handling; returns true when there is no router or it declined.
fun isSuperOnBackPressCalled(): Boolean {
rootRouter?.apply { if (handleBackPress()) return false }
return true
}

// For a host created after the activity has resumed, the created, started and resumed callbacks
// will not arrive, so setup and the two missed events are replayed here in order; below RESUMED
// nothing happens.
fun initialize() {
if (activityBridge.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
setupRouter(null)
postLifecycleEvent(ActivityLifeCycleEvent.STARTED)
postLifecycleEvent(ActivityLifeCycleEvent.RESUMED)
}
}

@SuppressLint("CheckResult")
private fun setupRouter(savedInstance: Bundle?) {
ErrorPrinterHolder.setDebugMessageHandler(NoOpErrorPrinter())

// CREATED is posted before the router exists, and LifecycleEventHandler ignores it anyway.
activityLifeCycleEventBehaviorRelay.accept(ActivityLifeCycleEvent.CREATED)
activityLifeCycleEventStateFlow.update { ActivityLifeCycleEvent.CREATED }

// The !! throws if the content frame is absent.
val contentView = activityBridge.activity.findViewById<ViewGroup>(android.R.id.content)!!

// router attach
if ((activityBridge.activity.applicationContext as BaseApplication).rootRouter != null) {
rootRouter = (activityBridge.activity.applicationContext as BaseApplication).rootRouter
attachRouter(activityBridge)
rootRouter!!.setDataSourceProvider(activityBridge)
recreateRouter(contentView, savedInstance, rootRouter!!)
} else {
rootRouter = createRouter(contentView)
attachRouter(activityBridge)
// set android service delegates to router
if (activityBridge.activity.applicationContext is BaseApplication) {
rootRouter!!.apply {
setAndroidServiceProvider(activityBridge.activity.applicationContext as BaseApplication)
setServiceStarter(activityBridge.activity.applicationContext as BaseApplication)
setBroadcastStarter(activityBridge.activity.applicationContext as BaseApplication)
setAndroidResourceProvider(activityBridge.activity.applicationContext as BaseApplication)
}
}
rootRouter!!.setDataSourceProvider(activityBridge)
// The order is onAttach() before the view is added, then onAttach(savedInstance) and onActive
// afterwards.
rootRouter!!.onAttach()

addView(contentView, rootRouter!!)

rootRouter!!.onAttach(savedInstance)
rootRouter!!.onActive()

(activityBridge.activity.applicationContext as BaseApplication).rootRouter = rootRouter
}

when (reactiveTechnology) {
ReactiveTechnology.RxJava -> {
// skipUntil drops host events until the router's own lifecycle emits anything, since filter { true
// } passes all. A handler error is rethrown wrapped.
lifecycle()
.compose(bindToLifecycle())
.skipUntil(rootRouter?.lifecycle()?.filter { true })
.subscribe(LifecycleEventHandler(this)::accept, { throw Exception(it) })

callbackRelay
.hide()
.compose(bindToLifecycle<ActivityEvent>())
.subscribe(CallbackEventHandler(this)::accept, {})
}
ReactiveTechnology.Coroutines -> {
// Both collectors run in the activity's lifecycleScope and are cancelled with it.
activityBridge.activity.lifecycleScope.launch(block = LifecycleCollector(this))
activityBridge.activity.lifecycleScope.launch(block = CallbackCollector(this))
}
}

// Runs after the subscriptions exist, so a deep link in the launching intent reaches the callback
// handler.
handleNewIntent(activityStarter.getIntent())
}

// Posted to both channels whatever reactiveTechnology is, because the router gets the flow through
// setActivityLifeCycleEvent and the delegate exposes both.
private fun postLifecycleEvent(event: ActivityLifeCycleEvent) {
activityLifeCycleEventBehaviorRelay.accept(event)
activityLifeCycleEventStateFlow.update { event }
}

// Unlike lifecycle events, callbacks reach only the channel that has a subscriber.
private fun postCallback(event: ActivityEvent) {
when (reactiveTechnology) {
ReactiveTechnology.RxJava -> callbackRelay.accept(event)
ReactiveTechnology.Coroutines -> callbackStateFlow.update { event }
}
}

private fun attachRouter(activity: ActivityDataProvider) {
rootRouter!!.setActivityStarter(this)
rootRouter!!.setWindowPreferencesApplier(this)
(rootRouter as? ViewHost)?.viewDelegate = this
rootRouter!!.setDeeplinkDelegate(this)
rootRouter!!.setFragmentManager(activity.activity.supportFragmentManager)
// The router is given the state flow directly, not the relay.
rootRouter!!.setActivityLifeCycleEvent(activityLifeCycleEventStateFlow)
}

override fun lifecycle(): Observable<ActivityLifeCycleEvent> {
return lifecycleRelay.hide()
}

override fun <T : Any?> bindToLifecycle(): LifecycleTransformer<T> {
return RxLifecycle.bind(lifecycle(), ACTIVITY_LIFECYCLE)
}

override fun <T : Any?> bindUntilEvent(event: ActivityLifeCycleEvent): LifecycleTransformer<T> {
return RxLifecycle.bindUntilEvent(lifecycle(), event)
}

// The link is stored before the event is posted, because the router's onNewDeepLink takes no
// arguments and can only obtain the link through consumeDeepLink on this host.
fun handleDeepLink(deepLink: DeepLink) {
this.deepLink = deepLink
postCallback(ActivityEvent.DeepLinkEvent(deepLink))
}

fun handleNewIntent(intent: Intent?) {
// Intents without a data URI are skipped, and on a parse exception the previous deepLink stays as
// it was.
if (intent != null && intent.data != null) {
val deepLinkParser = DeepLinkParser(intent)
try {
handleDeepLink(deepLinkParser.parse())
} catch (ignore: Exception) {
// parse failures are ignored
}
}
}

fun onActivityCreated(savedInstanceState: Bundle?) {
setupRouter(savedInstanceState)
}

fun onActivityStarted() {
postLifecycleEvent(ActivityLifeCycleEvent.STARTED)
}

fun onActivityResumed() {
postLifecycleEvent(ActivityLifeCycleEvent.RESUMED)
}

fun onActivityPaused() {
postLifecycleEvent(ActivityLifeCycleEvent.PAUSED)
}

fun onActivityStopped() {
postLifecycleEvent(ActivityLifeCycleEvent.STOPPED)
}

// DESTROYED is posted while the router is still attached. The router is also told directly,
// because LifecycleEventHandler skips DESTROYED.
fun onActivityDestroyed(finishing: Boolean = false): AppCompatActivity {
// Post destroy event before router detach.
postLifecycleEvent(ActivityLifeCycleEvent.DESTROYED)

ErrorPrinterHolder.release()

when (reactiveTechnology) {
ReactiveTechnology.RxJava -> rootRouter?.accept(ActivityLifeCycleEvent.DESTROYED)
ReactiveTechnology.Coroutines -> rootRouter?.onActivityLifeCycleEvent(ActivityLifeCycleEvent.DESTROYED)
}

// clean the relations to activity
if (activityBridge.activity.applicationContext is BaseApplication) {
val baseApplication = activityBridge.activity.applicationContext as BaseApplication
// After detaching, rootRouter is null and the view removal below finds nothing. Otherwise the
// router survives on the application, and its showable view is pulled from this content frame so a
// later activity can add it.
if (baseApplication.mustDetachRoot() || finishing) {
baseApplication.detachRoot()
rootRouter = null
}

(rootRouter as? ViewHost)?.showable?.let {
val contentView = activityBridge.activity.findViewById<View>(android.R.id.content) as ViewGroup
contentView.removeView(it as View)
}
}
return activityBridge.activity
}

fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
postCallback(ActivityEvent.ActivityResultEvent(requestCode, resultCode, data))
}

fun onSaveInstanceState(outState: Bundle): Unit? {
// Returns null when there is no router.
return rootRouter?.onSaveInstanceState(outState)
}

fun onLowMemory() {
postCallback(ActivityEvent(201))
}

fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
postCallback(ActivityEvent.PermissionResultEvent(requestCode, permissions, grantResults))
}

// Drops CREATED and DESTROYED: setupRouter covers creation, and onActivityDestroyed delivers
// destruction directly.
private class LifecycleEventHandler(private val routerActivityHost: RouterActivityHost) {
fun accept(activityLifeCycleEvent: ActivityLifeCycleEvent) {
if (activityLifeCycleEvent == ActivityLifeCycleEvent.CREATED || activityLifeCycleEvent == ActivityLifeCycleEvent.DESTROYED) return
routerActivityHost.rootRouter?.accept(activityLifeCycleEvent)
}
}

private class CallbackEventHandler(private val routerActivityHost: RouterActivityHost) {
fun accept(event: ActivityEvent) {
// Events arriving while the router is not ACTIVE are dropped, not queued.
if (routerActivityHost.rootRouter?.currentLifecycleState == RouterLifecycleEvent.ACTIVE) {
when (event.type) {
ActivityEvent.ON_RESTORE_INSTANCE_STATE -> {}
// The cast assumes the type code matches the subclass and throws ClassCastException otherwise.
ActivityEvent.ON_ACTIVITY_RESULT -> (event as ActivityEvent.ActivityResultEvent).let {
routerActivityHost.rootRouter?.onActivityResult(
it.requestCode,
it.resultCode,
it.data,
)
}
ActivityEvent.ON_LOW_MEMORY -> routerActivityHost.rootRouter?.onLowMemory()
ActivityEvent.ON_PERMISSION_RESULT -> (event as ActivityEvent.PermissionResultEvent).let {
routerActivityHost.rootRouter?.onRequestPermissionsResult(
it.requestCode,
it.permissions,
it.grantResults,
)
}
ActivityEvent.ON_NEW_DEEPLINK -> (event as ActivityEvent.DeepLinkEvent).let {
routerActivityHost.rootRouter?.onNewDeepLink()
}
}
}
}
}
}
