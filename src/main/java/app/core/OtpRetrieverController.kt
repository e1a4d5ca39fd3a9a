/*
 * Drives the OTP retrieval flow for its interactor. It can send a handshake intent to WhatsApp and
 * check or request the call-log and phone-state permissions. It also listens for a missed call or
 * a retrieved SMS through broadcast receivers and hands each result to a caller-supplied (String)
 * -> Unit callback. Each listener kind is held in a nullable field, so at most one of each exists.
 * Detaching the router unregisters both.
 */
package app.core

import android.Manifest
import androidx.core.content.ContextCompat
import kotlin.jvm.Synchronized

class OtpRetrieverController(
    component: OtpComponent,
    interactor: OtpInteractor,
    composableHolders: ComposableHolders,
    private val whatsAppInitiateHandshake: OtpIntentSender
) : ComposeRouter<OtpRetrieverController, OtpInteractor>(component, interactor, composableHolders) {
    private var smsRetrieverListener: SmsRetrieverReceiver? = null
    private var missedCallListener: PhoneCallStateReceiver? = null

    /**
     * Runs one handshake at a time per controller instance.
     */
    @Synchronized
    fun initiatingHandshake() {
        whatsAppInitiateHandshake.sendOtpIntentToWhatsApp()
    }

    fun hasMissedCallPermission(): Boolean =
        hasPermissions(arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE))

    /**
     * The request code is passed through unchanged, so the permission result can be matched to
     * this request.
     */
    fun getMissedCallPermissions(requestCode: Int) {
        requestPermissions(
            permissions = arrayOf(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE),
            requestCode = requestCode
        )
    }

    fun registerMissedCallBroadcastListener(broadcastListener: (String) -> Unit) {
        // A receiver already exists, so a repeated call does nothing and the first callback stays
        // active.
        if (missedCallListener != null) {
            return
        }
        missedCallListener = PhoneCallStateReceiver(broadcastListener)

        val broadcastStarter = broadcastStarter ?: run {
            return
        }
        // The receiver listens for phone-state broadcasts and is registered as not exported.
        broadcastStarter.registerReceiverWithFlag(
            receiver = checkNotNull(missedCallListener),
            action = "android.intent.action.PHONE_STATE",
            flag = ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun registerSmsRetrieverBroadcastListener(broadcastListener: (String) -> Unit) {
        if (smsRetrieverListener != null) {
            return
        }
        smsRetrieverListener = SmsRetrieverReceiver(broadcastListener)

        val broadcastStarter = broadcastStarter ?: run {
            return
        }
        // The receiver listens for the Play services SMS retrieved action and is registered as not
        // exported.
        broadcastStarter.registerReceiverWithFlag(
            receiver = checkNotNull(smsRetrieverListener),
            action = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED",
            flag = ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregisterMissedCallBroadcastListener() {
        val receiver = missedCallListener ?: return
        broadcastStarter?.unregisterReceiver(receiver)
        // The field is cleared after unregistering, so a later register call can create and
        // register a fresh receiver.
        missedCallListener = null
    }

    fun unregisterALLOtpReceivers() {
        unregisterSmsRetrieverBroadcastListener()
        unregisterMissedCallBroadcastListener()
    }

    fun unregisterSmsRetrieverBroadcastListener() {
        val receiver = smsRetrieverListener ?: return
        broadcastStarter?.unregisterReceiver(receiver)
        smsRetrieverListener = null
    }

    override fun onDetach() {
        super.onDetach()
        // Both receivers are released whenever the router detaches, so callbacks do not outlive
        // it.
        unregisterALLOtpReceivers()
    }
}
