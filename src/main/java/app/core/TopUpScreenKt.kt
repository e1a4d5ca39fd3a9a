/*
 * Lays out a top-up screen as a stateless composable: every text value, label, focus requester,
 * selection index and click or dismiss callback comes from the caller and is passed straight down.
 * An optional header showing the amount sits above a rounded panel holding the tabbed method
 * inputs and a footer. The screen keeps no state itself, so the caller must feed back changed text
 * and indices for the inputs and tabs to update.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.dimensionResource

/**
 * Each of the three payment inputs (bank, Baly card, USSD) arrives as a text, a change callback,
 * an optional label, a focus requester, a click callback and an error-dismiss callback, all owned
 * by the caller.
 */
@Composable
fun TopUpScreen(
    tabItems: Array<String>,
    selectedTab: Int,
    amount: Double,
    isFooterEnabled: Boolean,
    isFooterLoading: Boolean,
    isHeaderHidden: Boolean,
    textBankMethod: String,
    onValueChangeBankMethod: (String) -> Unit,
    textBalyCardMethod: String,
    onValueChangedBalyCardMethod: (String) -> Unit,
    textUssdMethod: String,
    onValueChangeUssdMethod: (String) -> Unit,
    balyCardMethodLabel: UiText?,
    bankMethodLabel: UiText?,
    ussdMethodLabel: UiText?,
    balyCardMethodFocusRequester: FocusRequester,
    bankMethodFocusRequester: FocusRequester,
    ussdMethodFocusRequester: FocusRequester,
    ipgProviders: List<IpgProvider>,
    selectedProviderIndex: Int,
    onTabClick: (Int) -> Unit,
    onCloseClick: () -> Unit,
    onSubmitClick: () -> Unit,
    balyCardMethodInputClick: () -> Unit,
    bankMethodInputClick: () -> Unit,
    ussdMethodInputClick: () -> Unit,
    ipgProviderClick: (Int) -> Unit,
    dismissBankAmountError: () -> Unit,
    dismissUssdAmountError: () -> Unit,
    dismissCardAmountError: () -> Unit
) {
    BalyTheme {
        Column(
            Modifier
                .fillMaxSize()
                .background(color = AppTheme.extraColors.blueDeepDark),
            verticalArrangement = Arrangement.Top
        ) {
            // Hiding the header animates it out instead of removing it at once, and the panel
            // below takes the freed height because both columns fill the available size.
            AnimatedVisibility(visible = !isHeaderHidden) {
                TopUpHeaderContent(cash = amount, onCloseClick = onCloseClick)
            }

            // The panel clips to large rounded top corners before drawing its background, so the
            // dark blue outer background shows through at the corners.
            Column(
                Modifier
                    .fillMaxSize()
                    .clip(
                        RoundedCornerShape(
                            topStart = dimensionResource(id = cab.snapp.driver.common.R.dimen.dialog_base_corner_radius_large),
                            topEnd = dimensionResource(id = cab.snapp.driver.common.R.dimen.dialog_base_corner_radius_large)
                        )
                    )
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top
            ) {
                // Weight 1 gives the main content all height left after the footer is measured,
                // keeping the footer at the bottom; the arguments are positional, so their order
                // must match MainContent's parameters.
                MainContent(
                    Modifier.weight(1f),
                    tabItems,
                    selectedTab,
                    textBankMethod,
                    onValueChangeBankMethod,
                    textBalyCardMethod,
                    onValueChangedBalyCardMethod,
                    textUssdMethod,
                    onValueChangeUssdMethod,
                    balyCardMethodLabel,
                    bankMethodLabel,
                    ussdMethodLabel,
                    balyCardMethodFocusRequester,
                    bankMethodFocusRequester,
                    ussdMethodFocusRequester,
                    ipgProviders,
                    selectedProviderIndex,
                    onTabClick,
                    balyCardMethodInputClick,
                    bankMethodInputClick,
                    ussdMethodInputClick,
                    ipgProviderClick,
                    dismissBankAmountError,
                    dismissUssdAmountError,
                    dismissCardAmountError
                )

                // Arguments are positional here too: loading comes before enabled, and submission
                // is forwarded through onSubmitClick along with the selected tab.
                TopUpFooter(
                    selectedTab,
                    isFooterLoading,
                    isFooterEnabled,
                    onSubmitClick
                )
            }
        }
    }
}
