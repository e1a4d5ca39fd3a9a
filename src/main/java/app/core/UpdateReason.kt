/*
 * Closed set of update kinds. Reset, hide and show carry nothing; the other four carry a chosen
 * reason, rating, driver rate, or tab index with a positive flag.
 */
package app.core

sealed class UpdateReason {
    object ResetReason : UpdateReason()
    object HideReason : UpdateReason()
    object ShowReason : UpdateReason()
    data class SelectedItemReason(val selectedItem: RatingReason) : UpdateReason()
    data class UpdateRatingReason(val rating: Float) : UpdateReason()
    data class DriverRateChanged(val rate: Float) : UpdateReason()
    data class UpdateSelectedTabIndex(val selectedTabIndex: Int, val positiveTab: Boolean) : UpdateReason()
}
