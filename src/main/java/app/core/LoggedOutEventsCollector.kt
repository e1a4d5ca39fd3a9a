package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the logged-out screen's events to the presenter: the mobile-number tap opens the OTP
 * screen, a picked language (by value or by index) switches the app locale.
 */
class LoggedOutEventsCollector(private val presenter: LoggedOutPresenter) : FlowCollector<LocaleEvent> {
    override suspend fun emit(value: LocaleEvent) {
        when (value) {
            LocaleEvent.BackToLogin -> presenter.mobileNumberClicked()
            is LocaleEvent.OnLanguageChanged -> {
                // A locale missing from the list is ignored.
                val index = presenter.state.value.supportedLocales.indexOf(value.locale)
                if (index >= 0) presenter.localeChanged(index)
            }
            is LocaleEvent.LocaleChanged -> presenter.localeChanged(value.index)
            else -> Unit
        }
    }
}
