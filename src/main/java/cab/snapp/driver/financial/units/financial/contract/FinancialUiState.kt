package cab.snapp.driver.financial.units.financial.contract

import app.core.UiText
import cab.snapp.driver.financial.units.bankaccounts.BankAccountInteractions
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction

/**
 * UI state of the financial home screen (credit, cash-out, transactions; biker wallet tabs).
 * Defaults describe a driver screen before any data arrived.
 */
data class FinancialUiState(
    // Messages shown as snackbars; null when nothing is to be shown.
    val errorMessage: UiText? = null,
    val successMessage: UiText? = null,
    val infoMessage: UiText? = null,
    val isBiker: Boolean = false,
    val isNotSplitPaymentState: Boolean = true,
    val enableCollapsingAppbar: Boolean = true,
    // App bar: IBAN / bank accounts button.
    val visibleIbanBadge: Boolean = false,
    val visibleIbanButton: Boolean = true,
    val bankAccountFeatureEnabled: Boolean = true,
    val textIbanButton: UiText? = null,
    // Credit section.
    val visibleTotalCreditTextView: Boolean = false,
    val textTotalCreditTextView: String = "",
    val visibleCashableCreditCurrencyTextView: Boolean = false,
    val textCashOutActionButton: UiText? = null,
    val textCashableCreditAmountTextView: String = "",
    val textCashOutErrorMessageTextView: UiText? = null,
    val colorCashableCreditAmountTextView: Int? = null,
    val colorCashableCreditCurrencyTextView: Int? = null,
    val visibleCashOutErrorMessageTextView: Boolean = false,
    val visibleNoDebitCardView: Boolean = false,
    val visibleDivider: Boolean = true,
    val visibleCashOutSettingImageButton: Boolean = false,
    val visibleCashOutActionButton: Boolean = false,
    val animatingCashOutActionButton: Boolean = false,
    val enableCashOutActionButton: Boolean = true,
    val enableInstantCashOutSetting: Boolean = true,
    // Cash-out dialogs; cashOutType holds the server method (1 daily, 2 instant, 3 blocked).
    val cashOutType: Int = 2,
    val visibleInstantCashOutSettingDialog: Boolean = false,
    val visibleInstantCashOutDialogForFirstTime: Boolean = false,
    val animatingPositiveButtonLoading: Boolean = false,
    // Transactions (driver).
    val transactionClickFeatureEnabled: Boolean = true,
    val transaction: Transaction? = null,
    val transactions: List<Any> = emptyList(),
    val transactionsSize: Int = 0,
    val isTransactionsAvailable: Boolean = false,
    val endReachedList: Boolean = false,
    val loading: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val page: Int = 0,
    // Biker wallet.
    val currentBikerPage: Int = 0,
    val salaryAndIncentivesScreen: BikerState = BikerState(),
    val walletAndOperations: BikerState = BikerState(),
    val summaryFinancialItems: WalletTransactions? = null,
    val financialData: WalletTransactions? = null,
    val walletLoading: Boolean = false,
    val currentFilterTransaction: Filter = Filter.Week,
    val filterTransactions: List<FilterTransaction> = listOf(
        FilterTransaction.Today(false),
        FilterTransaction.Week(true),
        FilterTransaction.Month(false),
        FilterTransaction.Custom(false),
    ),
    val showFromDateDialog: Boolean = false,
    val showToDateDialog: Boolean = false,
    val fromDate: String = "",
    val toDate: String = "",
    val startDate: String = "",
    val endDate: String = "",
    // Deep links and bank accounts.
    val bankDeepLinkConsumed: Boolean = false,
    val topUpDeepLinkConsumed: Boolean = false,
    val bankAccountsInteractions: BankAccountInteractions? = null,
) {
    /** One row of a biker wallet list; amount is already formatted for display. */
    data class FinancialTransactionInfo(
        val transactionType: TransactionType,
        val date: String,
        val subtitle: String,
        val price: String,
    ) {
        enum class TransactionType {
            CREDIT, DEBIT;

            companion object {
                /** The constant named [name], or null when none is. */
                fun valueOfOrNull(name: String): TransactionType? = values().firstOrNull { it.name == name }
            }
        }
    }

    /** Balance of a biker wallet and whether it is above, below or at zero. */
    data class Wallet(
        val balance: String = "0",
        val walletStatus: WalletStatus = WalletStatus.Balanced,
    ) {
        /** The balance as shown in the wallet card. */
        val amount: String get() = balance

        enum class WalletStatus { Increased, Decreased, Balanced }
    }

    data class WalletTransactions(
        val wallet: Wallet,
        val transactions: List<FinancialTransactionInfo>,
    )

    /** One biker tab (salary and incentives, or wallet and operations). */
    data class BikerState(
        val wallet: Wallet = Wallet(),
        val loading: Boolean = false,
        val error: Throwable? = null,
    )

    enum class BikerFinancialScreenType { SALARY_AND_INCENTIVES, WALLET_AND_OPERATIONS }

    /** Date range chosen in the biker filter sheet; the selected one drives the wallet query. */
    sealed class FilterTransaction {
        abstract val isSelected: Boolean

        data class Today(override val isSelected: Boolean = false) : FilterTransaction()
        data class Week(override val isSelected: Boolean = false) : FilterTransaction()
        data class Month(override val isSelected: Boolean = false) : FilterTransaction()
        data class Custom(override val isSelected: Boolean = false) : FilterTransaction()
    }

    /** The same choices as shown by the date sheet cards. */
    sealed class DateFilter {
        abstract val isSelected: Boolean

        data class ThisDay(override val isSelected: Boolean = false) : DateFilter()
        data class ThisWeek(override val isSelected: Boolean = false) : DateFilter()
        data class ThisMonth(override val isSelected: Boolean = false) : DateFilter()
        data class Custom(override val isSelected: Boolean = false) : DateFilter()
    }

    /** The applied filter, as labelled in the app bar. */
    sealed class Filter {
        object Day : Filter()
        object Week : Filter()
        object Month : Filter()
        object Custom : Filter()
    }

    enum class FilterType { DAY, WEEK, MONTH, CUSTOM }

    /** Visibility and loading of one section of the biker screen. */
    data class SectionState(
        val isVisible: Boolean = true,
        val isLoading: Boolean = false,
    )

    sealed class Status {
        data class Loading(val isLoading: Boolean) : Status()
    }
}
