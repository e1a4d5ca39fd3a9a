package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions
import javax.inject.Inject

class LoggedOutPresenter :
    BaseInteractor3<LoggedOutPresenter, OtpSignupComponent, LoggedOutPresenter.LoggedOutView, LoggedOutDataProvider>() {

    @Inject
    lateinit var localeManager: LocaleChanger

    @Inject
    lateinit var loggedOutActions: SharedEventFlow<LoggedOutActions>

    @Inject
    lateinit var otpTimeManager: OtpTimeManager

    @Inject
    lateinit var state: StateStore<LoggedOutUiState, LocaleEvent>

    override val savedInstanceTag: String
        get() = "LoggedOut_TAG"

    /**
     * This presenter exposes no saved state, so this is always null.
     */
    override val savedInstanceState: Bundle?
        get() = null

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Locale switching is hidden when the supported locales include "ku-IQ". A null list
        // leaves visibility unchanged.
        dataProvider.supportedLocales()?.let {
            state.update { copy(localeChangeVisibility = it.contains("ku-IQ").not()) }
        }
        state.collectEvents(
            LoggedOutEventsCollector(this)
        )
        presenterScope.launch {
            // collectLatest cancels handling of an action as soon as a newer action arrives.
            loggedOutActions.subscribe().collectLatest(SubscribeActionsCoroutine(this@LoggedOutPresenter))
        }
        // The OTP screen is attached again while otpTimeManager still reports remaining time.
        if (otpTimeManager.hasTime)
            router.attachOTP()
    }

    private fun localeChanged(locale: Int) {
        val resources = router.interactor.resourceProvider?.resources
        val activityStarter = router.activityStarter
        // The app locale changes only when both resources and activityStarter exist.
        // selectedLocale is updated either way.
        if (resources != null && activityStarter != null) {
            localeManager.changeAppLocale(locale, resources, LocaleChangeCallback(activityStarter))
        }
        state.update { copy(selectedLocale = locale) }
    }

    private fun loginCancelled() {
        router.detachOTP()
    }

    private fun mobileNumberClicked() {
        router.attachOTP()
    }

    private fun signUpCancelled() {
        router.attachSignup()
    }

    private fun signUpSuccess() {
        router.detachSignup()
    }

    interface LoggedOutView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer
        override fun onAttach()
        override fun onDetach()
    }
}
