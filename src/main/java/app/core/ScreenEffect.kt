/*
 * Closed set of one-off effects a screen reacts to: error toast, new price, dismissal, reset.
 */
package app.core

sealed class ScreenEffect {
    data class ShowErrorToast(val showState: Boolean) : ScreenEffect()
    data class ShowNewPrice(val newPrice: Boolean) : ScreenEffect()
    object Dismissed : ScreenEffect()
    object Reset : ScreenEffect()
}
