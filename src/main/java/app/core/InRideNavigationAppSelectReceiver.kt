/*
 * Receives the broadcast sent when the user picks a navigation app. It maps the picked app's
 * package to a SelectedApp and emits an AppSelected event with the ride direction into a shared
 * flow on the interactor's coroutine scope. The chosen component arrives as a ComponentName among
 * the intent extras.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import cab.snapp.driver.ride.units.inride.api.SelectedApp
import cab.snapp.driver.ride.units.inride.models.RideDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class InRideNavigationAppSelectReceiver(
    private val action: SharedEventFlow<InRideAppSelection>,
    private val interactorScope: CoroutineScope,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.extras?.let {
            for (key in it.keySet()) {
                // Extras that are not ComponentName values are skipped, and each ComponentName
                // found emits its own event.
                val componentName = it[key] as? ComponentName ?: continue
                val packageName = componentName.packageName ?: continue
                // valueOf throws IllegalArgumentException for a string that is not a RideDirection
                // name, while a missing extra falls back to ToDestination.
                val rideDirection = intent.getStringExtra(PARAM_RIDE_DIRECTION)?.let { enumString ->
                    RideDirection.valueOf(enumString)
                } ?: RideDirection.ToDestination

                val selectedApp = when {
                    packageName == "com.waze" -> SelectedApp.Waze
                    packageName == "com.google.android.apps.maps" -> SelectedApp.Google
                    else -> SelectedApp.Other
                }
                // emit suspends and onReceive cannot, so the emission is launched in the
                // interactor scope.
                interactorScope.launch {
                    action.emit(InRideAppSelection.AppSelected(selectedApp, rideDirection))
                }
            }
        }
    }

    companion object {
        const val ACTION = "ACTION_NAVIGATION_APP_SELECTED"
        const val PARAM_RIDE_DIRECTION = "PARAM_RIDE_DIRECTION"
    }
}
