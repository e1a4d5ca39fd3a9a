/*
 * Receives broadcasts and, for the accept-ride action, emits ACCEPT on a shared event flow.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.units.inrideoffer.InRideAllotmentNotificationBroadcastAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InRideAllotmentNotificationBroadcastReceiver(
    private val action: SharedEventFlow<InRideAllotmentNotificationBroadcastAction>,
    private val scope: () -> CoroutineScope
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The intent action is matched against the string resource value; any other or null action
        // is ignored.
        when (intent.action) {
            context.getString(R.string.accept_ride_button_text) -> scope().launch { action.emit(
                InRideAllotmentNotificationBroadcastAction.ACCEPT) }
        }
    }
}
