package cab.snapp.dakal.util.audio.api

/**
 * Phone (GSM) call state, from android.telephony.TelephonyManager.CALL_STATE_*.
 */
enum class TelephonyCallState {
    IDLE,
    RINGING,
    OFF_HOOK,
}
