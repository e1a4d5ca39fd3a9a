/*
 * Lists the user actions the vehicle-info edit view can report; the object cases carry no data,
 * while the send-button and description-change cases each carry one string.
 */
package app.core

sealed class EditVehicleInfoViewEvent {
    object OnBackClick : EditVehicleInfoViewEvent()

    data class OnSendButtonClick(
        val ticketDescription: String
    ) : EditVehicleInfoViewEvent()

    data class OnDescriptionChange(val description: String) : EditVehicleInfoViewEvent()
    object OnDismissClick : EditVehicleInfoViewEvent()
    object OnRetryClick : EditVehicleInfoViewEvent()
    object OnTicketSent : EditVehicleInfoViewEvent()
}
