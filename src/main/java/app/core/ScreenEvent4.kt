/*
 * Closed set of screen events: data-free singletons plus one event carrying a deep link.
 */
package app.core

sealed class ScreenEvent {
    object Refresh : ScreenEvent()
    object Retry : ScreenEvent()

    object Back : ScreenEvent()
    data class OnNewDeepLink(val deepLink: DeepLink) : ScreenEvent()
    object Dismiss : ScreenEvent()

    object Close : ScreenEvent()
}
