/*
 * Drives an OTP login screen: view events collected from the state store become state updates, OTP
 * requests and login requests, and navigation goes through the router. A phone number goes through
 * requestOtp, and applyOtpResponse turns the response into the code entry state, which
 * otpTimeManager keeps. A six-digit code, whether typed, set by setOtp or taken from a WhatsApp
 * deep link, then goes through requestLogin. The otpMethod field links the two steps, because
 * login refuses to start until a response has set it. Both requests fetch an app check token first
 * and release app check resources in a finally block.
 */
package app.core

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils

import app.galdeto.guardian.sdk.BalyAppCheckException

import app.core.AnalyticsEvent2.AnalyticsEvent
import app.core.OtpStateReducer
import app.core.OtpStateReducer as StateReducer
import app.core.OtpUiAction as UiState
import app.core.OtpUiActionReducer as UiStateReducer
import cab.snapp.driver.auth.R
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel

import com.huawei.hms.common.ApiException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Interactor for the OTP flow. The constructor flags are read at call time: isDevVersion makes
 * getAppCheckToken skip app check, and missedCallEnabled decides whether onAttach asks for the
 * missed-call permission and is passed on when the retriever listener is registered after a
 * response.
 */
class OtpInteractor(
    private val receiverRegisterer: OtpRouterListener<OtpRetrieverController>,
    private val isDevVersion: Boolean = EnvironmentConfig.isDevVersion,
    private val missedCallEnabled: Boolean = false
) : BaseLoggingInteractor<OtpInteractor, OtpRetrieverController, OtpInteractor.OtpView, OtpDataProvider>() {

    /**
     * Single source of UI state and of LoginEvent values. Every handler below changes the screen
     * only through state.update with a reducer.
     */
    @Inject
    lateinit var state: StateStore<OtpUiState, LoginEvent>

    @Inject
    lateinit var loggedOutActions: SharedEventFlow<LoggedOutActions>

    @Inject
    lateinit var smsRetrieverWrapper: Startable

    @Inject
    lateinit var otpTimeManager: OtpTimeManager

    @Inject
    lateinit var accountManager: BalyAccountManager

    @Inject
    lateinit var dynamicEndpointsManager: EndpointSettings

    @Inject
    lateinit var appCheckFetcher: AppCheckFetcher

    /**
     * Set only by applyOtpResponse. requestLogin reads it as the login method, and it is passed to
     * the listener registered in onActive and applyOtpResponse.
     */
    private var otpMethod: String? = null
    private var pendingText: String? = null

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        // If the permission is already held, missed-call is added as an extra OTP method right
        // away. Otherwise it is requested only when missedCallEnabled is set, and the grant is
        // handled in onRequestPermissionsResult under the same request code.
        if (router.hasMissedCallPermission()) {
            dataProvider.addOtpExtraMethod("missed-call")
        } else if (missedCallEnabled) {
            router.getMissedCallPermissions(20010)
        }
        smsRetrieverWrapper.start()

        // Dispatches each collected LoginEvent to its handler. For BanIllegallyUser, a non-empty
        // message wins over the ban time. Event types not listed are ignored.
        state.collectEvents { event ->
            when (event) {
                is LoginEvent.ChangeNumberClick -> handleChangeNumberClick()
                is LoginEvent.ContinueClick -> handleContinueClick(event.phoneNumber)
                is LoginEvent.FillOTP -> handleFillOtp(event.otpCode, event.phoneNumber)
                is LoginEvent.FillPhoneNumber -> handleFillPhoneNumber(event.phoneNumber)
                is LoginEvent.LoginClick -> handleLoginClick(event.phoneNumber, event.code)
                is LoginEvent.FocusChangePhoneNumber -> handleOnFocusChangePhoneNumber()
                is LoginEvent.ResendCodeClick -> handleResendCodeClick(event.phoneNumber)
                is LoginEvent.GoToMainMenu -> router.openMainMenu()
                is LoginEvent.BanIllegallyUser -> if (event.message.isNullOrEmpty()) router.openBanUserDialog(event.time) else router.openBanUserDialog(event.message)
                else -> {}
            }
        }
        // Runs after event collection is set up. It either restores a still valid earlier code
        // screen or moves the state to RESEND_FAILED.
        resendOtpIfAvailable(true)
    }

    override fun onActive() {
        super.onActive()
        // Registered on every activation because onDeactive unregisters it. Here missedCallEnabled
        // is always passed as false.
        receiverRegisterer.registerOtpRetrieverBroadcastListener(router, otpMethod, false)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray?) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a non-empty result for the missed-call request code is handled here. Any other
        // request code, and that code with an empty grant array, is forwarded to
        // receiverRegisterer.
        if (requestCode == 20010 && !grantResults.isNullOrEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dataProvider.addOtpExtraMethod("missed-call")
            }
        } else {
            receiverRegisterer.onRequestPermissionsResult(router, requestCode, permissions, grantResults)
        }
    }

    override fun onDeactive() {
        super.onDeactive()
        router.unregisterSmsRetrieverBroadcastListener()
    }

    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun getSavedInstanceTag(): String {
        return "OTP_TAG"
    }

    /**
     * Stores the code first, then submits it through handleFillOtp only if the state already holds
     * a phone number. A six-digit code therefore starts login at once.
     */
    fun setOtp(otp: String) {
        state.update(OtpStateReducer(StateAction.OTP_CHANGED, number = otp))

        state.value.phoneNumber?.let {
            presenterScope.launch {
                handleFillOtp(otp, it)
            }
        }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)

        val path = deepLink.path2

        path?.let {
            if (path.value?.contains("whatsappAutoFill?otp=") == true) {
                // Takes everything after the first "otp=" in the raw link data.
                val code = deepLink.rawData.substringAfter("otp=")

                // Auto-fill only applies while the code entry screen is shown for a WhatsApp OTP
                if (TextUtils.isDigitsOnly(code) && otpTimeManager.hasTime && (state.value.otpState is OtpUiState.OtpState.EnterCode) && (otpMethod == "whatsapp")) {
                    setOtp(code)
                }
            }
        }
    }

    // Restores the code entry screen from a previous OTP request that is still valid
    private fun resendOtpIfAvailable(retry: Boolean): Boolean {
        // A restore needs a saved phone number, a saved response and remaining time. With retry
        // true, a pending change-number request also blocks it. Because && binds tighter than ||,
        // that flag is ignored when requestOtp calls this with retry false. For example, an attach
        // after the user tapped change number fails with RESEND_FAILED instead of showing the old
        // code screen.
        val phoneNumber = otpTimeManager.phoneNumber
        val otpResponse = otpTimeManager.otpResponse

        val waitingForChangeNumber = otpTimeManager.isWaitingForChangeNumber
        if (retry && waitingForChangeNumber || phoneNumber == null || otpResponse == null || otpTimeManager.hasTime.not()) {
            if (retry) {
                state.update(
                    OtpStateReducer(
                        stateAction = StateAction.RESEND_FAILED, phoneNumber, loginErrorMessage = null
                    )
                )
            }
            return false
        } else {
            // Restored responses are applied without force, so this path uses OTP_CANNOT_AUTO_FILL
            // and does not restart the SMS retriever.
            applyOtpResponse(otpResponse, phoneNumber, forceApply = false)
            return true
        }
    }

    internal suspend fun requestOtp(phoneNumber: String, retry: Boolean) {
        sendEvent(AnalyticsEvent(if (retry) "RequestNewOtp" else "RequestOtp"))
        // Builds the international number. The digits are converted, one leading zero is dropped
        // and the country code is prefixed, so 09121234567 becomes the country code followed by
        // 9121234567.
        val fullMobile = CountryPhoneConfig.countryCode + phoneNumber.convertToEnglishNumber().removeCharIfStartsWith('0')

        // Requesting again for the number already held by otpTimeManager reuses the saved response
        // while it is still valid, and no network call is made.
        if (phoneNumber == otpTimeManager.phoneNumber && resendOtpIfAvailable(false)) return
        // Exceptions thrown by the token fetch or the request are caught and shown through
        // otpError. The finally block dismisses loading and releases app check on every path.
        supervisorScope {
            try {
                val appCheckToken = getAppCheckToken()
                router.showLoading()
                dataProvider.requestOtp(fullMobile, appCheckToken).apply {
                    this.onSuccess { otpResponse ->
                        // Stored so a later attach can restore the code screen while it is valid.
                        otpTimeManager.resetTimeIfPhoneOrResponseChanged(phoneNumber, otpResponse)
                        applyOtpResponse(otpResponse, phoneNumber, retry)
                        if (retry) sendEvent(AnalyticsEvent(AnalyticsEvents.NEW_OTP_REQUEST_RECEIVED, buildJsonObject {
                            put(AnalyticsParameters.OTP_REQUEST_SOURCE_VALUE, OtpExtraMethod.SMS)
                        }))
                    }
                    this.onFailure { throwable ->
                        otpError(throwable)
                    }
                }
            } catch (error: Throwable) {
                otpError(error)
            } finally {
                router.dismissLoading()
                releaseAppCheck()
            }
        }
    }

    private fun applyOtpResponse(otpResponse: OtpResponse, phoneNumber: String, forceApply: Boolean) {
        otpMethod = otpResponse.method
        // The icon is loaded with the account's bearer token as an Authorization header. A null or
        // blank URL leaves the icon out.
        val iconUrl = if (otpResponse.iconUrl.isNullOrBlank().not()) OtpUiState.IconUrl(
            iconUrl = otpResponse.iconUrl!!, "Authorization" to "Bearer ${accountManager.getAuthToken()}"
        ) else null
        // The server caption may carry a malformed "s%" placeholder
        val description = otpResponse.caption?.replace("s%", "%s")
        // Appends the edit phone number text to the caption unless the caption already contains
        // it. With no resourceProvider an empty string is appended. A null caption gives a null
        // description.
        val enterCode = OtpUiState.OtpState.EnterCode(
            description?.plusIfNotContains(resourceProvider?.loadString(R.string.edit_phone_number) ?: ""),
            iconUrl
        )
        // A resent code's response is applied with force, so the retriever restart and
        // OTP_CAN_AUTO_FILL run only for a forced apply.
        if (forceApply) {
            smsRetrieverWrapper.start()
            state.update(
                OtpStateReducer(
                    StateAction.OTP_CAN_AUTO_FILL, phoneNumber, otpState = enterCode, loginErrorMessage = null
                )
            )
        } else {
            state.update(
                OtpStateReducer(
                    StateAction.OTP_CANNOT_AUTO_FILL, phoneNumber, otpState = enterCode, loginErrorMessage = null
                )
            )
        }
        // Registered after the state update, with the method from this response.
        receiverRegisterer.registerOtpRetrieverBroadcastListener(router, otpMethod, missedCallEnabled)
    }

    internal suspend fun requestLogin(phoneNumber: String, otpCode: String) {
        val currentOtpMethod = otpMethod
        // Login needs the method from an applied OTP response. Without one, the state only moves
        // to CAN_NOT_LOGIN and no request is sent.
        if (currentOtpMethod == null) {
            state.update(
                OtpStateReducer(
                    StateAction.CAN_NOT_LOGIN
                )
            )
        } else {
            val fullMobile = CountryPhoneConfig.countryCode + phoneNumber.convertToEnglishNumber().removeCharIfStartsWith('0')

            supervisorScope {
                try {
                    val appCheckToken = getAppCheckToken()
                    router.showLoading()
                    dataProvider.requestLogin(
                        fullMobile, otpCode, currentOtpMethod, appCheckToken
                    ).apply {
                        this.onSuccess { loginData ->
                            sendEvent(
                                AnalyticsEvent(
                                    AnalyticsEvents.PASSENGER_LOGGED_IN, buildJsonObject {
                                        put(AnalyticsParameters.AUTHENTICATION_TYPE, AnalyticsParameters.ValueAuthenticationType.OTP)
                                        put(AnalyticsParameters.HAS_ACCOUNT, loginData.hasAccount)
                                        put(AnalyticsParameters.CAME_FROM, "login")
                                        put(AnalyticsParameters.SOURCE_VALUE, currentOtpMethod.orEmpty())
                                    }
                                )
                            )
                            sendEvent(
                                AnalyticsEvent(
                                    AnalyticsEvents.PASSENGER_ACTION_COMPLETED, buildJsonObject {
                                        put(AnalyticsParameters.ACTION_NAME_KEY, AnalyticsParameters.LOG_IN)
                                    }
                                )
                            )
                            // After login succeeds, loading is shown again while dynamic endpoints
                            // are fetched. The flow finishes only once that fetch returns a
                            // non-null result.
                            loginData.accountManager?.updateUserManager()
                            router.showLoading()
                            dynamicEndpointsManager.getDynamicEndpoints().onSuccess {
                                it?.let {
                                    // The state keeps the full international number before
                                    // receiverRegisterer.finish hands over the login data.
                                    state.update(OtpStateReducer(phoneNumber = fullMobile))
                                    receiverRegisterer.finish(router, loginType = LoginType.SMS, loginData)
                                } ?: run {
                                    // A null endpoints result is reported with the invalid OTP
                                    // text, the same way as a rejected login.
                                    state.update(
                                        OtpStateReducer(
                                            stateAction = StateAction.CAN_NOT_LOGIN,
                                            loginErrorMessage = resourceProvider?.loadString(R.string.invalid_otp_text)
                                        )
                                    )
                                }
                            }.onFailure {
                                state.update(
                                    OtpStateReducer(
                                        stateAction = StateAction.CAN_NOT_LOGIN,
                                        loginErrorMessage = it.localizedMessage
                                    )
                                )
                            }
                        }
                        // Login failures are split by the handler passed to onApiCallFailure: API,
                        // network and unauthenticated errors each open their own dialog state. The
                        // last lambda takes no error and reports err's localized message as
                        // CAN_NOT_LOGIN.
                        this.onFailure { err ->
                            err.onApiCallFailure({ error: BaseError.Http.Api ->
                                state.update(UiStateReducer(UiState.ShowApiErrorDialog(error)))
                            }, { httpNetworkError ->
                                state.update(UiStateReducer(UiState.ShowNetworkErrorDialog(httpNetworkError)))
                            }, { unAuthenticatedError ->
                                state.update(UiStateReducer(UiState.ShowUnauthenticatedErrorDialog(unAuthenticatedError)))
                            }, {
                                state.update(
                                    StateReducer(
                                        StateAction.CAN_NOT_LOGIN, loginErrorMessage = err.localizedMessage
                                    )
                                )
                            })
                        }
                    }
                } catch (error: Throwable) {
                    otpError(error)
                } finally {
                    router.dismissLoading()
                    releaseAppCheck()
                }
            }
        }
    }

    /**
     * Errors are logged as non-fatal and not rethrown, so the finally blocks that call this still
     * complete.
     */
    internal suspend fun releaseAppCheck() {
        try {
            appCheckFetcher.releaseResources()
        } catch (error: Throwable) {
            providerCrashlytics.logNonFatalException(
                CrashlyticsLevel.ERROR, error
            )
        }
    }

    private suspend fun handleLoginClick(phoneNumber: String, otpCode: String) {
        // Loading state is set before the request is launched under LOGIN_REQUEST_TAG, the same
        // tag the auto-submit in handleFillOtp uses.
        state.update(UiStateReducer(UiState.Loading))
        presenterScope.launchByTag("LOGIN_REQUEST_TAG") {
            requestLogin(phoneNumber, otpCode)
        }
    }

    private suspend fun handleResendCodeClick(phoneNumber: String) {
        // Shares OTP_REQUEST_TAG with handleContinueClick. Passing retry true makes the response
        // apply with force and log the new-OTP analytics event.
        state.update(StateReducer(StateAction.REQUEST_AGAIN))
        presenterScope.launchByTag("OTP_REQUEST_TAG") {
            requestOtp(phoneNumber, true)
        }
    }

    private suspend fun handleFillOtp(otpCode: String, phoneNumber: String) {
        // Exactly six characters count as a full code and submit login right away. Any other
        // length only disables the login button.
        if (otpCode.length == 6) {
            state.update(UiStateReducer(UiState.EnableLoginButton))
            presenterScope.launchByTag("LOGIN_REQUEST_TAG") {
                requestLogin(phoneNumber, otpCode)
            }
        } else {
            state.update(UiStateReducer(UiState.DisableLoginButton))
        }
    }

    private fun handleFillPhoneNumber(phoneNumber: String) {
        // Eleven characters give FILLED_PHONE_NUMBER, and one to ten give TYPING_PHONE_NUMBER. An
        // empty or longer input leaves the state unchanged.
        if (phoneNumber.length == 11) {
            state.update(
                StateReducer(
                    StateAction.FILLED_PHONE_NUMBER, loginErrorMessage = null
                )
            )
        } else {
            if (phoneNumber.length < 11 && phoneNumber.isNotEmpty()) state.update(
                StateReducer(
                    StateAction.TYPING_PHONE_NUMBER, loginErrorMessage = null
                )
            )
        }
    }

    private fun handleOnFocusChangePhoneNumber() {
    }

    private fun handleContinueClick(phoneNumber: String) {
        // The continue button is re-enabled before validation, so an invalid number only adds
        // NOT_VALID_PHONE_NUMBER.
        state.update(StateReducer(StateAction.ENABLE_CONTINUE_BUTTON))
        val mobile = phoneNumber.convertToEnglishNumber()
        // The number must reach CountryPhoneConfig.phoneCount digits after conversion and start
        // with 0 followed by phoneFirstNumber. The raw input, not the converted one, is passed to
        // requestOtp, which converts it again.
        if (mobile.length >= CountryPhoneConfig.phoneCount && mobile.startsWith("0${CountryPhoneConfig.phoneFirstNumber}")) {
            presenterScope.launchByTag("OTP_REQUEST_TAG") {
                requestOtp(phoneNumber, false)
            }
        } else {
            state.update(
                StateReducer(
                    StateAction.NOT_VALID_PHONE_NUMBER
                )
            )
        }
    }

    // Dev builds skip app check; a configured debug token takes precedence over the fetched one
    private suspend fun getAppCheckToken(): String? {
        if (isDevVersion) return ""
        return try {
            BuildConfig.APPCHECK_DEBUG_TOKEN.takeIf { it.isNullOrBlank().not() } ?: appCheckFetcher.getToken()
        } catch (error: Throwable) {
            // Only cancel or unknown app check errors, and non-app-check errors, are absorbed
            // here. They are logged, using the client throwable when there is one, and an empty
            // token is returned so the request still goes out. Other BalyAppCheckException values
            // reach the caller's catch and then otpError.
            if (error is BalyAppCheckException && error.isCancelOrUnknownError().not()) {
                throw error
            }
            providerCrashlytics.logNonFatalException(
                CrashlyticsLevel.ERROR,
                (error as? BalyAppCheckException)?.clientThrowable ?: error
            )
            ""
        }
    }

    private fun otpError(throwable: Throwable) {
        var errorMessage: String? = null
        // Maps app check failures to a hint about the store or HMS Core. An ApiException from the
        // HMS library as the client cause selects the HMS Core text. Every other throwable leaves
        // the message null.
        if (throwable is BalyAppCheckException) {
            when (throwable) {
                is BalyAppCheckException.AppCheckApiNotAvailable, is BalyAppCheckException.CannotBindToAppCheckService -> {
                    errorMessage = resourceProvider?.loadString(R.string.update_play_store)
                }

                is BalyAppCheckException.AppCheckPlatformNotFound -> {
                    errorMessage = resourceProvider?.loadString(R.string.install_or_enable_play_store)
                }

                is BalyAppCheckException.AppCheckPlatformAccountNotFound -> {
                    when (throwable.clientThrowable) {
                        is ApiException -> errorMessage = resourceProvider?.loadString(R.string.update_hms_core)
                        else -> errorMessage = resourceProvider?.loadString(R.string.sign_in_to_play_store)
                    }
                }

                else -> {}
            }
        }
        // Runs for every error, so the continue button comes back whether or not a message was
        // found.
        state.update(UiStateReducer(UiState.EnableContinueButton(errorMessage)))
    }

    private fun handleChangeNumberClick() {
        // Marks the pending number change in otpTimeManager, which later makes
        // resendOtpIfAvailable(true) refuse to restore the old code screen.
        otpTimeManager.waitForChangeNumber()
        state.update(UiStateReducer(UiState.ChangeNumber))
    }

    private fun handleCloseClick(otpState: OtpUiState.OtpState) {
        when (otpState) {
            // From the idle phone screen, back cancels the login through loggedOutActions. From
            // any other step, it returns to number entry and marks the change the same way
            // handleChangeNumberClick does.
            OtpUiState.OtpState.Idle -> {
                interactorScope.launch {
                    loggedOutActions.emit(LoggedOutActions.LOGIN_CANCELED)
                }
            }

            else -> {
                otpTimeManager.waitForChangeNumber()
                state.update(UiStateReducer(UiState.ChangeNumberFromCode))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        handleCloseClick(state.value.otpState)
        // Always consumes the back press. Leaving the flow happens only through the LOGIN_CANCELED
        // event.
        return true
    }

    companion object {
        const val OPEN_KEYBOARD_DELAY = 200L
    }

    interface OtpView : BaseView
}
