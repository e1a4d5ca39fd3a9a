/*
 * Lays out the bank account screen in Compose: a back icon, a two-option switch between IBAN and
 * debit card, and a content area below it that shows the chosen option. All values come from
 * BankAccountUiState. The switch's checked value is read from state.isDebitCardSelected and user
 * picks are passed out through the isDebitCardSelected callback. The same flag chooses which
 * tagged container DebitOrIbanContainer shows, so the switch and the content below it stay in
 * step. Each tab label switches between its "set" and "edit" wording depending on whether that
 * option is already set.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.arch2.android.navigation.compose.AnimateType

@Composable
internal fun BankAccountBody(
    isDebitCardSelected: (Boolean) -> Unit,
    onBackButtonClick: () -> Unit,
    state: BankAccountUiState,
    navigatorContainer: NavigatorContainer
) {
    Column(
        modifier = Modifier
            .background(AppTheme.extraColors.collapsingToolbar)
            .padding(vertical = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)),
        verticalArrangement = Arrangement.Top,
    ) {
        BackButton(onBackButtonClick)
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)))
        // Each label uses the edit string once its option is set and the set string otherwise. For
        // example, isIbanSet = true with isDebitCardSet = false gives an edit IBAN tab next to a
        // set debit tab.
        val ibanLabel =
            stringResource(id = if (state.isIbanSet) cab.snapp.driver.financial.R.string.bank_accounts_iban_tab_edit else cab.snapp.driver.financial.R.string.bank_accounts_iban_tab_set)
        val debitLabel =
            stringResource(id = if (state.isDebitCardSet) cab.snapp.driver.financial.R.string.bank_accounts_debit_tab_edit else cab.snapp.driver.financial.R.string.bank_accounts_debit_tab_set)
        // The first item is the IBAN tab and the second is the debit tab. The Boolean reported by
        // the switch is forwarded unchanged to the caller, and state.isEnable controls whether the
        // switch responds.
        CustomSwitch(
            checked = state.isDebitCardSelected,
            onClickFirstItem = { isDebitCardSelected(it) },
            firstItemTitle = ibanLabel,
            secondaryTitle = debitLabel,
            enabled = state.isEnable
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_3xlarge)))
        // This takes the same flag the switch is checked by, so the visible container always
        // matches the selected tab.
        DebitOrIbanContainer(state.isDebitCardSelected, navigatorContainer)
    }
}

@Composable
private fun BackButton(onBackButtonClick: () -> Unit) {
    // The Box fills the width, but only the icon carries the click handler, so the tap area is the
    // icon's own bounds.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))
    ) {
        Icon(
            painter = painterResource(id = cab.snapp.driver.financial.R.drawable.ic_back_24dp),
            contentDescription = null,
            modifier = Modifier.clickable { onBackButtonClick() },
            tint = AppTheme.extraColors.inverse
        )
    }
}

@Composable
internal fun DebitOrIbanContainer(isDebitCard: Boolean, navigatorContainer: NavigatorContainer) {
    // The two branches differ only in containerTag, so the navigatorContainer tells debit card and
    // IBAN content apart by these two strings.
    if (isDebitCard)
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = "DEBIT_CARD_CONTAINER",
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            alignment = Alignment.TopCenter
        )
    else
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = "IBAN_CONTAINER",
            modifier = Modifier.fillMaxSize(),
            animateType = AnimateType.SlideInFromBottom,
            alignment = Alignment.TopCenter
        )
}
