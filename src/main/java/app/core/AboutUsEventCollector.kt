/*
 * Routes each AboutUsEvent arriving from a flow to the matching AboutUsView call.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Hands the about-us screen's events to its interactor. */
class AboutUsEventCollector(private val interactor: AboutUsView) : FlowCollector<AboutUsEvent> {
    override suspend fun emit(value: AboutUsEvent) {
        when (value) {
            is AboutUsEvent.OnAboutUsTermsClicks -> interactor.aboutUsTermsClicks(value.title)
            AboutUsEvent.OnAboutUsBackClicked -> interactor.backButtonClicks()
            // Close only clears the shown message; leaving the screen goes through
            // backButtonClicks.
            AboutUsEvent.OnAboutUsCloseClicked -> interactor.resetShowMessage()
        }
    }
}
