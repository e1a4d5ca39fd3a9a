package cab.snapp.arch2.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentManager
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jakewharton.rxrelay2.PublishRelay
import app.core.ActivityCallbackListener
import app.core.ActivityHandle
import app.core.ActivityLifeCycleListener
import app.core.ActivityStarter
import app.core.BaseInteractor2
import app.core.BaseChildBuilder
import app.core.ComponentBase
import app.core.ContextBroadcaster
import app.core.DataSourceProvider3
import core.DeeplinkDelegate
import com.google.gson.GsonBuilder
import app.core.PolymorphicJsonAdapter
import kotlinx.coroutines.flow.StateFlow
import core.ResourceProvider
import app.core.ChildEntry
import core.ServiceProvider
import core.ServiceStarter
import app.core.StreamObserver
import org.reactivestreams.Subscription
import app.core.ThrowingConsumer2
import core.WorkerHandle
import core.WindowPreferencesApplier
import cab.snapp.arch2.core.RouterLifecycleEvent
import java.util.UUID

/**
 * class of main base android view Router
 */
open class ActivityRouter<R : ActivityRouter<R, I>, I : BaseInteractor2<I, R, *, *>> :
    ChildEntry<R, I>,
    ActivityController,
    ThrowingConsumer2<ActivityLifeCycleEvent>,
    StreamObserver<ActivityEvent>, ActivityLifeCycleListener, ActivityCallbackListener {

    /**
     * constructor of ActivityRouter
     * @param component  component of this router
     * @param interactor Interactor of router
     * @param tag for recognize router from other routers and use for attach and detach routers
     * @param childBuildersList List of childBuilders to add as childs router
     */
    constructor(
        component: ComponentBase<in I, *>,
        interactor: I,
        tag: String,
        childBuildersList: List<BaseChildBuilder<*>> = emptyList(),
    ) : super(component, interactor, tag, childBuildersList)

    /**
     * Saved-state bundle from onAttach, or the interactor's own part of a restored bundle. It is
     * handed to ActivityRouter children attached later in attachChild2.
     */
    private var bundle: Bundle? = null
    /**
     * current android [Activity]
     * need By router to start some action
     */
    private var activityStarterField: ActivityHandle? = null

    override fun getActivityStarter(): ActivityHandle? = activityStarterField

    override fun setActivityStarter(value: ActivityHandle?) {
            // Children that are ActivityController take the new value, null included. Children
            // attached afterwards get the current value in attachChild2 instead.
            this.activityStarterField = value

            children.forEach { childEntry ->
                (childEntry.value as? ActivityController)?.activityStarter = value
    }
        }

    /**
     * activity starter of the app, passed on to all children
     */
    private var snappActivityStarterField: ActivityStarter? = null

    override fun getSnappActivityStarter(): ActivityStarter? = snappActivityStarterField

    override fun setSnappActivityStarter(value: ActivityStarter?) {
            this.snappActivityStarterField = value

            children.forEach { childEntry ->
                (childEntry.value as? ActivityController)?.snappActivityStarter = value
    }
        }

    private var deeplinkDelegateField: DeeplinkDelegate? = null

    override fun getDeeplinkDelegate(): DeeplinkDelegate? = deeplinkDelegateField

    override fun setDeeplinkDelegate(value: DeeplinkDelegate?) {
        this.deeplinkDelegateField = value

        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.deeplinkDelegate = value
    }
    }

    private var serviceStarterField: ServiceStarter? = null

    override fun getServiceStarter(): ServiceStarter? = serviceStarterField

    override fun setServiceStarter(value: ServiceStarter?) {
            this.serviceStarterField = value

            children.forEach { childEntry ->
                (childEntry.value as? ActivityController)?.serviceStarter = value
    }
        }

    private var broadcastStarterField: ContextBroadcaster? = null

    override fun getBroadcastStarter(): ContextBroadcaster? = broadcastStarterField

    override fun setBroadcastStarter(value: ContextBroadcaster?) {
        this.broadcastStarterField = value

        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.broadcastStarter = value
    }
    }

    private var activityLifeCycleEventField: StateFlow<ActivityLifeCycleEvent?>? = null

    override fun getActivityLifeCycleEvent(): StateFlow<ActivityLifeCycleEvent?>? = activityLifeCycleEventField

    override fun setActivityLifeCycleEvent(value: StateFlow<ActivityLifeCycleEvent?>?) {
            this.activityLifeCycleEventField = value

            children.forEach { childEntry ->
                (childEntry.value as? ActivityController)?.activityLifeCycleEvent = value
    }
        }

    private var fragmentManagerField: FragmentManager? = null

    override fun getFragmentManager(): FragmentManager? = fragmentManagerField

    override fun setFragmentManager(value: FragmentManager?) {
            this.fragmentManagerField = value

            children.forEach { childEntry ->
                (childEntry.value as? ActivityController)?.fragmentManager = value
    }
        }

    /**
     * window preferences applier, passed on to all children
     */
    private var windowPreferencesApplierField: WindowPreferencesApplier? = null

    // Units' modules provide it as non-null once the router is attached under an activity.
    override fun getWindowPreferencesApplier(): WindowPreferencesApplier = windowPreferencesApplierField!!

    override fun setWindowPreferencesApplier(value: WindowPreferencesApplier?) {
            this.windowPreferencesApplierField = value

            children.forEach { childEntry ->
                (childEntry.value as? ActivityController)?.windowPreferencesApplier = value
    }
        }

    /**
     * Guards onAttach against running twice. It is cleared in releaseActivityResources, so
     * attaching works again after the activity is recreated.
     */
    private var attached = false

    /**
     * Maps each bound listener to its WorkManager request id. unbindWorker uses it to cancel, and
     * binding the same listener again replaces the stored id.
     */
    private val workerIds = hashMapOf<JobWorker.WorkStatusListener, UUID>()

    /**
     * constructor of ActivityRouter without tag
     * @param component  component of this router
     * @param interactor Interactor of router
     * @param childBuildersList List of childBuilders to add as childs router
     */
    constructor(
        component: ComponentBase<in I, *>,
        interactor: I,
        childBuildersList: List<BaseChildBuilder<*>> = emptyList(),
    ) : super(component, interactor, childBuildersList)

    override fun attachChild2(child: ChildEntry<*, *>): Boolean {
        // This local shadows the attached field and only reports whether super accepted the child.
        val attached = super.attachChild2(child)

        // A rejected child or one that is not an ActivityController gets no activity handles and no
        // providers.
        if (attached && child is ActivityController) {
            child.activityStarter = activityStarter
            child.snappActivityStarter = snappActivityStarter
            child.windowPreferencesApplier = windowPreferencesApplierField
            child.deeplinkDelegate = deeplinkDelegate
            child.fragmentManager = fragmentManager
            child.serviceStarter = serviceStarter
            child.broadcastStarter = broadcastStarter
            child.activityLifeCycleEvent = activityLifeCycleEvent
            child.setAndroidServiceProvider(interactor.serviceProvider)
            child.setAndroidResourceProvider(interactor.resourceProvider)
            child.setDataSourceProvider(interactor.dataSourceProvider)
            // An ActivityRouter child is attached at once with this router's stored bundle, and
            // activated if the activity is already active.
            if (child is ActivityRouter<*, *>) {
                child.attachAndActivate(bundle)
            }
        }
        return attached
    }

    /**
     * This is a method that is to be overridden in the subclass by developers and
     * is supposed to attach routers' state to activity lifecycle
     *
     * @param bundle savedInstance bundle (if exists)
     */
    @CallSuper
    override fun onAttach(bundle: Bundle?) {
        // A second call is a no-op, so the interactor is not attached twice while this router
        // stays attached.
        if (attached) {
            return
        }
        attached = true
        this.bundle = bundle
        onInteractorAttach(bundle)
    }

    /**
     * attaches this router, activates it when the activity is active and delivers the current deep link
     */
    open fun attachAndActivate(bundle: Bundle?) {
        onAttach(bundle)
        // The router is only activated when the activity is active. Otherwise a later RESUMED
        // event activates it.
        if (activityStarter?.isActive == true) {
            onActive()
        }
        // Runs after attach so the interactor already exists when a pending deep link is
        // delivered.
        onNewDeepLink()
    }

    override fun activateAndAttach(bundle: Bundle?) {
        // The whole tree is attached before this router goes active.
        onAttachForAllChilds(bundle)
        onActive()
    }

    /**
     * Called when the activity is destroyed; deactivates the router and releases
     * presenters and activity resources.
     */
    @CallSuper
    override fun onReleaseResources() {
        // Skips onDeactive when already inactive, for example after PAUSED or STOPPED, so it does
        // not run twice.
        if (currentLifecycleState != RouterLifecycleEvent.INACTIVE) {
            onDeactive()
        }
        releasePresenters()
        releaseActivityResources()
    }

    @CallSuper
    open override fun onLowMemory() {
        interactor.onLowMemory()
        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.onLowMemory()
        }
    }
    /**
     * when you have more than one interactor you can override it and attach children interactors
     * @param bundle savedInstance bundle (if exists)
     */
    override fun onInteractorAttach(bundle: Bundle?) {
        interactor.onPresenterAttaching()

        interactor.onAttach(bundle)

        interactor.onPresenterAttach()
    }

    /**
     * callback for release router for activity destroyed
     * it will call in onActivityDestroy event
     */
    @CallSuper
    override fun releaseActivityResources() {
        // The providers are nulled through their setters, so children are already cleared before
        // their own release runs below. serviceStarter and broadcastStarter outlive the activity
        // and are only cleared in releaseApplicationResources.
        attached = false
        setDataSourceProvider(null)
        activityStarter = null
        setWindowPreferencesApplier(null)
        deeplinkDelegate = null
        fragmentManager = null

        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.releaseActivityResources()
        }
    }

    /**
     * callback for release router and detach all resources for this router on detach
     * invokes [releasePresenters] & [releaseActivityResources] & [releaseApplicationResources]
     */
    @CallSuper
    override fun releaseAllResources() {
        // Presenters go first so they are detached while the activity and application resources
        // are still set.
        releasePresenters()
        releaseActivityResources()
        releaseApplicationResources()
    }

    /**
     * call onDetachPresenter to detach presenters
     * use onDetachPresenter to release resources for your presenter
     */
    @CallSuper
    override fun releasePresenters() {
        interactor.onDetachPresenter()
        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.releasePresenters()
        }
    }

    /**
     * release all of applications resource
     */
    @CallSuper
    override fun releaseApplicationResources() {
        serviceStarter = null
        broadcastStarter = null
        setAndroidServiceProvider(null)
        setAndroidResourceProvider(null)
        snappActivityStarter = null
    }

    /**
     * Callback when a new deep link received.
     */
    @CallSuper
    override fun onNewDeepLink() {
        // With no deep link, neither the interactor nor any child is notified.
        if (deeplinkDelegate?.deepLink != null) {
            interactor.onNewDeepLink(deeplinkDelegate!!.deepLink!!)
            children.forEach { childEntry ->
                (childEntry.value as? ActivityController)?.onNewDeepLink()
            }
        }
    }

    /**
     * handle activity lifecycle events
     * @param event activity lifeCycle event
     */
    fun handleLifeCycleEvent(event: ActivityLifeCycleEvent?) {
        // Null and other events are ignored. PAUSED and STOPPED both deactivate, and the state
        // checks keep repeated events from calling onActive or onDeactive twice.
        when (event) {
            ActivityLifeCycleEvent.DESTROYED -> onReleaseResources()
            ActivityLifeCycleEvent.RESUMED -> {
                if (currentLifecycleState != RouterLifecycleEvent.ACTIVE) {
                    onActive()
                }
            }
            ActivityLifeCycleEvent.PAUSED -> {
                if (currentLifecycleState != RouterLifecycleEvent.INACTIVE) {
                    onDeactive()
                }
            }
            ActivityLifeCycleEvent.STOPPED -> {
                if (currentLifecycleState != RouterLifecycleEvent.INACTIVE) {
                    onDeactive()
                }
            }
            else -> {}
        }
    }

    open fun onChildDetached2(child: ChildEntry<*, *>?) {}

    /**
     * method start activity for results by activityStarter
     *
     * @param intent        activity intent
     * @param requestCode intent request code
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        activityStarter?.startActivityForResult(intent, requestCode)
    }

    /**
     * method start activity by activityStarter
     *
     * @param intent activity intent
     */
    override fun startActivity(intent: Intent?) {
        activityStarter?.startActivity(intent)
    }

    /**
     * completes recreation, then attaches all children and activates this router
     */
    override fun recreate(bundle: Bundle?) {
        onRecreationCompleted()
        activateAndAttach(bundle)
    }

    /**
     * method to recreate activity bu activityStarter
     */
    override fun recreateActivity() {
        activityStarter?.recreate()
    }

    override fun anyChildHandleBackPress(): Boolean {
        // Stops at the first child that handles the press. Children that are not an
        // ActivityController count as not handling it.
        var isChildHandleBackPress = false
        for (childEntry in children.entries) {
            isChildHandleBackPress = (childEntry.value as? ActivityController)?.let {
                it.handleBackPress()
            } ?: false
            if (isChildHandleBackPress) break
        }
        return isChildHandleBackPress
    }

    /**
     * method finish your activity by activityStarter
     */
    override fun finishActivity() {
        activityStarter?.finish()
    }

    /**
     * starts the foreground service by serviceStarter
     */
    @SuppressLint("CheckResult")
    override fun bindForegroundWorker(bundle: Bundle?) {
        // Without a serviceStarter nothing starts, and foregroundWorkerBound stays false.
        serviceStarter?.let {
            it.startForeGroundService(bundle)
            foregroundWorkerBound = true
        }
    }

    /**
     * Attach JobWorker to this router
     *
     * @param listener worker we want to attach to this router
     * @param worksWithInteractorLifecycle indicates whether JobWorker should follow interactor lifecycle or not
     */
    override fun bindWorker(listener: JobWorker.WorkStatusListener?, worksWithInteractorLifecycle: Boolean): WorkerHandle? {
        // A null listener binds nothing and enqueues no request.
        if (listener == null) return null

        // This relay lets the router and the returned WorkerBinding push STARTED and STOPPED into
        // the worker stream.
        val lifecycleStateRelay = PublishRelay.create<WorkerLifecycleEvent>()
        val observable =
            if (worksWithInteractorLifecycle) {
                // Interactor ATTACHED maps to STARTED and DETACHED to STOPPED. The stream ends at
                // the first STOPPED from either the interactor or the relay.
                interactor.lifecycle()
                    .map(InteractorToWorkerEventMapper()::apply)
                    .mergeWith(lifecycleStateRelay)
                    .takeUntil { workerEvent: WorkerLifecycleEvent -> workerEvent == WorkerLifecycleEvent.STOPPED }
            } else {
                lifecycleStateRelay
                    .takeUntil(IsWorkerStoppedPredicate::invoke)
            }

        // Subscribes before STARTED is pushed below, so the handler sees it and calls
        // listener.onStart. On STOPPED the handler calls unbindWorker.
        val disposable = observable
            .subscribe(WorkerEventHandler(listener, this::unbindWorker)::invoke)

        // The listener is serialized as the WorkStatusListener interface type through the
        // registered adapter, and put into the request's input data.
        val data = GsonBuilder()
                .registerTypeAdapter(
                    JobWorker.WorkStatusListener::class.java,
                    PolymorphicJsonAdapter()
                )
                .create()

        val request = OneTimeWorkRequest.Builder(JobWorker::class.java)
                .setInputData(
                    Data.Builder()
                        .putString(
                            "Key Work Status Listener",
                            data.toJson(
                                listener,
                                JobWorker.WorkStatusListener::class.java
                            )
                        )
                        .build()
                )
                .build()

        WorkManager.getInstance().enqueue(request)

        // Sent after enqueue and after the subscription above, so onStart follows the enqueue.
        lifecycleStateRelay.accept(WorkerLifecycleEvent.STARTED)

        // Recorded after enqueue. Until then, unbindWorker would not find this listener.
        workerIds[listener] = request.id

        return WorkerBinding(lifecycleStateRelay, this, disposable)
    }

    /**
     * Detach JobWorker respectively
     *
     * @param listener worker we want to detach from this router
     */
    override fun unbindWorker(listener: JobWorker.WorkStatusListener?) {
        // Unknown or already unbound listeners are ignored. When STOPPED arrives more than once,
        // only the first cancels the work and calls onStop.
        if (listener == null) return

        if (!workerIds.containsKey(listener)) return

        workerIds.remove(listener)?.let {
            WorkManager.getInstance().cancelWorkById(it)
            listener.onStop()
        }
    }

    /**
     * remove all worker requests
     */
    override fun unbindAllWorkers() {
        if (workerIds.isNotEmpty()) {
            // unbindWorker removes from workerIds, so iterate over a copy
            workerIds.entries.toList().forEach {
                unbindWorker(it.key)
            }
        }
    }

    override fun buildChild(childBuilder: BaseChildBuilder<*>): ChildEntry<*, *> = childBuilder.build()

    override fun setAndroidServiceProvider(serviceProvider: ServiceProvider?) {
        interactor.serviceProvider = serviceProvider
    }

    override fun setAndroidResourceProvider(resourceProvider: ResourceProvider?) {
        interactor.resourceProvider = resourceProvider
    }

    /**
     * sets the data source provider of the interactor and of all children
     */
    override fun setDataSourceProvider(dataSourceProvider: DataSourceProvider3?) {
        // Passing null also clears the provider of every ActivityController child.
        interactor.dataSourceProvider = dataSourceProvider

        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.setDataSourceProvider(dataSourceProvider)
        }
    }

    /**
     * detach foreground service
     */
    override fun unbindForegroundWorker() {
        // Without a serviceStarter nothing stops, and foregroundWorkerBound keeps its value.
        serviceStarter?.let {
            it.stopForeGroundService()
            foregroundWorkerBound = false
        }
    }

    fun handleActivityCallback(event: ActivityEvent?) {
        if (event == null) return

        // Unlisted type codes are ignored. Each cast throws ClassCastException if the event's
        // subclass does not match its type code.
        when (event.type) {
            // activity result
            200 -> {
                event as ActivityEvent.ActivityResultEvent
                onActivityResult(event.requestCode, event.resultCode, event.data)
            }
            // low memory
            201 -> onLowMemory()
            // restored instance state
            203 -> {
                event as ActivityEvent.RestoreInstanceStateEvent
                onRestoreSaveInstanceState(event.restoredInstanceState)
            }
            // permissions result
            204 -> {
                event as ActivityEvent.PermissionResultEvent
                onRequestPermissionsResult(event.requestCode, event.permissions, event.grantResults)
            }
            // new deep link
            205 -> onNewDeepLink()
        }
    }

    /**
     * Events pass only while this router is ACTIVE.
     */
    override fun getTakeWhilePredicate(): Boolean = currentLifecycleState == RouterLifecycleEvent.ACTIVE

    /**
     * Events are dropped until this router becomes ACTIVE.
     */
    override fun getDropWhilePredicate(): Boolean = currentLifecycleState != RouterLifecycleEvent.ACTIVE

    override fun detachChildByOrder(): Boolean {
        // The last attached child is detached first. The result is false when there are no
        // children.
        val reversedEntries = children.entries.reversed()
        return if (reversedEntries.isNotEmpty()) {
            val entry = reversedEntries[0]
            val child = entry.value
            // Only the detach runs under the lock on this router. onChildDetached2 runs after it,
            // outside the lock.
            synchronized(this) {
                detachChild(child?.tag)
            }
            onChildDetached2(entry.value)
            true
        } else {
            false
        }
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        interactor.onActivityResult(requestCode, resultCode, data)

        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    @CallSuper
    override fun onRestoreSaveInstanceState(bundle: Bundle?) {
        if (bundle == null) {
            return
        }

        // Check if SavedInstanceState bundle contains interactor bundle data.
        if (bundle.containsKey(interactor.savedInstanceTag)) {
            // The stored bundle is replaced by the interactor's own part, which later child
            // attaches receive. The cast throws if the value under the tag is not a Bundle.
            this.bundle = bundle[interactor.savedInstanceTag] as Bundle

            // Trigger Interactor's onRestoreSaveInstanceState with the given bundle.
            interactor.onRestoreSaveInstanceState(this.bundle)
        }

        // Children get the full bundle and look up their own tag in it.
        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.onRestoreSaveInstanceState(bundle)
        }
    }

    /** Callback when the Activity has fully recreated. */
    @CallSuper
    override fun onRecreationCompleted() {}

    @CallSuper
    override fun onSaveInstanceState(bundle: Bundle?) {
        // With a null bundle, neither the interactor nor any child saves state.
        if (bundle == null) {
            return
        }

        interactor.onSaveInstanceState(bundle)

        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.onSaveInstanceState(bundle)
        }
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray?
    ) {
        interactor.onRequestPermissionsResult(requestCode, permissions, grantResults)

        children.forEach { childEntry ->
            (childEntry.value as? ActivityController)?.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
    }

    @CallSuper
    override fun onAttachForAllChilds(bundle: Bundle?) {
        val collection = children.values
        // The interactor is attached before any child.
        onInteractorAttach(bundle)
        collection.forEach { childRouter ->
            (childRouter as? ActivityController)?.onAttachForAllChilds(bundle)
        }
    }

    override fun hasChildAddedForResult(): Boolean {
        // The inner return leaves the function directly. Without a childParentContract the result
        // is false.
        return childParentContract?.let {
            return it.isAddedAnySiblingForResult()
        } ?: false
    }

    override fun onSubscribe(s: Subscription) {}

    override fun onNext(t: ActivityEvent?) {
        handleActivityCallback(t)
    }

    override fun onError(t: Throwable) {}

    override fun onDetach() {
        // The foreground service is stopped before releaseAllResources nulls serviceStarter.
        // Otherwise it could not be stopped any more.
        super.onDetach()
        if (foregroundWorkerBound) {
            unbindForegroundWorker()
        }
        releaseAllResources()
    }

    override fun onComplete() {}

    override fun accept(t: ActivityLifeCycleEvent?) = handleLifeCycleEvent(t)

    override fun onActivityLifeCycleEvent(event: ActivityLifeCycleEvent?) {
        handleLifeCycleEvent(event)
    }

    override fun onActivityCallbackEvent(event: ActivityEvent?) {
        handleActivityCallback(event)
    }

    /**
     * launches given activity by activityStarter
     *
     * @param activity activity to start
     */
    override fun startActivity(activity: Class<*>?) {
        activityStarter?.startActivity(activity)
    }

    override fun goBackFromBackStack(): Boolean {
        // The result is false when there is no childParentContract.
        return childParentContract?.detachLastSibling() ?: false
    }

    /**
     * handle back press pressed event
     */
    override fun handleBackPress(): Boolean {
        return interactor.onBackPressed()
    }

    override fun handleChildAttached(child: ChildEntry<*, *>, restoring: Boolean) {}

    override fun handleChildDetached(child: ChildEntry<*, *>, finishing: Boolean) {}

    /**
     * check has permission or not
     *
     * @param permission string of permission
     * @return has permission or not
     */
    @Suppress("SpreadOperator")
    override fun hasPermission(permission: String?): Boolean =
        interactor.resourceProvider?.hasPermission(permission) ?: false

    /**
     * check has permissions or not
     *
     * @param permissions string array of permissions
     * @return has permission or not
     */
    override fun hasPermissions(permissions: Array<out String>?): Boolean =
        interactor.resourceProvider?.hasPermissions(permissions) ?: false

    /**
     * launches given activity by snappActivityStarter
     *
     * @param activity activity to start
     */
    override fun startSnappActivity(activity: Class<*>?) {
        snappActivityStarter?.startActivity(activity)
    }

    /**
     * launches given activity by snappActivityStarter
     *
     * @param intent activity intent to start
     */
    override fun startSnappActivity(intent: Intent?) {
        snappActivityStarter?.startActivity(intent)
    }

    /**
     * requests the given permissions by activityStarter
     *
     * @param permissions   permissions to request
     * @param requestCode request code of the permissions request
     */
    override fun requestPermissions(permissions: Array<out String>, requestCode: Int) {
        activityStarter?.requestPermissions(permissions, requestCode)
    }

    /**
     * asks activityStarter whether a rationale should be shown for the given permission
     *
     * @param permission string of permission
     * @return result of activityStarter, false when there is no activityStarter
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean =
        activityStarter?.shouldShowRequestPermissionRationale(permission) ?: false

    /**
     * Only bindForegroundWorker and unbindForegroundWorker change this. onDetach reads it to
     * decide whether to stop the service.
     */
    private var foregroundWorkerBound: Boolean = false
}
