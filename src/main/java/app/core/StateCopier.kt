/*
 * Makes a copy of a UI state with one field set from a boolean, and an integer variant picks both
 * the state type and the field. The class is itself a function from Any? to Any?, so an instance
 * is applied directly to a state value and returns the new copy. The input must be the type that
 * its variant casts to, or the cast throws.
 */
package app.core

import cab.snapp.driver.financial.R
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState

class StateCopier(
    private val variant: Int = 5,
    private val flag: Boolean = true
) : (Any?) -> Any? {

    /**
     * The variant-only form sets flag to false, so StateCopier(13) clears showDeleteView. The
     * no-argument form means variant 5 with true, which sets isActive.
     */
    constructor(variant: Int) : this(variant, false)
    /**
     * Same as the primary constructor, with the two arguments in the other order.
     */
    constructor(flag: Boolean, variant: Int) : this(variant, flag)

    override fun invoke(value: Any?): Any? = when (variant) {
        0 -> (value as BankAccountUiState).copy(debitCardSelected = flag)
        1 -> (value as BankAccountUiState).copy(enable = flag)
        2 -> (value as BanningUiState).copy(showChatDialog = flag)
        3 -> (value as DashboardUIState).copy(isVisible = flag)
        4 -> (value as DashboardUIState).copy(isHighlighted = flag)
        5 -> (value as DashboardUIState).copy(isActive = flag)
        6 -> (value as DashboardUIState).copy(isEnableIncentiveButton = flag)
        7 -> (value as DashboardUIState).copy(isExpanded = flag)
        // Stores the negated flag, so passing true hides the tooltip group.
        8 -> (value as DashboardUIState).copy(showToolTipGroup = !flag)
        9 -> (value as DashboardUIState).copy(isAvailable = flag)
        // The button is enabled whatever the flag is, and cardNumber is carried over unchanged.
        10 -> (value as DebitCardUiState).copy(
            enableSubmitOrEditButton = true,
            cardNumber = (value as DebitCardUiState).cardNumber,
            foundCardNumber = flag
        )
        11 -> (value as DesiredDestinationButtonUiState).copy(showDisabledCurrentDesiredDestinationDialog = flag)
        12 -> (value as DesiredDestinationMainUiState).copy(showConfirmedRemovingFavoritePlaceDialog = flag)
        13 -> (value as DesiredDestinationMainUiState).copy(showDeleteView = flag)
        14 -> (value as DesiredDestinationMainUiState).copy(showConfirmedSavingFavoritePlaceDialog = flag)
        15 -> (value as DesiredDestinationMainUiState).copy(isLoading = flag)
        16 -> (value as DesiredDestinationMainUiState).copy(isSaving = flag)
        17 -> (value as DocumentUploaderUiState).copy(vehicleCardFrontImageLoading = flag)
        18 -> (value as DocumentUploaderUiState).copy(vehicleCardBackImageLoading = flag)
        19 -> (value as DocumentUploaderUiState).copy(insuranceCardImageLoading = flag)
        20 -> (value as DocumentUploaderUiState).copy(licenseImageLoading = flag)
        21 -> (value as FinancialUiState).copy(isEnableCard = flag)
        22 -> (value as FinancialUiState).copy(enableSheba = flag)
        // Besides the flag, each call resets the title to the instant cash-out text and clears
        // instantCashOutFailed.
        23 -> (value as FinancialUiState).copy(
            isLoadingInstant = flag,
            titleInstant = UiText.Resource(R.string.instant_cash_out),
            instantCashOutFailed = false
        )
        24 -> (value as FinancialUiState).copy(showVoucherItem = flag)
        25 -> (value as FinancialUiState).copy(showVoucherItem = flag)
        26 -> (value as FinancialUiState).copy(showVoucherItem = flag)
        27 -> (value as IbanUiState).copy(showBankList = flag)
        // Any variant not matched above, negatives and values over 28 included, falls to the
        // branch after this one and sets firstTimeToSubmitData on an IbanUiState.
        28 -> (value as IbanUiState).copy(isLoading = flag)
        else -> (value as IbanUiState).copy(firstTimeToSubmitData = flag)
    }
}
