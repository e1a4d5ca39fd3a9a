/*
 * Closed set of events a tabbed screen raises: navigation, load outcomes, and tab and submit
 * actions carrying their position.
 */
package app.core

sealed class TabEvent {
    object OnBackPressed : TabEvent()
    object OnRetryClick : TabEvent()
    object OnRefresh : TabEvent()
    object OnDismiss : TabEvent()
    data class OnTabSelected(val tabPosition: Int) : TabEvent()
    data class SubmitClick(val tabPosition: Int, val amount: String?, val provider: Int) : TabEvent()
    object OnLoaded : TabEvent()
    object OnError : TabEvent()
    object OnEmpty : TabEvent()
}
