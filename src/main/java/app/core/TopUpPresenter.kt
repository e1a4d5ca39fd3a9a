/*
 * Drives a top-up screen with three tab indices: an online bank payment (0), a card submission (1)
 * and a USSD dial (2). Submissions enter through onSubmitButtonClicks, which checks the entered
 * text, toggles the submit button's loading flag and hands off to that tab's path. Results and
 * errors go into the shared StateStore, either as copy lambdas or as prebuilt update objects.
 * Network work runs in interactorScope coroutines, while the current credit comes from an Rx
 * stream bound to the lifecycle. The USSD path keeps the code it builds in a field, so a later
 * permission callback can dial it.
 */
package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.topup.api.TopUpActions
import cab.snapp.driver.network.models.DataLayerError
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class TopUpPresenter : BaseLoggingInteractor<
        TopUpPresenter,
        PaymentRouter,
        TopUpPresenter.TopUpViewContract,
        TopUpDataProvider>() {

    /**
     * Every screen change goes through this store, either as a copy lambda on TopUpUiState or as a
     * ClassKeyFactory or TopUpLimitErrorMapper update object.
     */
    @Inject
    lateinit var state: StateStore<TopUpUiState, TabEvent>

    /**
     * Close requests are published on this flow rather than sent to the router.
     */
    @Inject
    lateinit var topUpActions: SharedEventFlow<TopUpActions>

    /**
     * Tags the CALL_PHONE request so that onRequestPermissionsResult can ignore results for other
     * requests.
     */
    private val permissionRequestCode = 20001

    /**
     * Holds the last code built by dialUssdCredit. It stays empty until then, and it is what the
     * permission callback dials after the user answers the prompt.
     */
    private var ussdCode = ""

    internal fun handleDismissBankAmountError() {
        state.update(ClassKeyFactory(3))
    }

    internal fun handleDismissCardAmountError() {
        state.update(ClassKeyFactory(29))
    }

    internal fun handleDismissUssdAmountError() {
        state.update(ClassKeyFactory(20))
    }

    internal fun onBalyCardSuccessfulSubmission() {
        state.update(ClassKeyFactory(18))
    }

    internal suspend fun onCloseClicked() {
        topUpActions.emit(TopUpActions.ACTION_CLOSE)
    }

    /**
     * Only the tab position changes; copy leaves every other field of the state as it was.
     */
    internal fun onTabSelected(tabIndex: Int) {
        state.update { it.copy(tabPosition = tabIndex) }
    }

    /**
     * Only refresh is forwarded to topUpCreditRequest, and it runs in interactorScope, so this
     * returns before the request finishes.
     */
    @Suppress("UNUSED_PARAMETER")
    internal fun requestCredit(refresh: Boolean, amount: Double) {
        interactorScope.launch { topUpCreditRequest(refresh) }
    }

    /**
     * A null or empty server message falls back to the ClassKeyFactory(22) update; any other
     * message becomes the toast text itself.
     */
    internal fun showBankPaymentLimitError(message: String?) {
        if (message.isNullOrEmpty()) {
            state.update(ClassKeyFactory(22))
        } else {
            state.update { it.copy(toastError = UiText.Text(message)) }
        }
    }

    /**
     * false applies ClassKeyFactory(4), the same update requestOnlinePayment applies before an
     * in-range request starts.
     */
    internal fun showBankPaymentMaximumLimitError(show: Boolean) {
        if (show) {
            state.update { it.copy(toastError = UiText.Id(R.string.top_up_payment_maximum_limit_error)) }
        } else {
            state.update(ClassKeyFactory(4))
        }
    }

    internal fun showIpgProviders(providers: List<Any?>) {
        // take(4) runs before the type filter, so entries that are not IpgProvider still use up
        // slots: [null, a, b, c, d] yields [a, b, c].
        state.update { it.copy(ipgProviders = providers.take(4).filterIsInstance<IpgProvider>()) }
    }

    internal fun showPaymentDefaultError() {
        state.update(ClassKeyFactory(7))
    }

    internal fun showSnappCardPaymentDefaultError() {
        state.update(ClassKeyFactory(10))
    }

    internal fun showSnappCardPaymentInvalidCodeError() {
        state.update(ClassKeyFactory(14))
    }

    internal fun showSnappCardPaymentUnusableError() {
        state.update(ClassKeyFactory(17))
    }

    internal fun toastErrorShown() {
        state.update(ClassKeyFactory(23))
    }

    internal fun toastInfoShown() {
        state.update(ClassKeyFactory(21))
    }

    internal fun toastSuccessShown() {
        state.update(ClassKeyFactory(25))
    }

    /**
     * Long amounts are compared with the Double limits: 999 is below 1000.0 and 400001 is above
     * 400000.0. Each of these ends with loading off and a TopUpLimitErrorMapper update, flag 0 for
     * the minimum and 1 for the maximum. In-range amounts start the request in a coroutine, and
     * each outcome turns loading off first.
     */
    @SuppressLint("CheckResult")
    private fun requestOnlinePayment(amount: Long, paymentOption: Int) {
        when {
            amount < MIN_BANK_ADD_CREDIT_AMOUNT -> {
                setLoading(false)
                state.update(TopUpLimitErrorMapper(MIN_BANK_ADD_CREDIT_AMOUNT, 0))
            }
            amount > MAX_BANK_ADD_CREDIT_AMOUNT -> {
                setLoading(false)
                state.update(TopUpLimitErrorMapper(MAX_BANK_ADD_CREDIT_AMOUNT, 1))
            }
            else -> {
                state.update(ClassKeyFactory(4))
                interactorScope.launch {
                    runCatching {
                        dataProvider.requestTopUpOnlineCredit(amount, paymentOption)
                    }.onSuccess { response ->

                        setLoading(false)

                        // A missing or empty redirect URL and a router failure while opening it
                        // both end in the default payment error.
                        val redirectUrl = response.redirectUrl
                        if (redirectUrl.isNullOrEmpty()) {
                            showPaymentDefaultError()
                        } else {
                            try {
                                router.showOnlinePaymentIPG(redirectUrl)
                            } catch (_: Exception) {
                                showPaymentDefaultError()
                            }
                        }
                    }.onFailure { error ->

                        setLoading(false)
                        // Loading is cleared before cancellation is rethrown, so a cancelled
                        // request still releases the button without showing an error.
                        if (error is CancellationException) throw error
                        // DataLayerError statuses map to a message; any other failure shows the
                        // default error.
                        if (error is DataLayerError) {
                            when (error.errorStatus) {
                                // 1044 shows the maximum-limit toast; 1142 shows the server's
                                // message, or the fallback update when that message is empty.
                                1044 -> {
                                    showBankPaymentMaximumLimitError(true)
                                }

                                1142 -> {
                                    showBankPaymentLimitError(error.message)
                                }

                                else -> {
                                    showPaymentDefaultError()
                                }
                            }
                        } else {
                            showPaymentDefaultError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same limit pattern with the USSD bounds: 200 is below 250.0 and gets
     * TopUpLimitErrorMapper with flag 2, while anything above 9999999.0 gets ClassKeyFactory(26)
     * instead of a mapper update.
     */
    private fun dialUssdCredit(amount: Long) {
        when {
            amount < MIN_USSD_ADD_CREDIT_AMOUNT -> {
                setLoading(false)
                state.update(TopUpLimitErrorMapper(MIN_USSD_ADD_CREDIT_AMOUNT, 2))
            }
            amount > MAX_USSD_ADD_CREDIT_AMOUNT -> {
                setLoading(false)
                state.update(ClassKeyFactory(26))
            }
            else -> {
                state.update(ClassKeyFactory(27))
                val hash = Uri.encode("#")
                // Nothing is dialled when getUssd() returns null. A null pattern becomes empty,
                // the literal [-AMT-] is replaced by the amount and every # becomes %23, so
                // "*1*[-AMT-]#" with 5000 becomes "*1*5000%23".
                dataProvider.getUssd()?.let {
                    ussdCode = (it.pattern ?: "")
                        .replace("[-AMT-]", amount.toString()).replace("#".toRegex(), hash)

                    // With CALL_PHONE granted, the code is dialled directly, falling back to the
                    // indirect call if that throws. Without it, loading stays on while the prompt
                    // is shown, and the stored ussdCode is dialled from
                    // onRequestPermissionsResult.
                    if (resourceProvider?.hasPermission(Manifest.permission.CALL_PHONE) == true) {
                        try {
                            router.callUssdDirect(ussdCode)
                        } catch (e: Exception) {
                            router.callUssdIndirect(ussdCode)
                        }
                    } else {
                        setLoading(true)
                        router.requestPermissions(
                            arrayOf(Manifest.permission.CALL_PHONE),
                            permissionRequestCode
                        )
                    }
                }
            }
        }
    }

    /**
     * Any tabIndex other than 0 reads the second title, and a null enteredInfo is sent as an empty
     * string.
     */
    private fun sendPaymentClickedEvent(tabIndex: Int, enteredInfo: String?) {
        // Titles are picked in array order, so the index matches the tab position; an
        // empty string is used when resources are unavailable.
        val selectedTabTitle =
            resourceProvider?.resources?.getStringArray(R.array.top_up_tab_items)?.toList()
                ?.get(if (tabIndex == 0) 0 else 1) ?: ""
        val eventParams = mapOf("SelectedTab" to selectedTabTitle, "EnteredInfo" to enteredInfo.orEmpty())
        sendEvent(AnalyticsEvent2.AnalyticsEvent("PaymentClicked", eventParams))
    }

    /**
     * Touches only loadingSubmitButton in the state.
     */
    internal fun setLoading(isLoading: Boolean) {
        state.update { it.copy(loadingSubmitButton = isLoading) }
    }

    override fun getSavedInstanceState(): Bundle? = null
    override fun getSavedInstanceTag(): String = TAG

    /**
     * true applies ClassKeyFactory(11) and then the parsing toast, in that order; false applies
     * only ClassKeyFactory(19).
     */
    private fun showBankAmountParsingError(show: Boolean) {
        when (show) {
            true -> {
                state.update(ClassKeyFactory(11))
                state.update { it.copy(toastError = UiText.Id(R.string.top_up_payment_amount_parsing_error)) }
            }
            false -> state.update(ClassKeyFactory(19))
        }
    }

    /**
     * Same shape as the bank variant, using ClassKeyFactory(5) with the toast for true and
     * ClassKeyFactory(6) for false.
     */
    private fun showUssdAmountParsingError(show: Boolean) {
        when (show) {
            true -> {
                state.update(ClassKeyFactory(5))
                state.update { it.copy(toastError = UiText.Id(R.string.top_up_payment_amount_parsing_error)) }
            }
            false -> state.update(ClassKeyFactory(6))
        }
    }

    @SuppressLint("CheckResult")
    override fun onActive() {
        super.onActive()
        // The credit request runs without refresh; loading is turned on and the IPG provider
        // request is launched as a separate coroutine.
        interactorScope.launch { topUpCreditRequest(false) }

        setLoading(true)
        interactorScope.launch { requestIpgProviders() }
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // Events raised on the store are routed back to this presenter through TopUpEventConsumer.
        state.collectEvents(TopUpEventConsumer(this))

        // Each credit the repository publishes is shown as the current balance.
        dataProvider.creditRepository.credit
            .compose(bindToLifecycle())
            .subscribe { credit -> state.update { it.copy(creditAmount = credit.totalCredit) } }

        // Only an explicit true for isEnabled applies ClassKeyFactory(8); false or a missing USSD
        // config both apply ClassKeyFactory(9).
        when (dataProvider.getUssd()?.isEnabled) {
            true -> state.update(ClassKeyFactory(8))
            else -> state.update(ClassKeyFactory(9))
        }
    }

    override fun onDetachPresenter() {
        super.onDetachPresenter()
        state.update(ClassKeyFactory(15))
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray?
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Loading is cleared for every result, including ones for other request codes.
        setLoading(false)
        // Only CALL_PHONE was requested, so the first grant result decides: granted dials directly
        // with the indirect fallback, and denied dials indirectly. Other request codes and an
        // empty result array dial nothing.
        if (requestCode == permissionRequestCode && !grantResults.isNullOrEmpty()) {
            when (grantResults[0]) {
                PackageManager.PERMISSION_GRANTED -> {
                    try {
                        router.callUssdDirect(ussdCode)
                    } catch (e: Exception) {
                        router.callUssdIndirect(ussdCode)
                    }
                }
                else -> {
                    router.callUssdIndirect(ussdCode)
                }
            }
        }
    }

    /**
     * tabIndex selects the path: 0 is the online bank payment, 1 the card submission and 2 the
     * USSD dial, while any other index does nothing. Tabs 0 and 2 parse the text with toLong, so
     * "12.5" or "abc" throws and lands in that tab's catch, which shows the parsing error.
     */
    @SuppressLint("CheckResult")
    fun onSubmitButtonClicks(tabIndex: Int, value: String?, paymentOption: Int) {
        when (tabIndex) {
            0 -> {
                try {
                    // A paymentOption of -1 stops with ClassKeyFactory(28) before the amount is
                    // read.
                    if (paymentOption == -1) {
                        setLoading(false)
                        state.update(ClassKeyFactory(28))
                    } else {
                        if (value.isNullOrEmpty()) {
                            setLoading(false)
                            state.update(ClassKeyFactory(16))
                        } else {
                            setLoading(true)
                            showBankAmountParsingError(false)
                            // The analytics event is sent after the request call returns,
                            // including when the amount failed the limit checks; anything either
                            // call throws also reaches the parsing-error catch.
                            requestOnlinePayment(value.toLong(), paymentOption)
                            sendPaymentClickedEvent(0, value)
                        }
                    }
                } catch (e: Exception) {
                    showBankAmountParsingError(true)
                }
            }
            1 -> {
                if (value.isNullOrEmpty()) {
                    setLoading(false)
                    state.update(ClassKeyFactory(12))
                } else {
                    setLoading(true)
                    state.update(ClassKeyFactory(13))
                    // The card value is passed unparsed, and the submission runs in a coroutine,
                    // so the analytics event below is sent without waiting for it.
                    interactorScope.launch { submitSnappCardPayment(value) }
                    sendPaymentClickedEvent(1, value)
                }
            }
            2 -> {
                try {
                    if (value.isNullOrEmpty()) {
                        setLoading(false)
                        state.update(ClassKeyFactory(24))
                    } else {
                        setLoading(true)
                        showUssdAmountParsingError(false)
                        // This path sends no analytics event.
                        dialUssdCredit(value.toLong())
                    }
                } catch (e: Exception) {
                    showUssdAmountParsingError(true)
                }
            }
        }
    }

    companion object {
        private const val TAG = "TopUp_TAG"

        /**
         * The limits are Doubles while amounts arrive as Long, so each comparison promotes the
         * Long; 1000 itself passes the minimum check.
         */
        const val MIN_BANK_ADD_CREDIT_AMOUNT = 1000.0
        const val MAX_BANK_ADD_CREDIT_AMOUNT = 400_000.0

        const val MIN_USSD_ADD_CREDIT_AMOUNT = 250.0
        const val MAX_USSD_ADD_CREDIT_AMOUNT = 9999999.0
    }

    interface TopUpViewContract : BaseView
}
