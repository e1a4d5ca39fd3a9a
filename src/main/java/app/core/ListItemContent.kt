/*
 * Builds the body of the support screen's lazy list by mapping each integer row id in the receiver
 * list to one composable row. It returns a LazyListScope lambda rather than drawing rows directly,
 * so SupportScreen can pass it straight to LazyColumn as its content. Each row reads its data from
 * the shared SupportUiState and forwards user actions through the matching callback. FAQ and
 * category rows find their own data item by measuring their distance from their section's title
 * id, so those ids must appear as a title followed directly by one item id per list element.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.R

/**
 * Lazy list content with one row per row type id of the receiver list (see [handleListSize]).
 */
internal fun List<Int>.ListItemContent(
    uiState: SupportUiState,
    onBannerClicked: (SupportBanner) -> Unit,
    onBannerGotItClick: (Pair<SupportBanner, Int>) -> Unit,
    onActiveTicketsClicked: () -> Unit,
    onRideItemClicked: (RideHistoryInfo) -> Unit,
    rideHistoryLastItemClicked: () -> Unit,
    searchFieldClick: () -> Unit,
    closedTicketClicked: () -> Unit,
    faqItemClick: (SupportSubcategory) -> Unit,
    categoryItemClick: (SupportCategory) -> Unit,
    callSupportClicked: () -> Unit
): LazyListScope.() -> Unit {
    // Inside the returned lambda `this` is the LazyListScope, so the receiver list is kept under
    // its own name.
    val listPositions = this
    return {
        // One lazy item per id and no keys are given, so items are identified by their position in
        // the list.
        itemsIndexed(listPositions) { index, state ->
            when (state) {
                // banner
                0 -> {
                    // The row index is passed along with the banner callbacks.
                    SupportNoteSticker(
                        uiState.updateBannerData,
                        onBannerClicked,
                        onBannerGotItClick,
                        index
                    )
                }

                // active tickets
                1 -> {
                    // Only the active ticket count and the badge visibility flag go to this row.
                    SupportActiveTicket(
                        onActiveTicketsClicked,
                        uiState.onFetchActiveTicketsCount,
                        uiState.onSetNewBadgeVisibility
                    )
                }

                // search
                3 -> {
                    SupportSearchField(searchFieldClick)
                }

                // ride history
                2 -> {
                    // The shimmer flag and the ride history data are passed as they are; the row
                    // decides what to show from them.
                    SupportRideHistoryLazyRow(
                        uiState.rideHistoryShimmer,
                        uiState.updateRideHistoryItemsData,
                        onRideItemClicked,
                        rideHistoryLastItemClicked
                    )
                }

                // FAQ title
                4 -> SupportTitleText(stringResource(R.string.most_repetitive))

                // FAQ item, the last one is flagged
                5 -> {
                    // The FAQ rows directly follow the single id 4, so index minus indexOf(4) is
                    // this row's 1-based position among them. With ids [0,3,4,5,5,5,9], indexOf(4)
                    // is 2, so index 3 reads faqs[0] and index 5 gives position 3.
                    val faqs = uiState.faqs
                    // When the position equals faqs.size the row is the last FAQ, and it is drawn
                    // with the flag set to true; in the example that is index 5 with three FAQs.
                    if (faqs != null &&
                        index - listPositions.indexOf(4) == faqs.size
                    ) {
                        uiState.faqs?.get(index - listPositions.indexOf(4) - 1)?.let {
                            SupportSubCategory(
                                it,
                                faqItemClick,
                                true
                            )
                        }
                    } else
                        uiState.faqs?.get(index - listPositions.indexOf(4) - 1)?.let {
                            // Every FAQ row except the last is drawn with the flag false; when
                            // faqs is null the safe call draws nothing.
                            SupportSubCategory(
                                it,
                                faqItemClick,
                                false
                            )
                        }
                }

                // categories title
                6 -> SupportTitleText(stringResource(R.string.categories))

                // category item, the last one is flagged
                7 -> {
                    // Uses the same position rule as the FAQ rows, measured from the categories
                    // title id 6.
                    val categories = uiState.categories
                    // For ids [0,6,7,7,9], indexOf(6) is 1, so index 3 gives position 2, which
                    // equals a category list size of 2 and marks that row as the last.
                    if (categories != null &&
                        index - listPositions.indexOf(6) == categories.size
                    ) {
                        uiState.categories?.get(index - listPositions.indexOf(6) - 1)?.let {
                            SupportCategory(it,
                                categoryItemClick,
                                true)
                        }
                    } else
                        uiState.categories?.get(index - listPositions.indexOf(6) - 1)?.let {
                            // Any category row that is not the last one gets the flag false.
                            SupportCategory(it,
                                categoryItemClick,
                                false)
                        }

                }

                // closed tickets
                8 -> {
                    SupportClosedTicket(closedTicketClicked)
                }

                // call support
                else -> {
                    // Any id not matched above falls through to the call support row;
                    // handleListSize uses 9 for it.
                    Box(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.margin_medium))
                            .fillMaxWidth(),
                    ) {
                        // The button is always enabled, and uiState.buttonLoading controls its
                        // loading state.
                        VionaButton(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.snapp_button_height)),
                            enabled = true,
                            loading = uiState.buttonLoading,
                            onClick = callSupportClicked,
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = AppTheme.extraColors.gray03
                            )
                        ) {
                            // The icon's content description uses the same string as the button
                            // label.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_call),
                                contentDescription = stringResource(
                                    id = R.string.call_support_button
                                )
                            )
                            Text(
                                text = stringResource(R.string.call_support_button),
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
