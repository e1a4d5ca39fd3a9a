/*
 * Renders the top-up screen in Jetpack Compose and turns user actions into TabEvent calls on the
 * presenter. The presenter's uiState is the source for the tab, loading, error labels, providers
 * and toasts. The typed amounts, the focus requesters and the chosen payment provider live in
 * remembered Compose state inside View(). Submitting reads the current tab and sends the amount
 * typed on that tab, plus the chosen provider only for the bank tab. Snackbars are drawn while
 * their uiState field is non-null and report back to the presenter once shown.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringArrayResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.financial.R

/**
 * Serves as the top-up view contract for the presenter and builds its own Compose UI, which View()
 * supplies.
 */
class TopUpScreenHolder(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: StatefulPresenter<TopUpUiState, TabEvent>
) : TopUpPresenter.TopUpViewContract, ComposeViewConstructor {

    /**
     * Returns the holder itself, so the UI it exposes is the View() defined below.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    /**
     * Nothing to set up or release on attach or detach, because the screen's state sits in the
     * presenter and in remembered Compose state.
     */
    override fun onAttach() {}

    override fun onDetach() {}

    /**
     * Collects uiState with lifecycle awareness and recomposes on each new value, wiring
     * remembered callbacks into TopUpScreen.
     */
    @Composable
    override fun View() {
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        val closeKeyboard by isKeyboardClosed()
        val softwareKeyboardController = LocalSoftwareKeyboardController.current

        // Each requester is tied to one amount field and is used by that field's input-click
        // callback further down.
        val bankMethodFocusRequester = remember { FocusRequester() }
        val balyCardMethodFocusRequester = remember { FocusRequester() }
        val ussdMethodFocusRequester = remember { FocusRequester() }

        // Each tab keeps its own text, so typing on one tab does not change another; all three are
        // cleared together when the tab changes.
        val userBankMethodAmount = remember { mutableStateOf("") }
        val userBalyMethodAmount = remember { mutableStateOf("") }
        val userUSSDMethodAmount = remember { mutableStateOf("") }

        val showErrorTextField = remember { mutableStateOf(false) }
        // Holds the provider value of the chosen gateway, or UNSELECTED_IPG (-1) when none is
        // chosen; keyed on presenterHandler, so it resets only when a different presenter is
        // passed in.
        val selectedIPGPosition = remember(presenterHandler) { mutableStateOf(UNSELECTED_IPG) }

        // Preselects the provider when exactly one of them is enabled
        LaunchedEffect(key1 = uiState.ipgProviders) {
            // With zero or several enabled providers nothing is written, so the current choice, -1
            // on first load, is kept.
            val enableProviders = uiState.ipgProviders.filter { it.isEnabled }
            if (enableProviders.size == 1) {
                // Stores the provider value, not its index in the list: for [disabled, enabled
                // with provider 3] the selection becomes 3.
                val selectedProviderOnFirstLoadTopUpScreen = uiState.ipgProviders.first { it.isEnabled }.provider
                selectedIPGPosition.value = selectedProviderOnFirstLoadTopUpScreen
            }
        }

        // Callbacks are remembered with presenterHandler as key, so TopUpScreen gets the same
        // lambda instances across recompositions and new ones only when the presenter changes.
        val abortOperationHandler: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(TabEvent.OnBackPressed) }
        }
        val tabSelectionHandler: (Int) -> Unit = remember(presenterHandler) {
            { position: Int ->
                presenterHandler.handleEvent(TabEvent.OnTabSelected(position))
                // Switching tabs drops every typed amount and the error flag, so a half-typed
                // amount never carries over to another method.
                userBankMethodAmount.value = ""
                showErrorTextField.value = false
                userBalyMethodAmount.value = ""
                userUSSDMethodAmount.value = ""
            }
        }
        val showFAQDialog: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(TabEvent.OnRefresh) }
        }
        val showBalyCardTopUpExplanation: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(TabEvent.OnLoaded) }
        }
        val showUSSDTopUpExplanation: () -> Unit = remember(presenterHandler) {
            { presenterHandler.handleEvent(TabEvent.OnEmpty) }
        }
        val submitTopupRequest: () -> Unit = remember(presenterHandler) {
            {
                // uiState is a delegated local, so the lambda reads the current tab when it is
                // clicked rather than the tab from when it was remembered.
                when (uiState.tabPosition) {
                    // Only the bank tab sends the selected gateway; a submit with no provider
                    // chosen still goes out with -1 and the presenter decides what to do.
                    TOP_UP_TAB_BANK_METHOD_POSITION -> {
                        presenterHandler.handleEvent(
                            TabEvent.SubmitClick(
                                tabPosition = TOP_UP_TAB_BANK_METHOD_POSITION,
                                amount = userBankMethodAmount.value,
                                provider = selectedIPGPosition.value
                            )
                        )
                    }

                    // The card and USSD methods use no gateway, so they always send
                    // UNSELECTED_IPG.
                    TOP_UP_TAB_BALY_CARD_METHOD_POSITION -> {
                        presenterHandler.handleEvent(
                            TabEvent.SubmitClick(
                                tabPosition = TOP_UP_TAB_BALY_CARD_METHOD_POSITION,
                                amount = userBalyMethodAmount.value,
                                provider = UNSELECTED_IPG
                            )
                        )
                    }

                    TOP_UP_TAB_USSD_METHOD_POSITION -> {
                        presenterHandler.handleEvent(
                            TabEvent.SubmitClick(
                                tabPosition = TOP_UP_TAB_USSD_METHOD_POSITION,
                                amount = userUSSDMethodAmount.value,
                                provider = UNSELECTED_IPG
                            )
                        )
                    }

                    else -> error("Unknown Tab type")
                }
            }
        }
        // Clicking an input moves focus to its own text field through the matching requester.
        val requestBankMethodFocus: () -> Unit = remember { { bankMethodFocusRequester.requestFocus() } }
        val requestBalyCardMethodFocus: () -> Unit = remember { { balyCardMethodFocusRequester.requestFocus() } }
        val requestUSSDMethodFocus: () -> Unit = remember { { ussdMethodFocusRequester.requestFocus() } }

        // The provider click sets the selection directly; the position value passed in by
        // TopUpScreen is stored as is.
        val onIPGProviderSelected: (Int) -> Unit = remember(selectedIPGPosition) {
            { position: Int -> selectedIPGPosition.value = position }
        }

        // The USSD flag chooses between two tab label arrays, so the labels shown must match the
        // tabs the presenter allows.
        val topUpTabItems = if (uiState.isUssdTabEnabled) {
            stringArrayResource(id = R.array.top_up_tab_items_including_ussd)
        } else {
            stringArrayResource(id = R.array.top_up_tab_items)
        }

        // Re-runs only when hideKeyboard changes, so the keyboard is hidden on the change to true;
        // if the flag stays true it does not run again.
        LaunchedEffect(key1 = uiState.hideKeyboard) {
            if (uiState.hideKeyboard) {
                softwareKeyboardController?.hide()
            }
        }

        BalyTheme {
            // The amount fields show the validation errors as their labels; they are cleared by
            // the interactor (tab switch, new input accepted, new submit), so dismissing a label
            // needs no event of its own. The keyboard hides the header while it is open.
            TopUpScreen(
                tabItems = topUpTabItems,
                selectedTab = uiState.tabPosition,
                amount = uiState.creditAmount,
                isFooterEnabled = !uiState.loadingSubmitButton,
                isFooterLoading = uiState.loadingSubmitButton,
                isHeaderHidden = !closeKeyboard,
                textBankMethod = userBankMethodAmount.value,
                onValueChangeBankMethod = remember { userBankMethodAmount.textFieldCallback(showErrorTextField) },
                textBalyCardMethod = userBalyMethodAmount.value,
                onValueChangedBalyCardMethod = remember { userBalyMethodAmount.textFieldCallback(showErrorTextField) },
                textUssdMethod = userUSSDMethodAmount.value,
                onValueChangeUssdMethod = remember { userUSSDMethodAmount.textFieldCallback(showErrorTextField) },
                balyCardMethodLabel = uiState.errorBalyMethodAmount,
                bankMethodLabel = uiState.errorBankMethodAmount,
                ussdMethodLabel = uiState.errorUSSDMethodAmount,
                balyCardMethodFocusRequester = balyCardMethodFocusRequester,
                bankMethodFocusRequester = bankMethodFocusRequester,
                ussdMethodFocusRequester = ussdMethodFocusRequester,
                ipgProviders = uiState.ipgProviders,
                selectedProviderIndex = selectedIPGPosition.value,
                onTabClick = tabSelectionHandler,
                onCloseClick = abortOperationHandler,
                onSubmitClick = submitTopupRequest,
                balyCardMethodInputClick = requestBalyCardMethodFocus,
                bankMethodInputClick = requestBankMethodFocus,
                ussdMethodInputClick = requestUSSDMethodFocus,
                ipgProviderClick = onIPGProviderSelected,
                dismissBankAmountError = {},
                dismissUssdAmountError = {},
                dismissCardAmountError = {}
            )

            // Each snackbar is composed only while its field is non-null; the three are
            // independent, so more than one can be present in the same frame.
            showToastInfo(uiState.toastInfo)
            showToastSuccess(uiState.toastSuccess)
            showToastError(uiState.toastError)
        }
    }

    /**
     * Shows an info snackbar with a dismiss action and sends TabEvent.OnDismiss to the presenter
     * as soon as it has been shown.
     */
    @Composable
    fun showToastInfo(toastInfo: UiText?) {
        if (toastInfo != null) {
            SnackbarInApp(
                message = toastInfo.string(),
                snackbarStyle = SnackbarStyles.InfoSnackbarStyle,
                withDismissAction = true,
                onShown = { presenterHandler.handleEvent(TabEvent.OnDismiss) }
            )
        }
    }

    /**
     * Shows a success snackbar and sends TabEvent.OnRetryClick to the presenter once it has been
     * shown.
     */
    @Composable
    fun showToastSuccess(toastSuccess: UiText?) {
        if (toastSuccess != null) {
            SnackbarInApp(
                message = toastSuccess.string(),
                snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
                withDismissAction = true,
                onShown = { presenterHandler.handleEvent(TabEvent.OnRetryClick) }
            )
        }
    }

    /**
     * Shows an error snackbar and sends TabEvent.OnError to the presenter once it has been shown.
     */
    @Composable
    fun showToastError(toastError: UiText?) {
        if (toastError != null) {
            SnackbarInApp(
                message = toastError.string(),
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                withDismissAction = true,
                onShown = { presenterHandler.handleEvent(TabEvent.OnError) }
            )
        }
    }

    /**
     * Creates the callback of an amount text field that stores English digit input as a formatted amount
     * and updates the error text field state.
     *
     * @param showErrorTextField The mutable state of the error text field.
     */
    private inline fun MutableState<String>.textFieldCallback(showErrorTextField: MutableState<Boolean>): (String) -> Unit {
        // Input that fails isEnglishDigit is dropped, so the field keeps its previous text;
        // accepted input is stored already formatted by amountFormat.
        return {
            if (it.isEnglishDigit()) {
                this.value = it.amountFormat()
                showErrorTextField.value = true
            }
            // Blank input lowers the error flag even if the digit check above did not take it.
            if (it.isBlank() && showErrorTextField.value) {
                showErrorTextField.value = false
            }
        }
    }

    /**
     * The tab positions must match the order of the tab label arrays and the branches in the
     * submit callback; any other tabPosition makes the submit callback throw IllegalStateException
     * through error().
     */
    companion object {
        const val TOP_UP_TAB_BANK_METHOD_POSITION = 0
        const val TOP_UP_TAB_BALY_CARD_METHOD_POSITION = 1
        const val TOP_UP_TAB_USSD_METHOD_POSITION = 2

        const val TOP_UP_TAB_BANK_MAX_NUMBER_LENGTH = 7
        const val TOP_UP_TAB_USSD_MAX_NUMBER_LENGTH = 7

        /**
         * Sentinel meaning no gateway chosen; it is never a real provider value in the code shown.
         */
        const val UNSELECTED_IPG = -1
    }
}
