/*
 * Builds the Compose screen for adding credit: a title, a row of payment-method tabs and, under
 * them, the input for the selected method. MainContent lays out a scrolling column and hands every
 * value and callback down to paymentMethodContent, which picks bankContent, balyCardContent or
 * ussdContent by tab index. The caller owns the amount texts, errors, selected tab, selected
 * provider and focus requesters. The callbacks report edits, clicks, tab changes and error
 * dismissals back, so the caller can recompose with new values. Apart from scroll position, the
 * only local state is the font size of each tab title, which tabBar shrinks until the title fits.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

/**
 * Entry composable of the screen. selectedTab must be a valid index into tabItems, because tabBar
 * reads tab positions with it. Only 0, 1 and 2 map to a method body in paymentMethodContent.
 */
@Composable
fun MainContent(
    modifier: Modifier,
    tabItems: Array<String>,
    selectedTab: Int,
    textBankMethod: String,
    onValueChangeBankMethod: (String) -> Unit,
    textBalyCardMethod: String,
    onValueChangedBalyCardMethod: (String) -> Unit,
    textUssdMethod: String,
    onValueChangeUssdMethod: (String) -> Unit,
    bankAmountError: UiText?,
    balyCardAmountError: UiText?,
    ussdAmountError: UiText?,
    balyCardMethodFocusRequester: FocusRequester,
    bankMethodFocusRequester: FocusRequester,
    ussdMethodFocusRequester: FocusRequester,
    ipgProviders: List<IpgProvider>,
    selectedIpgProvider: Int,
    onTabClick: (Int) -> Unit,
    balyCardMethodInputClick: () -> Unit,
    bankMethodInputClick: () -> Unit,
    ussdMethodInputClick: () -> Unit,
    ipgProviderClick: (Int) -> Unit,
    dismissBankAmountError: () -> Unit,
    dismissUssdAmountError: () -> Unit,
    dismissCardAmountError: () -> Unit
) {
    // The column scrolls vertically, so a tall body such as the bank field plus a long provider
    // list stays reachable. The scroll position is remembered across recompositions.
    Column(
        modifier
            .wrapContentHeight(Alignment.Top)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // Vertical gap above the title, sized by the same standard padding the title uses as its
        // horizontal inset.
        Spacer(Modifier.height(dimensionResource(R.dimen.padding_standard)))
        titleText()
        tabBar(tabItems, selectedTab, onTabClick)
        // Only the selected method's body is composed. A field, and the focus requester attached
        // to it, is in the tree only while its tab is selected.
        paymentMethodContent(selectedTab, textBankMethod, textBalyCardMethod, textUssdMethod, bankAmountError, balyCardAmountError, ussdAmountError,
            balyCardMethodFocusRequester, bankMethodFocusRequester, ussdMethodFocusRequester,
            ipgProviders, selectedIpgProvider, onValueChangeBankMethod, onValueChangedBalyCardMethod, onValueChangeUssdMethod,
            balyCardMethodInputClick, bankMethodInputClick, ussdMethodInputClick, ipgProviderClick, dismissBankAmountError,
            dismissUssdAmountError, dismissCardAmountError)
    }
}

/**
 * Amount field for tab index 2. It uses a numeric keyboard, shows the rials suffix through
 * TextSuffix as a visual transformation so the value itself stays what was typed, and places an
 * error caption below when error is not null.
 */
@Composable
fun ussdContent(
    text: String,
    onValueChange: (String) -> Unit,
    error: UiText?,
    focusRequester: FocusRequester,
    inputClick: () -> Unit,
    dismissError: () -> Unit
) {
    Column(Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))) {
        // Body style whose font size is replaced by getTextSp applied to the body max-size
        // dimension. The other two fields repeat the same derivation.
        val textStyle = MaterialTheme.typography.body1.copy(fontSize = getTextSp(dimensionResource(R.dimen.body_1_max_text_size)))
        // Clipping rounds only the top corners of the filled field. clickable reports taps to
        // inputClick on top of normal editing, and the focus requester lets the caller move focus
        // to this field.
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .clip(RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.radius_xsmall),
                    topEnd = dimensionResource(R.dimen.radius_xsmall)
                ))
                .fillMaxWidth()
                .clickable(onClick = inputClick)
                .focusable()
                .focusRequester(focusRequester),
            textStyle = textStyle,
            placeholder = { Text(stringResource(FinancialR.string.top_up_ussd_method_hint)) },
            trailingIcon = {
                if (text.isNotEmpty()) {
                    // Clear icon, present only while there is text. It empties the value through
                    // the same onValueChange used for typing, then asks the caller to drop the
                    // error, in that order.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_circle_fill_24dp),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = {
                            onValueChange("")
                            dismissError()
                        }),
                        tint = AppTheme.extraColors.gray05
                    )
                }
            },
            isError = error != null,
            visualTransformation = TextSuffix(suffix = stringResource(FinancialR.string.rials)),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.extraColors.inverse,
                backgroundColor = AppTheme.extraColors.gray01
            )
        )
        // The caption appears exactly when isError is set, so the field's error colouring and its
        // message always come and go together.
        if (error != null) { Text(
            error.string(),
            modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_xsmall),
                top = dimensionResource(R.dimen.margin_xsmall),
                end = dimensionResource(R.dimen.margin_xsmall)),
            color = MaterialTheme.colors.error,
            fontSize = getTextSp(dimensionResource(R.dimen.edit_text_error_text_size)),
            style = MaterialTheme.typography.caption
        ) }
    }
}

/**
 * Same layout and clear behaviour as ussdContent, for tab index 1. It uses a plain text keyboard
 * and no suffix transformation, so the typed text is shown as is.
 */
@Composable
fun balyCardContent(
    text: String,
    onValueChange: (String) -> Unit,
    error: UiText?,
    focusRequester: FocusRequester,
    inputClick: () -> Unit,
    dismissError: () -> Unit
) {
    Column(Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))) {
        val textStyle = MaterialTheme.typography.body1.copy(fontSize = getTextSp(dimensionResource(R.dimen.body_1_max_text_size)))
        TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .clip(RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.radius_xsmall),
                    topEnd = dimensionResource(R.dimen.radius_xsmall)
                ))
                .fillMaxWidth()
                .clickable(onClick = inputClick)
                .focusable()
                .focusRequester(focusRequester),
            textStyle = textStyle,
            placeholder = { Text(stringResource(FinancialR.string.top_up_baly_card_method_hint)) },
            trailingIcon = {
                if (text.isNotEmpty()) {
                    // Clearing here resets the text and calls the dismissError passed in by
                    // paymentMethodContent, which is dismissCardAmountError.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_circle_fill_24dp),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = {
                            onValueChange("")
                            dismissError()
                        }),
                        tint = AppTheme.extraColors.gray05
                    )
                }
            },
            isError = error != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.extraColors.inverse,
                backgroundColor = AppTheme.extraColors.gray01
            )
        )
        if (error != null) { Text(
            error.string(),
            modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_xsmall),
                top = dimensionResource(R.dimen.margin_xsmall),
                end = dimensionResource(R.dimen.margin_xsmall)),
            color = MaterialTheme.colors.error,
            fontSize = getTextSp(dimensionResource(R.dimen.edit_text_error_text_size)),
            style = MaterialTheme.typography.caption
        ) }
    }
}

/**
 * Body for tab index 0: an amount field with the rials suffix, like ussdContent, followed by the
 * list of providers whose selection the caller owns.
 */
@Composable
fun bankContent(
    text: String,
    onValueChange: (String) -> Unit,
    error: UiText?,
    ipgProviders: List<IpgProvider>,
    selectedIpgProvider: Int,
    focusRequester: FocusRequester,
    onProviderClick: (Int) -> Unit,
    inputClick: () -> Unit,
    dismissError: () -> Unit
) {
    Column(Modifier.padding(horizontal = dimensionResource(R.dimen.padding_medium))) {
        val textStyle = MaterialTheme.typography.body1.copy(fontSize = getTextSp(dimensionResource(R.dimen.body_1_max_text_size)))
        // The field displays convertToArabicNumber(text) rather than text, so onValueChange
        // receives the edited displayed string. The clear-icon check below still tests the raw
        // text.
        TextField(
            value = convertToArabicNumber(text),
            onValueChange = onValueChange,
            modifier = Modifier
                .clip(RoundedCornerShape(
                topStart = dimensionResource(R.dimen.radius_xsmall),
                topEnd = dimensionResource(R.dimen.radius_xsmall)
            ))
                .fillMaxWidth()
                .clickable(onClick = inputClick)
                .focusable()
                .focusRequester(focusRequester),
            textStyle = textStyle,
            placeholder = { Text(stringResource(FinancialR.string.top_up_bank_method_hint)) },
            trailingIcon = {
                if (text.isNotEmpty()) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_circle_fill_24dp),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = {
                            onValueChange("")
                            dismissError()
                        }),
                        tint = AppTheme.extraColors.gray05
                    )
                }
            },
            isError = error != null,
            visualTransformation = TextSuffix(suffix = stringResource(FinancialR.string.rials)),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.extraColors.inverse,
                backgroundColor = AppTheme.extraColors.gray01
            )
        )
        // The error caption sits between the field and the provider list, so the list moves down
        // while an error is shown.
        if (error != null) { Text(
            error.string(),
            modifier = Modifier.padding(start = dimensionResource(R.dimen.margin_xsmall),
                top = dimensionResource(R.dimen.margin_xsmall),
                end = dimensionResource(R.dimen.margin_xsmall)),
            color = MaterialTheme.colors.error,
            fontSize = getTextSp(dimensionResource(R.dimen.edit_text_error_text_size)),
            style = MaterialTheme.typography.caption
        ) }
        // Spacing that separates the field, or its error caption, from the provider list.
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_xlarge)))
        // Provider clicks pass straight through to onProviderClick, which paymentMethodContent
        // wires to ipgProviderClick.
        ipgProviderList(null, ipgProviders, selectedIpgProvider, onProviderClick)
    }
}

/**
 * Renders one TopUpIpgProviderComponent per entry in list order, each followed by a small spacer.
 * An empty list yields an empty column.
 */
@Composable
fun ipgProviderList(
    modifier: Modifier?,
    ipgProviders: List<IpgProvider>,
    selectedIpgProvider: Int,
    onProviderClick: (Int) -> Unit
) {
    Column {
        ipgProviders.forEach { ipgProvider ->
            val provider = ipgProvider.provider
            // Selection is matched on the provider value, not on the list index. If no entry has
            // that value none is marked; if several share it, each of them is.
            val isSelected = selectedIpgProvider == provider
            // Each click lambda captures its own provider value. For example, tapping the entry
            // whose provider is 3 calls onProviderClick(3).
            TopUpIpgProviderComponent(
                ipgProvider = ipgProvider,
                selected = isSelected,
                onClick = { onProviderClick(provider) }
            )
            // The spacer follows every item, including the last, so the list always ends with one
            // small gap.
            Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))
        }
    }
}

/**
 * Tab row with a transparent background, no divider and a primary-coloured indicator under the
 * selected tab. selectedTab must lie in 0 until tabItems.size, since the indicator reads
 * tabPositions[selectedTab].
 */
@Composable
fun tabBar(
    tabItems: Array<String>,
    selectedTab: Int,
    onTabClick: (Int) -> Unit
) {
    // Colours are read once here and captured by every tab's content and title colour choice.
    val primaryColor = MaterialTheme.colors.primary
    val unSelectedColor = AppTheme.extraColors.gray06
    val transparentColor = Color.Transparent
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_standard)),
        backgroundColor = transparentColor,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                height = dimensionResource(FinancialR.dimen.tab_layout_bottom_indicator_height),
                color = MaterialTheme.colors.primary
            )
        },
        divider = {},
        tabs = {
            tabItems.forEachIndexed { index, tabItem ->
                val isSelected = selectedTab == index
                // A click reports the index of the first title equal to this one, which equals
                // index when titles are distinct.
                Tab(
                    selected = isSelected,
                    onClick = { onTabClick(tabItems.indexOf(tabItem)) },
                    selectedContentColor = primaryColor,
                    unselectedContentColor = unSelectedColor,
                    text = {
                        val textFontSize = MaterialTheme.typography.h4.copy(
                            fontSize = getTextSp(dimensionResource(R.dimen.headline_4_max_text_size))
                        )
                        val textFontSizeState = remember { mutableStateOf(textFontSize) }
                        val readyToDraw = remember { mutableStateOf(false) }
                        val tabTitleColor = if (isSelected) primaryColor else unSelectedColor
                        Text(
                            text = tabItem,
                            // Drawn only once the text fits; each overflowing layout shrinks the
                            // font by a tenth and lays out again.
                            modifier = Modifier.drawWithContent {
                                // Skipping drawContent during the shrinking passes keeps the
                                // intermediate, too-large layouts from being painted.
                                if (readyToDraw.value) drawContent()
                            },
                            color = tabTitleColor,
                            style = textFontSizeState.value,
                            onTextLayout = { result ->
                                if (result.didOverflowWidth) {
                                    // Worked example: a title that overflows at 20sp is laid out
                                    // again at 18sp, then 16.2sp, and so on until it fits. The
                                    // state is remembered without keys, so the shrunk size stays
                                    // for that tab while it remains in composition.
                                    textFontSizeState.value = textFontSizeState.value.copy(fontSize = textFontSizeState.value.fontSize * 0.9)
                                } else {
                                    // Once a layout fits, the flag is set and never cleared. Later
                                    // recompositions draw at the last size without shrinking
                                    // again.
                                    readyToDraw.value = true
                                }
                            },
                        )
                    }
                )
            }
        }
    )
}

/**
 * Screen heading in the h1 style, recoloured to gray08, sized by getTextSp from the headline max
 * dimension and inset horizontally by the standard padding.
 */
@Composable
fun titleText() {
    val title = stringResource(FinancialR.string.top_up_add_credit_title)
    val typography = MaterialTheme.typography.h1
    val titleTextStyle = typography.copy(
        color = AppTheme.extraColors.gray08,
        fontSize = getTextSp(dimensionResource(R.dimen.headline_1_max_text_size))
    )
    Text(
        title,
        Modifier.padding(horizontal = dimensionResource(R.dimen.padding_standard)),
        style = titleTextStyle
    )
}

/**
 * Routes the tab index to its method body, passing only that method's text, error, focus requester
 * and callbacks. Any index other than 0, 1 or 2 composes nothing under the tabs.
 */
@Composable
fun paymentMethodContent(
    selectedTab: Int,
    bankMethodText: String,
    balyCardMethodText: String,
    ussdMethodText: String,
    bankAmountError: UiText?,
    balyCardAmountError: UiText?,
    ussdAmountError: UiText?,
    balyCardMethodFocusRequester: FocusRequester,
    bankMethodFocusRequester: FocusRequester,
    ussdMethodFocusRequester: FocusRequester,
    ipgProviders: List<IpgProvider>,
    selectedIpgProvider: Int,
    onBankMethodValueChange: (String) -> Unit,
    onBalyCardMethodValueChange: (String) -> Unit,
    onUssdMethodValueChange: (String) -> Unit,
    balyCardMethodInputClick: () -> Unit,
    bankMethodInputClick: () -> Unit,
    ussdMethodInputClick: () -> Unit,
    ipgProviderClick: (Int) -> Unit,
    dismissBankAmountError: () -> Unit,
    dismissUssdAmountError: () -> Unit,
    dismissCardAmountError: () -> Unit
) {
    when (selectedTab) {
        // Only the bank body receives the provider list, the selected provider and
        // ipgProviderClick.
        0 -> bankContent(bankMethodText, onBankMethodValueChange, bankAmountError,
            ipgProviders, selectedIpgProvider, bankMethodFocusRequester, ipgProviderClick, bankMethodInputClick, dismissBankAmountError)
        // The baly card body gets dismissCardAmountError as its dismissError, matched by position
        // in the argument list.
        1 -> balyCardContent(balyCardMethodText, onBalyCardMethodValueChange, balyCardAmountError, balyCardMethodFocusRequester, balyCardMethodInputClick, dismissCardAmountError)
        // The ussd body gets dismissUssdAmountError as its dismissError and
        // ussdMethodFocusRequester as its focus requester.
        2 -> ussdContent(ussdMethodText, onUssdMethodValueChange, ussdAmountError, ussdMethodFocusRequester, ussdMethodInputClick, dismissUssdAmountError)
    }
}
