/*
 * Draws a finance screen in Compose from one FinancialUiState, and sends every user action back
 * out through callbacks. For bikers, the state picks a flat layout: tabbed salary and cash
 * transaction lists, plus a date-filter bottom sheet that opens from the app bar. For everyone
 * else, a backdrop shows credit and cash-out controls on its back layer and a paged transaction
 * list on its front layer. Dialogs and snackbars are composed on top, each shown or hidden by a
 * state flag. The screen keeps only two pieces of local state: the backdrop position and a
 * visibility flag for each toast message. Two private mappers convert date filters between the
 * state's FilterTransaction, the sheet's DateFilter and FilterType.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cab.snapp.driver.common.R
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.financial.R as FinancialR
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Height of the shadow drawn under the transactions header while the front layer is raised.
 */
private val shadowElevation: Dp = 3.dp

/**
 * Top-level screen that only reads state: each decision comes from uiState, and actions go to the
 * callbacks mostly unchanged. onPageChanged defaults to doing nothing, so the non-biker path does
 * not need to supply it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FinancialScreen(
    uiState: FinancialUiState,
    onAddCreditClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
    onAddBankAccountButtonClick: () -> Unit,
    onSecondaryAddCardClick: () -> Unit,
    onCashOutSettingClicked: () -> Unit,
    onInstantCashOutActionButtonClicked: () -> Unit,
    onInstantCashOutPositiveButtonClicked: () -> Unit,
    onSetInstantCashOutSettingDialogButtonEnabling: (Boolean) -> Unit,
    onChangeCashOutMethod: () -> Unit,
    onDismissCashOutSettingDialog: () -> Unit,
    onDismissCashOutDialog: () -> Unit,
    onShowConfirmTransactionDialog: () -> Unit,
    onClickPositiveButtonConfirmTransactionDialog: (Transaction) -> Unit,
    onDismissConfirmTransactionDialog: () -> Unit,
    successToastShown: () -> Unit,
    errorToastShown: () -> Unit,
    infoToastShown: () -> Unit,
    onItemTransactionClick : (Transaction) -> Unit,
    transactionFlow: Flow<PagingData<Transaction>>,
    salaryTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>>,
    cashTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>>,
    onPageChanged: (Int) -> Unit = {},
    onSelectDate: (FinancialUiState.FilterType) -> Unit,
    onClickFromSelectDate: (String) -> Unit,
    onClickToSelectDate: (String) -> Unit,
    onCloseBikerSelectDateBottomSheet: () -> Job,
    bottomSheetState: ModalBottomSheetState,
    onOpenBikerSelectDateBottomSheet: () -> Job,
    onClickApplyBikerBottomSheet: () -> Unit,
    updateFromDatePickerVisibility: (Boolean) -> Unit,
    updateToDatePickerVisibility: (Boolean) -> Unit
) {
    // Starts Revealed, so the back layer with the credit section is visible on first composition
    // and the front layer starts lowered.
    val backdropState = rememberBackdropScaffoldState(BackdropValue.Revealed)
    // The front layer's pixel offset under 10 counts as fully raised. This drives both the square
    // corners and the header shadow, so tiny drag offsets don't flicker them.
    // Before the first layout there is no offset yet; it counts as 0, as the offset state read
    // before layout did.
    val isExpanded = runCatching { backdropState.requireOffset() }.getOrDefault(0f) < 10f
    // Animates the top corner radius of the front layer: 0 while raised and the card radius while
    // lowered. For example, dragging the layer up past the 10px threshold rounds the corners down
    // to 0 over the default animation. Only the non-biker shape uses it.
    val offset by animateDpAsState(
        if (isExpanded) {
            0.dp
        } else {
            dimensionResource(R.dimen.custom_card_view_inner_layer_radius)
        }
    )

    // Keyed on the message itself. When a message arrives that is not equal to the last one, the
    // flag is rebuilt as true, so each new message shows once. After onShown sets the flag to
    // false, it stays false until a different message arrives; a null message gives false. The two
    // flags below follow the same rule.
    var errorToastIsVisible by remember(uiState.errorMessage) {
        mutableStateOf(uiState.errorMessage != null)
    }
    var successToastIsVisible by remember(uiState.successMessage) {
        mutableStateOf(uiState.successMessage != null)
    }
    var infoToastIsVisible by remember(uiState.infoMessage) {
        mutableStateOf(uiState.infoMessage != null)
    }

    BalyTheme {
        // Dragging is allowed only for non-bikers, and only when enableCollapsingAppbar is set.
        // The app bar title uses textIbanButton only when it is a UiText.Id. A UiText.Text or null
        // falls back to the set_iban string. For bikers the back layer is empty and peekHeight is
        // 0, so the front layer sits directly under the app bar.
        BackdropScaffold(
            scaffoldState = backdropState,
            gesturesEnabled = !uiState.isBiker && uiState.enableCollapsingAppbar,
            appBar = {
                FinancialAppbarComponent(
                    showBack = uiState.visibleIbanBadge,
                    showBadge = uiState.visibleIbanButton,
                    showTitle = uiState.visibleIbanButton && uiState.bankAccountFeatureEnabled,
                    titleRes = (uiState.textIbanButton as? UiText.Id)?.value ?: FinancialR.string.set_iban,
                    onCloseButtonClick = onCloseButtonClick,
                    onAddBankAccountButtonClick = onAddBankAccountButtonClick,
                    showDateFilter = uiState.isBiker,
                    onOpenBikerSelectDateBottomSheet = onOpenBikerSelectDateBottomSheet,
                    currentFilterTransaction = uiState.currentFilterTransaction
                )
                if (uiState.isBiker) {
                    // Thin rounded separator under the biker app bar
                    Spacer(
                        modifier = Modifier
                            .height(1.dp)
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen.padding_standard))
                            .background(
                                ExtraColorsTheme.extraColors.gray06,
                                RoundedCornerShape(dimensionResource(R.dimen.dialog_base_corner_radius_medium))
                            )
                    )
                }
            },
            peekHeight = 0.dp,
            backLayerContent = {
                if (!uiState.isBiker) {
                    // Non-biker back layer. The section's onCashOutSettingClicked receives the
                    // screen's onAddCreditClick. Its settings image receives the screen's
                    // onCashOutSettingClicked, and its no-debit-card prompt receives
                    // onSecondaryAddCardClick.
                    FinancialCreditSection(
                        visibleTotalCreditTextView = uiState.visibleTotalCreditTextView,
                        textTotalCreditTextView = uiState.textTotalCreditTextView,
                        visibleCashableCreditCurrencyTextView = uiState.visibleCashableCreditCurrencyTextView,
                        textCashOutActionButton = uiState.textCashOutActionButton,
                        textCashableCreditAmountTextView = uiState.textCashableCreditAmountTextView,
                        textCashOutErrorMessageTextView = uiState.textCashOutErrorMessageTextView,
                        colorCashableCreditAmountTextView = uiState.colorCashableCreditAmountTextView,
                        colorCashableCreditCurrencyTextView = uiState.colorCashableCreditCurrencyTextView,
                        visibleCashOutErrorMessageTextView = uiState.visibleCashOutErrorMessageTextView,
                        visibleNoDebitCardView = uiState.visibleNoDebitCardView,
                        visibleDivider = uiState.visibleDivider,
                        visibleCashOutSettingImageButton = uiState.visibleCashOutSettingImageButton,
                        visibleCashOutActionButton = uiState.visibleCashOutActionButton,
                        animatingCashOutActionButton = uiState.animatingCashOutActionButton,
                        enableCashOutActionButton = uiState.enableCashOutActionButton,
                        enableInstantCashOutSetting = uiState.enableInstantCashOutSetting,
                        onCashOutSettingClicked = onAddCreditClick,
                        onCashOutActionButtonClicked = onInstantCashOutActionButtonClicked,
                        onCashOutSettingImageClicked = onCashOutSettingClicked,
                        onNoDebitCardClicked = onSecondaryAddCardClick
                    )
                }
            },
            backLayerBackgroundColor = if (uiState.isBiker) {
                // Biker and non-biker back layers use different dark blues from the extra colour
                // palette.
                ExtraColorsTheme.extraColors.deepBlue
            } else {
                ExtraColorsTheme.extraColors.blueDeepDark
            },
            frontLayerShape = if (uiState.isBiker) {
                // Bikers get square corners at all times, because gestures are off for them and
                // the offset never changes.
                RectangleShape
            } else {
                // Only the top corners follow the animated offset; the bottom corners stay square.
                RoundedCornerShape(
                    topStart = offset,
                    topEnd = offset,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            },
            frontLayerScrimColor = Color.Unspecified,
            frontLayerContent = {
                if (!uiState.isBiker) {
                    // isExpanded is passed as visibleDivider, so the header shadow appears only
                    // while the front layer is raised, and it updates with the same 10px threshold
                    // as the corners.
                    TransactionsSection(
                        transactionClickFeatureEnabled = uiState.transactionClickFeatureEnabled,
                        visibleDivider = isExpanded,
                        onItemClick = onItemTransactionClick,
                        loading = uiState.loading,
                        error = uiState.error,
                        page = uiState.page,
                        transactionFlow = transactionFlow
                    )
                } else {
                    // The biker front layer. currentBikerPage selects the tab and onPageChanged
                    // reports tab changes. The salary and cash wallets come from two separate
                    // sections of the state, each paired with its own paging flow.
                    FinancialTabComponent(
                        selectedPage = uiState.currentBikerPage,
                        onPageChange = onPageChanged,
                        salaryTransactions = salaryTransactionFlow,
                        cashTransactions = cashTransactionFlow,
                        salaryWallet = uiState.salaryAndIncentivesScreen.wallet,
                        cashWallet = uiState.walletAndOperations.wallet
                    )
                }
            }
        )

        // Always composed. Whether it shows depends on bottomSheetState, which the app bar opens
        // through onOpenBikerSelectDateBottomSheet. Filters are mapped to DateFilter for display,
        // and a selection is mapped back to FilterType before it reaches the caller. For example,
        // a selected Week filter becomes ThisWeek(true), and tapping it calls onSelectDate(WEEK).
        BikerSelectDateBottomSheet(
            filterTransactions = uiState.filterTransactions.map { it.toDateFilter() },
            isEnabledFirst = uiState.showFromDateDialog,
            isEnabledSecond = uiState.showToDateDialog,
            onSelectDate = { onSelectDate(it.toFilterType()) },
            onSelectFromDate = onClickFromSelectDate,
            onSelectToDate = onClickToSelectDate,
            fromDate = uiState.fromDate,
            toDate = uiState.toDate,
            onCloseBottomSheet = onCloseBikerSelectDateBottomSheet,
            onClickApply = onClickApplyBikerBottomSheet,
            state = bottomSheetState,
            updateFromDatePickerVisibility = updateFromDatePickerVisibility,
            updateToDatePickerVisibility = updateToDatePickerVisibility
        )

        // Picking an option enables the confirm button only when it differs from the current
        // method (cashOutType: 1 daily, 2 instant).
        FinancialInstantCashOutSettingDialog(
            isVisibilityModal = uiState.visibleInstantCashOutSettingDialog,
            montelloLevelBySeller = uiState.cashOutType,
            isContentClickable = !uiState.animatingPositiveButtonLoading,
            onDismiss = onDismissCashOutSettingDialog,
            onInstantCashOutClick = { onSetInstantCashOutSettingDialogButtonEnabling(uiState.cashOutType != 2) },
            onDailyCashOutClick = { onSetInstantCashOutSettingDialogButtonEnabling(uiState.cashOutType != 1) },
            onPositiveButtonClick = onChangeCashOutMethod,
            onNegativeButtonClick = onDismissCashOutSettingDialog
        )

        // The dialog exists only while uiState.transaction is non-null, and its visibility is
        // fixed at true. onShowConfirmTransactionDialog is called from composition, so it runs on
        // each recomposition while a transaction is present. The confirm action passes back the
        // same captured transaction.
        uiState.transaction?.let { transaction ->
            onShowConfirmTransactionDialog()
            FinancialConfirmTransactionDialog(
                state = true,
                transaction = transaction,
                onPositiveClicked = {
                    onClickPositiveButtonConfirmTransactionDialog(transaction)
                },
                onDismiss = {
                    onDismissConfirmTransactionDialog()
                }
            )
        }

        // Both buttons end with onDismissCashOutDialog. The positive button first runs
        // onInstantCashOutPositiveButtonClicked, so the action is requested before the dismissal
        // is reported.
        FinancialInstantCashOutDialog(
            state = uiState.visibleInstantCashOutDialogForFirstTime,
            onDismiss = onDismissCashOutDialog,
            onPositiveClicked = {
                onInstantCashOutPositiveButtonClicked()
                onDismissCashOutDialog()
            },
            onNegativeClicked = {
                onDismissCashOutDialog()
            }
        )

        // Composed only while an error message exists. onShown hides the bar locally before
        // notifying the caller, so the bar stays hidden even if the caller keeps the same message
        // in state.
        uiState.errorMessage?.let {
            SnackbarInApp(
                message = it.string(),
                snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
                isVisible = errorToastIsVisible,
                onShown = {
                    errorToastIsVisible = false
                    errorToastShown.invoke()
                }
            )
        }

        // Same show-once pattern as the error bar, using the success style and successToastShown.
        uiState.successMessage?.let {
            SnackbarInApp(
                message = it.string(),
                snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
                isVisible = successToastIsVisible,
                onShown = {
                    successToastIsVisible = false
                    successToastShown.invoke()
                }
            )
        }

        // Same show-once pattern, using the info style and infoToastShown.
        uiState.infoMessage?.let {
            SnackbarInApp(
                message = it.string(),
                snackbarStyle = SnackbarStyles.InfoSnackbarStyle,
                isVisible = infoToastIsVisible,
                onShown = {
                    infoToastIsVisible = false
                    infoToastShown.invoke()
                }
            )
        }
    }
}

/**
 * Lays out the credit area from top to bottom: a heading, the total credit with its action, the
 * cash-out card, and finally either the no-debit-card prompt or a plain spacer. A null error text
 * or button text is replaced with an empty UiText.Text, so the card always receives non-null text.
 */
@Composable
fun FinancialCreditSection(
    visibleTotalCreditTextView: Boolean,
    textTotalCreditTextView: String,
    visibleCashableCreditCurrencyTextView: Boolean,
    textCashOutActionButton: UiText?,
    textCashableCreditAmountTextView: String,
    textCashOutErrorMessageTextView: UiText?,
    colorCashableCreditAmountTextView: Int?,
    colorCashableCreditCurrencyTextView: Int?,
    visibleCashOutErrorMessageTextView: Boolean,
    visibleNoDebitCardView: Boolean,
    visibleDivider: Boolean,
    visibleCashOutSettingImageButton: Boolean,
    visibleCashOutActionButton: Boolean,
    animatingCashOutActionButton: Boolean,
    enableCashOutActionButton: Boolean,
    enableInstantCashOutSetting: Boolean,
    onCashOutSettingClicked: () -> Unit,
    onCashOutActionButtonClicked: () -> Unit,
    onCashOutSettingImageClicked: () -> Unit,
    onNoDebitCardClicked: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(dimensionResource(R.dimen.padding_medium))
        )

        FinancialYourCreditComponent()

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(dimensionResource(R.dimen.margin_large))
        )

        FinancialTotalCreditComponent(
            textTotalCreditTextView,
            visibleTotalCreditTextView,
            onCashOutSettingClicked
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))

        // The arguments are positional, so their order must match FinanceCardComponent's parameter
        // list. Several adjacent parameters are Booleans, so a reorder there would still compile
        // but would swap flags.
        FinanceCardComponent(
            visibleCashableCreditCurrencyTextView,
            textCashableCreditAmountTextView,
            textCashOutErrorMessageTextView ?: UiText.Text(""),
            textCashOutActionButton ?: UiText.Text(""),
            onCashOutSettingImageClicked,
            onCashOutActionButtonClicked,
            enableCashOutActionButton,
            enableInstantCashOutSetting,
            animatingCashOutActionButton,
            colorCashableCreditAmountTextView,
            colorCashableCreditCurrencyTextView,
            visibleCashOutSettingImageButton,
            visibleCashOutErrorMessageTextView,
            visibleCashOutActionButton,
            visibleDivider
        )

        // Either branch fills the bottom of the column, so the section keeps bottom spacing when
        // the prompt is hidden.
        if (visibleNoDebitCardView)
            FinancialNoDebitCardComponent(onSecondaryAddCardClick = onNoDebitCardClicked)
        else
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.margin_standard))
            )
    }
}

/**
 * The front layer for non-bikers: a single-line header, a shadow while the layer is raised, then
 * the paged list. transactionClickFeatureEnabled is passed to TransactionPagination's
 * visibleDivider parameter, and there it decides whether rows accept clicks.
 */
@Composable
fun TransactionsSection(
    transactionClickFeatureEnabled: Boolean,
    visibleDivider: Boolean,
    onItemClick: (Transaction) -> Unit,
    loading: Boolean,
    error: Throwable?,
    page:Int,
    transactionFlow: Flow<PagingData<Transaction>>
){
    // The background is painted here so the front layer stays opaque over the back layer's blue.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top
    ){
        Text(
            text = stringResource(FinancialR.string.transactions_list),
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.padding_standard)),
            color = ExtraColorsTheme.extraColors.gray08,
            maxLines = 1,
            style = MaterialTheme.typography.h2.copy(
                fontSize = dimensionResource(R.dimen.headline_2_max_text_size).textSp,
                fontWeight = FontWeight.SemiBold
            )
        )

        if(visibleDivider)
            BottomShadow(height = shadowElevation)

        TransactionPagination(
            loading = loading,
            onItemClick = onItemClick,
            visibleDivider = transactionClickFeatureEnabled,
            error = error,
            page = page,
            transactionFlow = transactionFlow
        )


    }
}


/**
 * Collects the paging flow and checks the loading, error, list and empty blocks one by one, not as
 * exclusive branches. Any combination whose conditions hold is composed together.
 */
@Composable
fun TransactionPagination(
    visibleDivider: Boolean,
    onItemClick: (Transaction) -> Unit,
    loading: Boolean,
    error: Throwable?,
    page : Int,
    transactionFlow: Flow<PagingData<Transaction>>
){
    val items = transactionFlow.collectAsLazyPagingItems()

    // Shown while the paging source is on its initial load or the state's own loading flag is set.
    if (items.hasInitialLoading() || loading) {
        LoadingScreen({}, 5)
    }

    // The error comes from the state, not from the paging items. Retry only calls items.retry(),
    // which re-requests the failed page load, and the state error is left as it is.
    error?.let {
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            imageRes = R.drawable.ic_baly_placeholder,
            errorMessage = it.message,
            texts = ErrorTexts(
                defaultErrorMessage = stringResource(id = R.string.error),
                retry = stringResource(id = R.string.root_retry_action_title)
            ),
            onTryAgain = { items.retry() }
        )
    }

    // itemSnapshotList.items holds only the items loaded so far, without placeholders. An empty
    // snapshot becomes null, which skips the list and duplicate-check block entirely.
    val elements = items.itemSnapshotList.items.ifEmpty {
        null
    }

    elements?.let {item ->
        val distinctItems = remember(item) {
            item.distinct()
        }

        // Runs again for each new snapshot. For example, 20 loaded transactions with two equal
        // ones give 19 distinct, and a non-fatal error is logged. If the component or provider is
        // null, nothing is logged. The list below still renders every item, duplicates included.
        LaunchedEffect(item) {
            if (distinctItems.size != item.size) {
                val exception = DuplicateItemException("Duplicate item in Financial Unit , FinancialPresenter: 415")
                AppComponentHolder.component?.providerCrashlytics?.logNonFatalException(CrashlyticsLevel.ERROR, exception)
            }
        }

        // Fills the remaining height beneath the header and shadow inside the parent column.
        LazyColumn(modifier = Modifier
            .fillMaxSize()) {
            // itemCount includes positions not loaded yet, and reading items[index] is what
            // triggers Paging to fetch further pages. A null slot renders no row but can still get
            // a divider.
            items(count = items.itemCount) { index ->
                items[index]?.let { transaction ->
                    FinancialTransactionComponent(
                        transaction = transaction,
                        onClick = if (visibleDivider) onItemClick else null
                    )
                }
                // Divider only between rows: with 3 items, indexes 0 and 1 draw one each and the
                // last row has none.
                if (index < items.itemCount - 1)
                    Divider(
                        color = ExtraColorsTheme.extraColors.gray03,
                        thickness = dimensionResource(R.dimen.divider_height)
                    )
            }

        }
    }

    // The empty screen appears only for the first page, with no error, and when the paging items
    // report empty. Later pages never show it.
    if (page == 1 && items.isEmpty() && error == null) {
        EmptyScreen(
            modifier = Modifier
                .fillMaxSize(),
            iconRes = R.drawable.ic_baly_placeholder,
            message = stringResource(id = FinancialR.string.no_transaction),
            defaultErrorMessage = stringResource(id = R.string.error)
        )
    }
}

/** The biker sheet shows the state's filters as DateFilter cards. */
private fun FinancialUiState.FilterTransaction.toDateFilter(): FinancialUiState.DateFilter = when (this) {
    is FinancialUiState.FilterTransaction.Today -> FinancialUiState.DateFilter.ThisDay(isSelected)
    is FinancialUiState.FilterTransaction.Week -> FinancialUiState.DateFilter.ThisWeek(isSelected)
    is FinancialUiState.FilterTransaction.Month -> FinancialUiState.DateFilter.ThisMonth(isSelected)
    is FinancialUiState.FilterTransaction.Custom -> FinancialUiState.DateFilter.Custom(isSelected)
}

/**
 * The inverse of toDateFilter: it turns the sheet's choice back into a FilterType and drops the
 * isSelected flag. The when has no else branch, so a new DateFilter subtype will not compile until
 * it gets a branch here.
 */
private fun FinancialUiState.DateFilter.toFilterType(): FinancialUiState.FilterType = when (this) {
    is FinancialUiState.DateFilter.ThisDay -> FinancialUiState.FilterType.DAY
    is FinancialUiState.DateFilter.ThisWeek -> FinancialUiState.FilterType.WEEK
    is FinancialUiState.DateFilter.ThisMonth -> FinancialUiState.FilterType.MONTH
    is FinancialUiState.DateFilter.Custom -> FinancialUiState.FilterType.CUSTOM
}
