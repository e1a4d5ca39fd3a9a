/*
 * Shows the support screen as a close icon above a lazy list whose rows are chosen by a list of
 * integer row ids. handleListSize turns the current SupportUiState into that id list, and
 * SupportScreen hands both the ids and the state to ListItemContent, which draws one row per id.
 * The id list and the state have to describe the same data, because FAQ and category rows use the
 * number of ids to find their items.
 */
package app.core

import core.WindowPreferencesApplier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.R
import javax.inject.Provider

/**
 * Lays the close icon and the list out vertically from the top, and passes every callback through
 * to the rows unchanged.
 */
@Composable
fun SupportScreen(
    uiState: SupportUiState,
    listItems: List<Int>,
    onBannerClicked: (SupportBanner) -> Unit,
    onBannerGotItClick: (Pair<SupportBanner, Int>) -> Unit,
    onActiveTicketsClicked: () -> Unit,
    onRideItemClicked: (RideHistoryInfo) -> Unit,
    rideHistoryLastItemClicked: () -> Unit,
    faqItemClick: (SupportSubcategory) -> Unit,
    categoryItemClick: (SupportCategory) -> Unit,
    searchFieldClick: () -> Unit,
    closedTicketClicked: () -> Unit,
    callSupportClicked: () -> Unit,
    closeButtonClicked: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The remembered interaction source stays the same across recompositions. Because padding
        // comes after clickable, the padded area also responds to taps, and the unbounded ripple
        // may spread past the icon's bounds.
        Icon(
            painter = painterResource(cab.snapp.driver.common.R.drawable.ic_close_black_24dp),
            contentDescription = stringResource(R.string.close_button),
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = closeButtonClicked
                )
                .padding(dimensionResource(R.dimen.margin_medium)),
            tint = AppTheme.extraColors.gray08
        )

        // An empty id list draws only the close icon; a list from handleListSize always holds at
        // least id 9.
        if (listItems.isNotEmpty())
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = listItems.ListItemContent(
                    uiState,
                    onBannerClicked,
                    onBannerGotItClick,
                    onActiveTicketsClicked,
                    onRideItemClicked,
                    rideHistoryLastItemClicked,
                    searchFieldClick,
                    closedTicketClicked,
                    faqItemClick,
                    categoryItemClick,
                    callSupportClicked
                )
            )
    }
}

// SetStatusBarColor is in SupportScreenComponents.kt.

/**
 * Builds the list of row type ids shown by [SupportScreen]:
 * 0 banner, 1 active tickets, 3 search, 2 ride history, 4 FAQ title, 5 FAQ item,
 * 6 categories title, 7 category item, 8 closed tickets, 9 call support.
 */
fun handleListSize(uiState: SupportUiState): List<Int> {
    // Ids are added in display order, so search (3) comes before ride history (2). A banner,
    // search turned on, two FAQs, no categories and no closed tickets give [0,3,4,5,5,9].
    val listItems = mutableListOf<Int>()

    if (uiState.updateBannerData != null)
        listItems.add(0)
    // A count of zero or less leaves out the active tickets row.
    if (uiState.onFetchActiveTicketsCount > 0)
        listItems.add(1)
    if (uiState.onSetSearchAvailability)
        listItems.add(3)
    if (uiState.updateRideHistoryItemsData != null)
        listItems.add(2)
    // The title is added only when at least one FAQ follows it, then one id 5 per FAQ, so the
    // position maths in ListItemContent line up with faqs.size.
    if (!uiState.faqs.isNullOrEmpty()) {
        listItems.add(4)
        listItems.addAll(List(uiState.faqs.orEmpty().size) { 5 })
    }
    // Categories follow the same title-then-items pattern, with one id 7 per category.
    if (!uiState.categories.isNullOrEmpty()) {
        listItems.add(6)
        listItems.addAll(List(uiState.categories.orEmpty().size) { 7 })
    }
    if (uiState.updateClosedTicketsValue)
        listItems.add(8)

    // The call support row is always added, and always last.
    listItems.add(9)
    return listItems
}
