/*
 * Reports phone call state changes to an AudioDeviceListener. createAndRegister checks
 * READ_PHONE_STATE, keeps the listener behind a weak reference, registers the receiver for
 * phone-state broadcasts and attaches a call-state callback: TelephonyCallback on API level S (31)
 * and later, PhoneStateListener before it. Every such broadcast retries attaching the callback,
 * which does nothing once one is stored. unRegister detaches the callback, drops the listener and
 * unregisters the broadcast receiver.
 */
package app.core

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import cab.snapp.dakal.logger.Debug
import cab.snapp.dakal.util.audio.api.TelephonyCallState
import java.lang.ref.WeakReference

internal class PhoneCallReceiver : BroadcastReceiver() {

    /**
     * Held weakly so the receiver does not keep the listener alive; once it is collected, get()
     * yields null and both events and errors are dropped.
     */
    var delegate: WeakReference<AudioDeviceListener>? = null

    /**
     * Typed Any because it holds either a TelephonyCallback or a PhoneStateListener depending on
     * the SDK level; non-null means a callback is attached.
     */
    private var callStateCallback: Any? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return

        context?.let {
            try {
                // Registration can throw, for example a SecurityException if the permission was
                // revoked; the error is passed to the listener instead of escaping onReceive.
                registerTelephonyCallback(it)
            } catch (e: Exception) {
                delegate?.get()?.onPhoneFailed(e)
            }
        }
    }

    @Suppress("Deprecation")
    internal fun registerTelephonyCallback(context: Context) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Prevents a second attachment, since createAndRegister attaches once and each later
        // broadcast comes through here again.
        if (callStateCallback != null) return
        // also() captures the object handed to the system, so the same instance is stored and
        // later removed.
        var pending: Any? = null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.registerTelephonyCallback(
                context.mainExecutor,
                object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                    override fun onCallStateChanged(state: Int) {
                        Debug("TELEPHONY_MANAGER", state.toString())
                        // Ringing and off-hook map directly; every other state, idle included,
                        // becomes IDLE.
                        delegate?.get()?.onPhoneCallStateChanged(
                            when (state) {
                                TelephonyManager.CALL_STATE_RINGING -> TelephonyCallState.RINGING
                                TelephonyManager.CALL_STATE_OFFHOOK -> TelephonyCallState.OFF_HOOK
                                else -> TelephonyCallState.IDLE
                            },
                        )
                    }
                }.also { pending = it },
            )
        } else {
            telephonyManager.listen(
                object : PhoneStateListener() {
                    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                        Debug("TELEPHONY_MANAGER", state.toString())
                        delegate?.get()?.onPhoneCallStateChanged(
                            when (state) {
                                TelephonyManager.CALL_STATE_RINGING -> TelephonyCallState.RINGING
                                TelephonyManager.CALL_STATE_OFFHOOK -> TelephonyCallState.OFF_HOOK
                                else -> TelephonyCallState.IDLE
                            },
                        )
                    }
                }.also { pending = it },
                PhoneStateListener.LISTEN_CALL_STATE,
            )
        }
        // Stored only after registration returns; if it threw, callStateCallback stays null and
        // the next broadcast tries again.
        callStateCallback = pending
    }

    @Suppress("Deprecation")
    private fun unregisterTelephonyCallback(context: Context) {
        val callback = callStateCallback ?: return
        // Cleared before detaching, so a repeated call stops at the elvis return above.
        callStateCallback = null
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The cast matches the registered object because the same SDK check chose its type at
            // registration.
            telephonyManager.unregisterTelephonyCallback(callback as TelephonyCallback)
        } else {
            telephonyManager.listen(callback as PhoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    companion object {

        fun createAndRegister(context: Context, listener: AudioDeviceListener): PhoneCallReceiver? {
            // Without the permission nothing is registered: the listener receives a
            // SecurityException and the caller gets null.
            if (!PermissionUtils.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
                listener.onPhoneFailed(SecurityException("${Manifest.permission.READ_PHONE_STATE} has not granted!"))
                return null
            }
            return PhoneCallReceiver().apply {
                delegate = WeakReference(listener)
                context.registerReceiver(this, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
                registerTelephonyCallback(context)
            }
        }

        fun unRegister(context: Context, receiver: PhoneCallReceiver) {
            // Callbacks are removed and the delegate is cleared, so nothing more is delivered.
            receiver.unregisterTelephonyCallback(context)
            receiver.delegate?.clear()
            receiver.delegate = null
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered, so this runs once per receiver.
            context.unregisterReceiver(receiver)
        }
    }
}
