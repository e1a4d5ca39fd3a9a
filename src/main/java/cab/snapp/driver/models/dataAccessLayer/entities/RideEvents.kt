/*
 * Groups ride event names as compile-time string constants, so code that refers to these events
 * shares one fixed set of values.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

object RideEvents {
    const val BOX_RIDE_UPDATE = "BOX_RIDE_UPDATE"
    const val BOX_CANCEL_OFFER = "BOX_CANCEL_OFFER"
    const val BOX_CANCEL_RIDE = "BOX_CANCEL_RIDE"
    const val BOX_NEW_DRIVER_RIDE = "box_new_driver_ride"
    const val BOX_PAYMENT_APPROVAL_STATE = "box_payment_approval_state"
    const val BOX_FORCE_FINISH_RIDE = "BOX_FORCE_FINISH_RIDE"
    const val BOX_EMPTY_EVENT = ""
}
