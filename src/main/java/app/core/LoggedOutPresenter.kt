/*
 * Drives the logged-out screen: on attach it sets Kurdish availability from the supported locales,
 * starts the event and action collectors, and reopens OTP if time remains. Locale changes go
 * through localeManager and are also recorded in the shared state store. The login and signup
 * callbacks just attach or detach router children. State, events and actions all flow through
 * injected holders, so injection must finish before onAttach runs.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoggedOutPresenter :
    BaseLoggingInteractor<LoggedOutPresenter, OtpSignupComponent, LoggedOutPresenter.LoggedOutView, LoggedOutDataProvider>() {

    @Inject
    lateinit var localeManager: LocaleChanger

    @Inject
    lateinit var loggedOutActions: SharedEventFlow<LoggedOutActions>

    @Inject
    lateinit var otpTimeManager: OtpTimeManager

    @Inject
    lateinit var state: StateStore<LoggedOutUiState, LocaleEvent>

    override fun getSavedInstanceTag(): String
        = "LoggedOut_TAG"

    override fun getSavedInstanceState(): Bundle?
        = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Kurdish is disabled when the supported locales lack "ku-IQ". A null list leaves the
        // state unchanged.
        dataProvider.supportedLocales()?.let {
            state.update { current -> current.copy(isKurdishDisabled = it.contains("ku-IQ").not()) }
        }
        state.collectEvents(
            LoggedOutEventsCollector(this)
        )
        presenterScope.launch {
            // Actions are handled in emission order (see LoggedOutActionCollector).
            subscribeActions(this@LoggedOutPresenter)
        }
        // Reopens OTP at once when otpTimeManager reports remaining time, without waiting for
        // mobileNumberClicked.
        if (otpTimeManager.hasTime)
            router.attachOTP()
    }

    internal fun localeChanged(locale: Int) {
        val resources = router.interactor.resourceProvider?.resources
        val activityStarter = router.activityStarter
        // The locale switch is skipped when resources or the activity starter are missing, but the
        // selected index is still stored below.
        if (resources != null && activityStarter != null) {
            localeManager.changeAppLocale(locale, resources, LocaleChangeCallback(activityStarter))
        }
        state.update { it.copy(localeSelectedIndex = locale) }
    }

    internal fun loginCancelled() {
        router.detachOTP()
    }

    internal fun mobileNumberClicked() {
        router.attachOTP()
    }

    internal fun signUpCancelled() {
        router.detachSignup()
    }

    /**
     * Success and cancellation both just detach signup.
     */
    internal fun signUpSuccess() {
        router.detachSignup()
    }

    interface LoggedOutView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
