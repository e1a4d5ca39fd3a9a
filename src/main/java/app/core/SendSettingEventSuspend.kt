/*
 * Emits the setting's toString text, tagged IN_RIDE_GEOFENCING_SETTING, as a pair into the
 * interactor's inRideRelatedEvents.
 */
package app.core

import cab.snapp.driver.ride.models.responses.UpdateBikerStatusDetailsResponse

suspend fun OnlineInteractor.sendSettingEventSuspend(
  setting: UpdateBikerStatusDetailsResponse.Setting,
) {
  inRideRelatedEvents.emit(
    "IN_RIDE_GEOFENCING_SETTING" to setting.toString(),
  )
}
