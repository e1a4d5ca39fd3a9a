/*
 * A closed set of rating-screen actions: four plain signals, plus two events that carry a rating
 * value or a switch state.
 */
package app.core

sealed class PostRideRatingEvent {
    object DismissRating : PostRideRatingEvent()
    object CloseButtonClick : PostRideRatingEvent()
    object YesButtonClick : PostRideRatingEvent()
    object NoButtonClick : PostRideRatingEvent()

    data class UpdateRatingReason(val rate: Float) : PostRideRatingEvent()
    data class OnSwitchClick(val isChecked: Boolean) : PostRideRatingEvent()
}
