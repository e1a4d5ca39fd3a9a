/*
 * Manages the call container's three child screens (call type picker, in-call and post-call
 * feedback), each built by its own builder and attached under "CALL_CONTAINER". The tag of each
 * attached child is kept in a field. The is...Attached properties read that tag, attach calls
 * return early while it is set, and detach calls clear it, so each child is attached at most once
 * at a time. It also keeps a single notification-action receiver from register until unregister,
 * and asks the interactor about the in-call toast after any child leaves.
 */
package app.core

import android.widget.Toast
import cab.snapp.call.R
import cab.snapp.call.utils.notification.CallNotificationActionType

class CallContainerRouter(
    component: ComponentBase<in CallInteractor, *>,
    interactor: CallInteractor,
    composableHolders: ComposableRegistry,
    private val callTypePickerBuilder: CallTypePickerBuilder,
    private val postCallFeedBackBuilder: PostCallFeedBackBuilder,
    private val inCallBuilder: InCallBuilder,
    private val contextHelper: LockScreenChecker,
) : ComposeRouter<CallContainerRouter, CallInteractor>(component, interactor, composableHolders) {

    /**
     * Non-null from a register call until unRegisterCallBroadcastReceiver, which needs this same
     * instance to unregister it.
     */
    private var callBroadcastReceiver: CallNotificationReceiver? = null
    private var callTypePickerTag: String? = null
    private var postCallFeedBackTag: String? = null
    private var inCallTag: String? = null


    fun attachCallTypePicker() {
        // The tag is stored only after attachChild, so a repeat call while attached builds
        // nothing.
        if (this.isCallTypePickerAttached) return
        val router = callTypePickerBuilder.build()
        attachChild(router, "CALL_CONTAINER")
        callTypePickerTag = router.tag
    }

    fun detachCallTypePicker() {
        // Clearing the tag after detaching lets attachCallTypePicker run again; the in-call and
        // feedback pairs follow the same pattern.
        if (containsChild(callTypePickerTag)) {
            detachChild(callTypePickerTag)
            callTypePickerTag = null
        }
    }

    fun attachInCall() {
        if (this.isInCallAttached) return
        val router = inCallBuilder.build()
        attachChild(router, "CALL_CONTAINER")
        inCallTag = router.tag
    }

    fun detachInCall() {
        if (containsChild(inCallTag)) {
            detachChild(inCallTag)
            inCallTag = null
        }
    }

    fun attachPostCallFeedBack() {
        if (this.isPostCallFeedBackAttached) return
        val router = postCallFeedBackBuilder.build()
        attachChild(router, "CALL_CONTAINER")
        postCallFeedBackTag = router.tag
    }

    fun detachPostCallFeedBack() {
        if (containsChild(postCallFeedBackTag)) {
            detachChild(postCallFeedBackTag)
            postCallFeedBackTag = null
        }
    }

    /**
     * Runs for every detached child, whichever one it is.
     */
    override fun onChildDetached(child: ChildEntry<*, *>?) {
        interactor.handleShowInCallToast()
    }

    fun registerCallBroadcastReceiver(listener: (CallNotificationActionType) -> Unit) {
        // Only the first listener is kept; later calls do nothing until the receiver is
        // unregistered.
        if (callBroadcastReceiver == null) {
            callBroadcastReceiver = CallNotificationReceiver(listener)
            broadcastStarter
                ?.registerReceiverWithFlag(
                    callBroadcastReceiver,
                    "CALL_NOTIFICATION_ACTION_INTENT",
                    4
                )
        }
    }

    fun unRegisterCallBroadcastReceiver() {
        callBroadcastReceiver?.let { broadcastStarter?.unregisterReceiver(it) }
        callBroadcastReceiver = null
    }

    /** Tells the driver the call could not be set up (the signalling failed for good). */
    fun showFatalError() {
        Toast.makeText(interactor.context, R.string.call_failed_to_connect, Toast.LENGTH_LONG).show()
    }

    val isCallTypePickerAttached: Boolean
        get() = !callTypePickerTag.isNullOrEmpty()
    val isInCallAttached: Boolean
        get() = !inCallTag.isNullOrEmpty()

    val isPostCallFeedBackAttached: Boolean
        get() = !postCallFeedBackTag.isNullOrEmpty()
    val isLockScreen: Boolean
        get() = contextHelper.isLockScreen()
}
