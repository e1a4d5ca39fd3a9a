package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.core.content.ContextCompat
import cab.snapp.driver.ride.units.inride.models.RideDirection
import kotlinx.coroutines.CoroutineScope

/**
 * Router of the in-ride unit (the interactor names it InRideView): attaches the chat, support
 * message, in-app call and order details children, dials numbers and opens the navigation-app
 * chooser whose pick comes back through InRideNavigationAppSelectReceiver.
 */
class InRideView(
    component: ComponentBase<in InRideInteractor, *>,
    interactor: InRideInteractor,
    composableHolders: ComposableRegistry,
    private val chatBuilder: StabilizedBuilder<*>,
    private val supportMessageBuilder: StabilizedBuilder<*>,
    private val callBuilder: StabilizedBuilder<*>,
    private val context: Context,
    private val orderDetailsBuilder: OrderDetailsBuilder,
) : ComposeRouter<InRideView, InRideInteractor>(component, interactor, composableHolders) {

    private var chatTag: String? = null
    private var supportMessageTag: String? = null
    private var callTag: String? = null
    private var orderDetailsTag: String? = null
    private var navigationAppSelectReceiver: InRideNavigationAppSelectReceiver? = null

    fun attachChat() {
        if (isChatAttached()) return
        chatTag = attachChild(chatBuilder.build(), InRideScreen.IN_RIDE_CHILD_CONTAINER)
    }

    fun isChatAttached(): Boolean = hasChild(chatTag)

    fun detachChat() {
        if (hasChild(chatTag)) detachChild(chatTag)
        chatTag = null
    }

    fun attachSupportMessage() {
        if (isSupportMessageAttached()) return
        supportMessageTag = attachChild(supportMessageBuilder.build(), InRideScreen.IN_RIDE_CHILD_CONTAINER)
    }

    fun isSupportMessageAttached(): Boolean = hasChild(supportMessageTag)

    fun detachSupportMessage() {
        if (hasChild(supportMessageTag)) detachChild(supportMessageTag)
        supportMessageTag = null
    }

    /** Attaches the in-app call unit once; it stays attached for the rest of the ride. */
    fun attachCall() {
        if (hasChild(callTag)) return
        callTag = attachChild(callBuilder.build(), InRideScreen.IN_RIDE_CALL_CONTAINER)
    }

    fun attachOrderDetails(orderDetails: OrderDetailsUiState) {
        if (isOrderDetailsAttached()) detachOrderDetails()
        orderDetailsTag = attachChild(orderDetailsBuilder.build(orderDetails), InRideScreen.IN_RIDE_CHILD_CONTAINER)
    }

    fun isOrderDetailsAttached(): Boolean = hasChild(orderDetailsTag)

    fun detachOrderDetails() {
        if (hasChild(orderDetailsTag)) detachChild(orderDetailsTag)
        orderDetailsTag = null
    }

    fun openDial(phoneNumber: String) {
        val uri = if (phoneNumber.startsWith("tel:")) phoneNumber else "tel:$phoneNumber"
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse(uri)))
    }

    /**
     * Listens for the navigation app the driver picks in the chooser; a receiver registered
     * earlier is replaced.
     */
    fun registerInRideNavigationAppSelectReceiver(action: SharedEventFlow<InRideAppSelection>, scope: CoroutineScope) {
        unregisterNavigationAppSelectReceiver()
        val receiver = InRideNavigationAppSelectReceiver(action, scope)
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(InRideNavigationAppSelectReceiver.ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        navigationAppSelectReceiver = receiver
    }

    private fun unregisterNavigationAppSelectReceiver() {
        navigationAppSelectReceiver?.let { runCatching { context.unregisterReceiver(it) } }
        navigationAppSelectReceiver = null
    }

    /**
     * Opens a chooser of the apps that can navigate to the point; the chosen component is
     * broadcast back with the ride direction.
     */
    fun showNavigationOptionsFor(lat: Double, lng: Double, rideDirection: RideDirection) {
        val navigationIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng"))
        val callback = Intent(InRideNavigationAppSelectReceiver.ACTION)
            .setPackage(context.packageName)
            .putExtra(InRideNavigationAppSelectReceiver.PARAM_RIDE_DIRECTION, rideDirection.name)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, callback, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        startActivity(Intent.createChooser(navigationIntent, null, pendingIntent.intentSender))
    }

    private fun hasChild(tag: String?): Boolean = tag != null && containsChild(tag)

    override fun onReleaseResources() {
        unregisterNavigationAppSelectReceiver()
        super.onReleaseResources()
    }
}
