package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions

/** Emits NAVIGATE_BACK to the about-us actions when the back button is clicked. */
internal class AboutUsBackButtonCollector(private val interactor: AboutUsView) {
    /**
     * Suspends for as long as emit does, so it must run inside a coroutine.
     */
    suspend operator fun invoke() {
        interactor.aboutUsActions.emit(MenuUnitsActions.NAVIGATE_BACK)
    }
}
