package app.core

/**
 * Objects are events without data. Data classes carry the value their handler needs, such as a
 * visibility flag or the chosen cancel reason's index.
 */
sealed class ScreenEvent {

    object OnCancelReasonNegativeClick : ScreenEvent()

    object OnChatClick : ScreenEvent()

    object OnCancelRideClick : ScreenEvent()

    object OnNavigationClick : ScreenEvent()

    object OnRideInfoClick : ScreenEvent()

    data class OnExpandView(val visibility: Boolean) : ScreenEvent()

    data class CancelledRideByEventToast(val visibility: Boolean) : ScreenEvent()

    data class RideForceFinishedToast(val visibility: Boolean) : ScreenEvent()

    data class OnCallClick(val param: String) : ScreenEvent()

    data class OnShowPreviousRideClick(val param: String) : ScreenEvent()

    data class OnCancelReasonPositiveClick(val selectedIndex: Int) : ScreenEvent()

    // The generic screen events below (refresh, retry, back, deep link, dismiss, close) come from
    // ScreenEvent4.kt, the second copy of this class.
    object Refresh : ScreenEvent()

    object Retry : ScreenEvent()

    object Back : ScreenEvent()

    data class OnNewDeepLink(val deepLink: DeepLink) : ScreenEvent()

    object Dismiss : ScreenEvent()

    object Close : ScreenEvent()
}
