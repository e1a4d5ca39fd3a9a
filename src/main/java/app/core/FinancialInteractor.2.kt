package app.core

import android.os.Bundle
import android.annotation.SuppressLint
import android.util.Pair
import androidx.paging.PagingData
import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions
import cab.snapp.driver.financial.units.financial.contract.FinancialContractEvent
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.financial.units.financial.publics.FinancialActions
import cab.snapp.driver.financial.units.topup.api.TopUpActions
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.network.models.DataLayerError
import com.google.gson.Gson
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FinancialInteractor :
    BaseLoggingInteractor<FinancialInteractor, FinancialRouter, FinancialInteractor.FinancialView, FinancialDataProvider>() {

    interface FinancialView : BaseView {
        var cashTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>>
        var salaryTransactionFlow: Flow<PagingData<FinancialUiState.FinancialTransactionInfo>>
        val transactionFlow: Flow<PagingData<Transaction>>
    }

    /**
     * Starts as instant until a server call sets the method.
     */
    internal var cashOutType = INSTANT_CASH_OUT_TYPE

    @Inject
    lateinit var state: StateStore<FinancialUiState, FinancialContractEvent>

    @Inject
    lateinit var topUpActions: SharedEventFlow<TopUpActions>

    @Inject
    lateinit var paymentRepository: PaymentEntityHolder

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var financialActions: SharedEventFlow<FinancialActions>

    @Inject
    lateinit var bankAccountsInteractions: MutableStateFlow<BankAccountInteractions>

    private var cashOutEligible : Boolean? = null

    /**
     * No state is saved, so a restored attach always gets a null bundle from here.
     */
    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "Financial_TAG"

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The screen's callbacks arrive as FinancialContractEvent (see FinancialPresenter for which
        // callback sends which event) and are routed to the view actions below.
        state.collectEvents { event ->
            when (event) {
                FinancialContractEvent.OpenEvent -> onAddCreditClicks()
                FinancialContractEvent.CloseEvent -> onCloseClick()
                FinancialContractEvent.MenuEvent -> onIbanSelect()
                FinancialContractEvent.NextEvent -> onSecondaryAddCardClick()
                FinancialContractEvent.FetchEvent -> onCashOutSettingClicked()
                FinancialContractEvent.WithdrawEvent -> onInstantCashOutActionButtonClicked()
                FinancialContractEvent.ConfirmEvent -> onInstantCashOutPositiveButtonClicked()
                FinancialContractEvent.RefreshEvent -> changeCashOutMethod()
                FinancialContractEvent.QuitEvent -> onDismissCashOutSettingDialog()
                FinancialContractEvent.DismissEvent -> onDismissCashOutDialog()
                FinancialContractEvent.LoadEvent -> onShowTransactionDialog()
                FinancialContractEvent.BackEvent -> onDismissConfirmTransactionDialog()
                FinancialContractEvent.UpEvent -> successMessageShown()
                FinancialContractEvent.ErrorEvent -> errorMessageShown()
                FinancialContractEvent.PrevEvent -> infoMessageShown()
                FinancialContractEvent.ResetEvent -> onClickApplyBikerBottomSheet()
                is FinancialContractEvent.OnSetInstantCashOutSettingDialogButtonEnabling ->
                    state.update { it.copy(enableInstantCashOutSetting = event.enable) }
                is FinancialContractEvent.OnClickPositiveButtonTransactionDialog -> onClickPositiveButtonTransactionDialog(event.transaction)
                is FinancialContractEvent.OnTransactionItemClick -> openTransactionDetails(event.transaction)
                is FinancialContractEvent.OnClickBikerTab -> onClickBikerTab(event.index)
                is FinancialContractEvent.OnSelectDate -> onSelectDate(event.filterTransaction)
                is FinancialContractEvent.OnClickFromSelectDate -> onClickFromSelectDate(event.date)
                is FinancialContractEvent.OnClickToSelectDate -> onClickToSelectDate(event.date)
                is FinancialContractEvent.UpdateFromDatePickerVisibility -> handleOnCloseFromDatePicker(event.isVisible)
                is FinancialContractEvent.UpdateToDatePickerVisibility -> handleOnCloseToDatePicker(event.isVisible)
            }
        }

        interactorScope.launch {
            // The cash-out type is refreshed after the eligibility check, so when both calls
            // succeed, the method from getCashOutMethod is the one kept.
            if (state.value.isNotSplitPaymentState) {
                checkInstantCashOutEligibility()
                refreshCashOutType()
            }
        }

        // These child coroutines run concurrently. The profile and credit fetch is skipped for
        // bikers.
        presenterScope.launch {
            launch { handleDebitCardDataChanges() }
            launch { handleBankAccountsInteractions() }
            launch { topUpActions.collect { if (it == TopUpActions.ACTION_CLOSE) router.detachTopUp() } }
            launch {
                if (!state.value.isBiker) {
                    getProfileInfo()
                }
            }
            launch { fetchDebitCardStatus() }
        }
    }

    override fun onBackPressed(): Boolean {
        state.update(FinancialStateUpdate.OnBackPressed)
        return super.onBackPressed()
    }

    override fun onAttachPresenter() {
        super.onAttachPresenter()
        // If the presenter is not a FinancialPresenter, no paging flow is set.
        val presenter = presenter as? FinancialPresenter ?: return
        val isBiker = state.value.isBiker
        // Bikers get two separate flows, cash and salary, each building its pager from the date
        // pair it receives. Everyone else gets the single transaction flow.
        if (isBiker) {
            presenter.apply {
                cashTransactionFlow = (
                    PagingDataFlowProvider.getBikerPagingDataFlow(
                        { dualDate -> this@FinancialInteractor.initComposeBikerCashPager(dualDate) },
                        interactorScope,
                        { getDateRangeForFilter(state.value.filterTransactions.first { it.isSelected }) }
                    )
                )
                salaryTransactionFlow = (
                    PagingDataFlowProvider.getBikerPagingDataFlow(
                        { dualDate -> this@FinancialInteractor.initComposeBikerSalaryPager(dualDate) },
                        interactorScope,
                        { getDateRangeForFilter(state.value.filterTransactions.first { it.isSelected }) }
                    )
                )
            }
        } else {
            presenter.transactionFlow = (
                PagingDataFlowProvider.getPagingDataFlow(::initComposePager, interactorScope)
            )
        }
    }

    override fun onDetach() {
        // super.onDetach runs inside this coroutine, after DETACHED has been emitted: it cancels
        // the scope, which would drop an emit that waits for the collector. Release is called
        // before save, and DETACHED is emitted only after both return.
        interactorScope.launch {
            paymentRepository.release()
            paymentRepository.save()
            financialActions.emit(FinancialActions.DETACHED)
            super.onDetach()
        }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        presenterScope.launch { handleDeepLink(deepLink) }
    }

    // Opens the section named by the deep link's second path segment (moved here from the
    // DeepLinkCoroutine of the other FinancialInteractor copy, FinancialInteractor.kt).
    private suspend fun handleDeepLink(deepLink: DeepLink) {
        // Checks are independent ifs on the same value, so at most one branch runs; a missing
        // segment runs none.
        // The link's parts are read with the host first (scheme://financial/bankinfo/TOKEN).
        val section = (listOfNotNull(deepLink.uri?.host) + deepLink.uri?.pathSegments.orEmpty()).getOrNull(1)
        if (section == "bankinfo") {
            // The interaction is emitted before the bank accounts screen is attached.
            bankAccountsInteractions.emit(BankAccountInteractions.INTERACTION_DEEPLINK_IBAN)
            router.attachBankAccounts(false)
            state.update { it.copy(bankDeepLinkConsumed = true) }
        }
        if (section == "debitcard") {
            bankAccountsInteractions.emit(BankAccountInteractions.INTERACTION_DEEPLINK_DEBIT)
            router.attachBankAccounts(false)
            state.update { it.copy(bankDeepLinkConsumed = true) }
        }
        if (section == "topup") {
            router.attachTopUp()
            state.update { it.copy(topUpDeepLinkConsumed = true) }
            // Only the topup branch calls consumeDeepLink; the other branches just mark state
            // as consumed.
            consumeDeepLink()
        }
    }

    private suspend fun handleDebitCardDataChanges() {
        dataProvider.getDebitCardDataChanges().filterNotNull().collect { event ->
            when (event) {
                is DebitCardEntity -> state.update(FinancialStateUpdate.RefreshDebitCardAdapter)
                else -> {}
            }
        }
    }

    private suspend fun handleBankAccountsInteractions() {
        bankAccountsInteractions.collect {
            when (it) {
                BankAccountInteractions.INTERACTION_DEBIT_STATE -> {
                    state.update(FinancialStateUpdate.BankAccountSelect)
                    // BankAccountSelect is sent before the interaction itself is recorded in
                    // state.
                    state.update(FinancialStateUpdate.StateUpdate(bankAccountsInteractions = it))
                }

                BankAccountInteractions.INTERACTION_DEFAULT_TAB_DEBIT,
                BankAccountInteractions.INTERACTION_DEFAULT_TAB_IBAN -> {
                    state.update(FinancialStateUpdate.StateUpdate(bankAccountsInteractions = it))
                }

                BankAccountInteractions.INTERACTION_BACK -> router.detachBankAccounts()

                BankAccountInteractions.IBAN_CREATED_SUCCESSFULLY -> {
                    // This waits for the debit card status refetch to finish before storing the
                    // interaction.
                    fetchDebitCardStatus()
                    state.update(FinancialStateUpdate.StateUpdate(bankAccountsInteractions = it))
                }

                else -> {}
            }
        }
    }

    // region Actions from View
    private fun onAddCreditClicks() {
        router.attachTopUp()
        state.update(FinancialStateUpdate.AddCreditButtonClicked)
        providerAnalytics.sendEvent(AnalyticsEvent2.AnalyticsEvent("AddCreditClicked"))
    }

    @SuppressLint("CheckResult")
    private fun onCloseClick() {
        interactorScope.launch {
            topUpActions.emit(TopUpActions.UNREGISTERED)
            // PaymentEntityHolder keeps no user payment list to clear here; it is released and
            // saved in onDetach.
            financialActions.emit(FinancialActions.ACTION_CLOSE)
        }
    }

    private fun successMessageShown() {
        state.update(FinancialStateUpdate.clearSuccessMessage)
    }

    private fun errorMessageShown() {
        state.update(FinancialStateUpdate.clearErrorMessage)
    }

    private fun infoMessageShown() {
        state.update(FinancialStateUpdate.WarningMessageShown)
    }

    private fun onCashOutSettingClicked() {
        state.update(FinancialStateUpdate.CashOutSettingClicked)
    }

    // region Transaction Details
    private fun onShowTransactionDialog() {
    }

    private fun onDismissConfirmTransactionDialog() {
        state.update(FinancialStateUpdate.DismissConfirmTransactionDialog)
    }

    private fun onClickPositiveButtonTransactionDialog(transaction: Transaction) {
        // The details are opened before the confirmation dialog is dismissed.
        openTransactionDetails(transaction)
        state.update(FinancialStateUpdate.DismissConfirmTransactionDialog)
    }
    // endregion

    // region Instant Cash Out
    private fun onDismissCashOutDialog() {
        state.update(FinancialStateUpdate.DismissInstantCashOutDialog)
    }

    internal suspend fun onInstantCashOutActionButtonClicked() {
        // On the first click only, a confirmation step is shown. The positive button then records
        // the click before requesting.
        if (dataProvider.isFirstClickOnInstantCashOut()) {
            state.update(FinancialStateUpdate.InstantCashOutFirstTime)
        } else {
            requestInstantCashOut()
        }
        providerAnalytics.sendEvent(AnalyticsEvent2.AnalyticsEvent("ImmPaymentClicked"))
    }

    private suspend fun onInstantCashOutPositiveButtonClicked() {
        dataProvider.firstClickOnInstantCashOut()
        requestInstantCashOut()
    }

    internal fun onInstantCashOutSuccess() {
        state.update(FinancialStateUpdate.InstantCashOutSuccessful)
    }
    // endregion

    // region Bank Accounts
    private fun onIbanSelect() {
        state.update(FinancialStateUpdate.AddMissedIbanFromTopUpIntent)
        // The default tab is set before the bank accounts unit is attached.
        bankAccountsInteractions.update { BankAccountInteractions.INTERACTION_DEFAULT_TAB_IBAN }
        router.attachBankAccounts(true)
    }

    private fun onSecondaryAddCardClick() {
        bankAccountsInteractions.update { BankAccountInteractions.INTERACTION_DEFAULT_TAB_DEBIT }
        router.attachBankAccounts(true)
        state.update(FinancialStateUpdate.AddMissedDebitCardFromTopUpIntent)
    }

    private suspend fun fetchDebitCardStatus() {
        // Failures are swallowed and the result is discarded. Only the data provider's side
        // effects matter here.
        runCatching {
            dataProvider.fetchDebitCardStatus()
        }
    }
    // endregion

    // region Biker
    private fun onClickBikerTab(selectedTab: Int) {
        state.update(FinancialStateUpdate.ClickedBikerTab(selectedTab))
    }

    private fun onClickToSelectDate(droMenu: String) {
        state.update(FinancialStateUpdate.ClickToDateDropMenu(droMenu))
    }

    private fun onClickFromSelectDate(droMenu: String) {
        state.update(FinancialStateUpdate.ClickFromDateDropMenu(droMenu))
    }

    private fun onClickApplyBikerBottomSheet() {
        // This is read before launching. It throws NoSuchElementException if no filter is
        // selected.
        val selectedFilter =
            state.value.filterTransactions.first { it.isSelected }

        presenterScope.launch {
            state.update(FinancialStateUpdate.BikerApplySelectedBtnBottomSheet)
            state.update(
                FinancialStateUpdate.OnSelectedBtnBottomSheet(
                    providerAnalytics,
                    selectedFilter
                )
            )
        }
    }

    private fun onDismissCashOutSettingDialog() {
        state.update(FinancialStateUpdate.DismissCashOutSettingDialog)
    }

    private fun handleOnCloseFromDatePicker(item: Boolean) {
        state.update(FinancialStateUpdate.CloseFromDatePickerDialog(item))
    }

    private fun handleOnCloseToDatePicker(item: Boolean) {
        state.update(FinancialStateUpdate.CloseToDatePickerDialog(item))
    }

    private fun onSelectDate(item: FinancialUiState.FilterTransaction) {
        state.update(FinancialStateUpdate.FilterDateChanged(item))
    }

    // endregion

    // endregion

    // region Logic
    private suspend fun reloadFinancialData() {
        getProfileInfo()
        checkInstantCashOutEligibility()
    }

    private suspend fun changeCashOutMethod() {
        // The method is toggled only when cashOutEligible is exactly true. Null counts as not
        // eligible.
        if (cashOutEligible != true) {
            handleErrorMessage(null)
            return
        }
        // Toggle between instant and daily cash out
        val newCashOutType =
            if (cashOutType == INSTANT_CASH_OUT_TYPE) DAILY_CASH_OUT_TYPE else INSTANT_CASH_OUT_TYPE
        // cashOutType changes only after the server accepts the new method. On failure it keeps
        // its old value.
        runCatching { dataProvider.changeCashOutMethod(newCashOutType) }
            .onSuccess { response ->
                cashOutType = newCashOutType
                handleErrorMessage(response.message)
            }
            .onFailure {
                // A non-DataLayerError, or one with a blank message, falls back to the generic
                // error string.
                val message = (it as? DataLayerError)?.message
                val errorText = if (!message.isNullOrBlank()) {
                    UiText.Text(message)
                } else {
                    UiText.Id(R.string.error)
                }
                state.update(FinancialStateUpdate.ShowErrorMessageText(errorText))
            }
    }

    private suspend fun requestInstantCashOut() {
        // The request state is set before the network call. Success reloads profile and
        // eligibility. Failure re-reads the current method so cashOutType stays in step with the
        // server.
        state.update(FinancialStateUpdate.InstantCashOutRequest)
        runCatching { dataProvider.requestInstantCashOut() }
            .onSuccess {
                onInstantCashOutSuccess()
                reloadFinancialData()
            }
            .onFailure {
                if (it is DataLayerError) {
                    state.update(FinancialStateUpdate.ShowErrorMessage(it.message))
                } else {
                    state.update(FinancialStateUpdate.ShowErrorMessage(null))
                }
                refreshCashOutType()
            }
    }

    private fun handleErrorMessage(message: String?) {
        // The setting dialog closes whatever the message is. A null or blank message shows nothing
        // else.
        if (state.value.visibleInstantCashOutSettingDialog) {
            state.update(FinancialStateUpdate.CloseCashOutSettingDialog)
        }
        message?.let { msg ->
            if (msg.isNotBlank())
                state.update(FinancialStateUpdate.ShowInfoMessage(msg))
        }
    }

    internal fun mapTransactions(transactions: List<TransactionResponse?>?): List<FinancialUiState.FinancialTransactionInfo> {

        if (transactions.isNullOrEmpty())
            return emptyList()

        return transactions.map {

            // A null or unrecognised transaction type falls back to DEBIT, so every row still gets
            // a type.
            val type = FinancialUiState.FinancialTransactionInfo.TransactionType.valueOfOrNull(
                it?.transactionType.orEmpty()
            ) ?: FinancialUiState.FinancialTransactionInfo.TransactionType.DEBIT

            val date = kotlin.runCatching {
                val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSSSSS")
                // The first 23 characters keep the date, the time and three fraction digits.
                // SimpleDateFormat reads the fraction as a count of milliseconds, so a longer
                // fraction would move the time. A null or shorter createdAt makes substring throw,
                // and runCatching then turns the date into "".
                val dateString = it?.createdAt.orEmpty().substring(0, 23)

                val parsedDate = originalFormat.parse(dateString)
                val targetDateFormat = SimpleDateFormat("dd-MM-yyyy . H:mm", Locale.ENGLISH)

                return@runCatching targetDateFormat.format(DateRangeUtils.convertUtcToLocale(parsedDate!!))
            }.getOrDefault("")

            val description = it?.description.orEmpty()

            val amount = it?.amount ?: 0.0
            val valueAmount = NumberFormat.getNumberInstance(Locale.US).format(amount);
            // Locale.US groups thousands with commas, and a space is put after the minus sign. For
            // example, -1234.5 becomes "-1,234.5" and then "- 1,234.5". A null amount shows as
            // "0".
            val newAmount = valueAmount.replace("-", "- ")

            FinancialUiState.FinancialTransactionInfo(type, date, description, newAmount)
        }
    }

    internal fun mapToUi(wallet: BikerWalletResponse): FinancialUiState.WalletTransactions {
        // A null balance is shown as "0" and treated as Balanced. The same minus-sign spacing as
        // the transaction amounts is applied.
        var valueBalance = NumberFormat.getNumberInstance(Locale.US).format(wallet.balance ?: 0.0);
        valueBalance = valueBalance.replace("-", "- ")
        val walletUi = FinancialUiState.Wallet(
            balance = valueBalance,
            walletStatus = when {
                (wallet.balance ?: 0.0) > 0.0 -> FinancialUiState.Wallet.WalletStatus.Increased
                (wallet.balance ?: 0.0) < 0.0 -> FinancialUiState.Wallet.WalletStatus.Decreased
                else -> FinancialUiState.Wallet.WalletStatus.Balanced
            }
        )
        return FinancialUiState.WalletTransactions(walletUi, mapTransactions(wallet.transactions))
    }

    @SuppressLint("CheckResult")
    private fun openTransactionDetails(transaction: Transaction) {
        state.update(FinancialStateUpdate.ShowLoading)
        // The transaction is passed to the support unit as a Gson JSON string, not as an object.
        val transactionJson = gson.toJson(transaction)
        router.openSupportUnit(transactionJson)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateRangeForFilter(selectedFilter: FinancialUiState.FilterTransaction): Pair<String, String> {
        // The pattern has no zone field. The trailing "Z" is added as literal text in every
        // branch.
        val format2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.ENGLISH)
        return when (selectedFilter) {
            is FinancialUiState.FilterTransaction.Today -> {
                val (dailyFromDate, dailyToDate) = DateRangeUtils.utcTimePeriodForToday
                Pair(
                    "${format2.format(dailyFromDate)}Z",
                    "${format2.format(dailyToDate)}Z"
                )
            }

            is FinancialUiState.FilterTransaction.Week -> {
                val (weeklyFromDate, weeklyToDate) = DateRangeUtils.utcTimePeriodForWeek
                Pair(
                    "${format2.format(weeklyFromDate)}Z",
                    "${format2.format(weeklyToDate)}Z"
                )
            }

            is FinancialUiState.FilterTransaction.Month -> {
                val (monthlyFromDate, monthlyToDate) = DateRangeUtils.utcTimePeriodForMonth
                Pair(
                    "${format2.format(monthlyFromDate)}Z",
                    "${format2.format(monthlyToDate)}Z"
                )
            }

            is FinancialUiState.FilterTransaction.Custom -> {
                var dTo: Date? = null
                var dFrom: Date? = null
                // A custom range is used only when both the from and to strings are non-blank.
                // Otherwise dFrom and dTo stay null, and the week range below is returned instead.
                if (state.value.fromDate.isNotBlank() && state.value.toDate.isNotBlank()) {
                    val sdf = SimpleDateFormat("yyyy / M / d")
                    dFrom = sdf.parse(state.value.fromDate)
                    // The end date goes through customToDate and the start date through
                    // customFromDate, so each bound is adjusted on its own before formatting.
                    dTo = sdf.parse(state.value.toDate)
                        ?.let { dateMillis: Date ->
                            DateRangeUtils.customToDate(dateMillis)
                        }
                    dFrom = dFrom?.let { dateMillis: Date ->
                        DateRangeUtils.customFromDate(dateMillis)
                    }
                }

                if (dFrom != null && dTo != null) {
                    Pair(
                        "${format2.format(dFrom)}Z",
                        "${format2.format(dTo)}Z"
                    )
                } else {
                    val timePeriodFromDate = DateRangeUtils.utcTimePeriodForWeek
                    val fromDate = timePeriodFromDate.first
                    val toDate =
                        timePeriodFromDate.second
                    Pair(
                        "${format2.format(fromDate)}Z",
                        "${format2.format(toDate)}Z"
                    )
                }
            }
        }
    }

    /**
     * These are assigned only by the init functions below. Reading one before its init function
     * runs throws UninitializedPropertyAccessException.
     */
    internal lateinit var composePager: ComposePager<Transaction>
    internal lateinit var composeCashPager: MappingComposePager<BikerWalletResponse, FinancialUiState.FinancialTransactionInfo>
    internal lateinit var composeSalaryPager: MappingComposePager<BikerWalletResponse, FinancialUiState.FinancialTransactionInfo>

    fun initComposeBikerCashPager(dualDate: Pair<String, String>): MappingComposePager<BikerWalletResponse, FinancialUiState.FinancialTransactionInfo> {
        composeCashPager = MappingComposePager(
            onMapToItems = { wallet -> mapToUi(wallet).transactions },
            onError = { throwable ->
                state.update(
                    FinancialStateUpdate.BikerFinancialError(
                        throwable,
                        type = FinancialStateUpdate.BIKER_CASH_TRANSACTION
                    )
                )
            },
            onRequest = { pagingRequest ->
                dataProvider.getBikerCashTransactions(
                    pagingRequest,
                    dualDate.first,
                    dualDate.second,
                )
            },
            onLoadUpdated = { show -> state.update(FinancialStateUpdate.BikerFinancialLoading(show)) },
            onSuccess = { wallet, page ->
                state.update(
                    FinancialStateUpdate.BikerLoadMore(
                        mapToUi(wallet),
                        page,
                        FinancialStateUpdate.BIKER_CASH_TRANSACTION
                    )
                )
            },
            onReset = {
                state.update(FinancialStateUpdate.AfterPaginationError)
            }
        )
        return composeCashPager
    }

    fun initComposeBikerSalaryPager(dualDate: Pair<String, String>): MappingComposePager<BikerWalletResponse, FinancialUiState.FinancialTransactionInfo> {
        composeSalaryPager = MappingComposePager(
            onMapToItems = { wallet -> mapToUi(wallet).transactions },
            onError = { throwable ->
                state.update(
                    FinancialStateUpdate.BikerFinancialError(
                        throwable,
                        type = FinancialStateUpdate.BIKER_SALARY_TRANSACTION
                    )
                )
            },
            onRequest = { pagingRequest ->
                dataProvider.getBikerSalaryTransactions(
                    pagingRequest,
                    dualDate.first,
                    dualDate.second,
                )
            },
            onLoadUpdated = { show -> state.update(FinancialStateUpdate.BikerFinancialLoading(show)) },
            onSuccess = { wallet, page ->
                state.update(
                    FinancialStateUpdate.BikerLoadMore(
                        mapToUi(wallet),
                        page,
                        FinancialStateUpdate.BIKER_SALARY_TRANSACTION
                    )
                )
            },
            onReset = {
                state.update(FinancialStateUpdate.AfterPaginationError)
            }
        )
        return composeSalaryPager
    }

    internal fun initComposePager(): ComposePager<Transaction> {
        // Items are passed through unmapped, and fetch errors are reported with type 0.
        composePager = ComposePager(
            onReset = {},
            onError = { throwable ->
                state.update(
                    FinancialStateUpdate.ShowFinancialError(
                        throwable,
                        type = 0
                    )
                )
            },
            onRequest = dataProvider::getTransactions,
            onLoadUpdated = { show -> state.update(FinancialStateUpdate.ShowPagingLoading(show)) },
            onSuccess = { transactions, size ->
                state.update(
                    FinancialStateUpdate.LoadMoreSuccess(
                        transactions,
                        size
                    )
                )
            },
        )
        return composePager
    }

    private suspend fun getProfileInfo() {
        runCatching {
            val profileData = dataProvider.fetchProfile()
            val creditData = dataProvider.fetchCredit()
            // Profile is fetched before credit. If either call throws, onProfileDataReady is not
            // called. Failures other than DataLayerError produce no message.
            return@runCatching Pair(profileData, creditData)
        }.onSuccess { profileAndCredit ->
            onProfileDataReady(profileAndCredit.first, profileAndCredit.second)
        }.onFailure {
            if (it is DataLayerError)
                state.update(FinancialStateUpdate.ShowErrorMessage(it.message))
        }
    }

    internal fun onProfileDataReady(profileEntity: ProfileEntity, creditEntity: CreditEntity?) {
        state.update(FinancialStateUpdate.HideLoading)
        // A null credit entity only hides loading and leaves the credit display as it was.
        val credit = creditEntity?.let {
            ArabicNumberConverter.convertToArabicNumber(it.totalCredit.formatDouble())
        }
        credit?.let {
            state.update(FinancialStateUpdate.ShowCreditData(it))
        }
    }

    @SuppressLint("CheckResult")
    private suspend fun checkInstantCashOutEligibility() {
        val result = runCatching {
            dataProvider.getInstantCashOutEligibility()
        }
        if (result.isSuccess) {
            val eligibility = result.getOrThrow()
            // On success, the returned method replaces cashOutType and the setting button is
            // shown.
            cashOutType = eligibility.method
            cashOutEligible = true
            updateCashOutSettingButton(true)
            state.update(FinancialStateUpdate.OnSelectCashOutType(cashOutType))
        } else {
            val error = result.exceptionOrNull()
            cashOutEligible = false
            // On failure, the type is re-read and the setting button is hidden.
            refreshCashOutType()
            updateCashOutSettingButton(false)
            if (error is DataLayerError) {
                state.update(FinancialStateUpdate.ShowErrorMessage(error.message))
                when(error.errorStatus) {
                    // These two statuses also raise BankAccountNoAccess, after the error message.
                    1126, 1122 -> {
                        state.update(FinancialStateUpdate.BankAccountNoAccess)
                    }
                }
            } else {
                state.update(FinancialStateUpdate.ShowErrorMessage(null))
            }
        }
    }

    private fun updateCashOutSettingButton(show: Boolean) {
        // VisibleCashOutSettingImageButton is sent only while the image button is not yet visible,
        // so repeated calls do not resend it.
        if (!state.value.visibleCashOutSettingImageButton) {
            state.update(FinancialStateUpdate.VisibleCashOutSettingImageButton)
        }
        state.update(FinancialStateUpdate.ShowCashOutSettingButton(show))
    }

    private suspend fun refreshCashOutType() {
        val result = runCatching {
            dataProvider.getCashOutMethod()
        }
        if (result.isSuccess) {
            val eligibility = result.getOrThrow()
            // A null method is treated as daily. A failed call leaves cashOutType unchanged and
            // sends no update.
            cashOutType = eligibility.method ?: DAILY_CASH_OUT_TYPE
            state.update(FinancialStateUpdate.RefreshCashOutType(cashOutType))
        }
    }

    companion object {
        /**
         * These values are compared against the method numbers returned by the server.
         */
        const val DAILY_CASH_OUT_TYPE = 1
        const val INSTANT_CASH_OUT_TYPE = 2
        const val BLOCKED_CASH_OUT_TYPE = 3

        fun formatDateString(input: String): String {
            return try {
                val parts = input.split("-")
                val year = parts[0]
                // The incoming month is zero-based and is shifted by one and padded, so "Y-4-7"
                // becomes "Y / 05 / 7". The day is not padded. Fewer than three parts or a
                // non-numeric month returns "". The output is read back by the "yyyy / M / d"
                // parser in getDateRangeForFilter.
                val month = (parts[1].toInt() + 1).toString().padStart(2, '0')
                val day = parts[2]
                "$year / $month / $day"
            } catch (e: Exception) {
                ""
            }
        }
    }
    // endregion
}
