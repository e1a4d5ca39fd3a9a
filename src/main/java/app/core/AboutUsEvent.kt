/*
 * Closed set of user events: a terms click carrying a title, plus back and close.
 */
package app.core

sealed class AboutUsEvent {
    data class OnAboutUsTermsClicks(
        val title: String
    ) : AboutUsEvent()
    object OnAboutUsBackClicked : AboutUsEvent()
    object OnAboutUsCloseClicked : AboutUsEvent()
}
