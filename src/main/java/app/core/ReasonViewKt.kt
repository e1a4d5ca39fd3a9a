/*
 * Renders a rating-reason picker made of a tab row built from tabList, a thin shadow under it, and
 * a grid of reason items. The composable keeps no selection of its own. The selected tab index,
 * the two lists of selected reason ids and the showNegativeReasons flag all come from the caller,
 * and taps go back out through updateSelectedTabIndex and selectReason. Each tab's
 * ReasonPageType.state sets its label, its colour and which selected-id list feeds its count
 * badge. showNegativeReasons alone sets the grid's source list and the colour of both the
 * indicator and the item highlight.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.ride.rating.models.entities.ReasonPageType
import cab.snapp.driver.riderating.R

/**
 * The caller owns all state and must recompose this with new arguments after each callback.
 * tabCount is only read through toInt(), so 1.0f and 1.9f both count as one tab. When tabList has
 * more than one entry, selectedTabIndex must be a valid index into it, because the indicator looks
 * it up directly.
 */
@Composable
fun ReasonView(
    updateSelectedTabIndex: (Int, Boolean) -> Unit,
    selectReason: (RatingReason) -> Unit,
    tabList: List<ReasonPageType>,
    showNegativeReasons: Boolean,
    positiveReasons: List<RatingReason>,
    negativeReasons: List<RatingReason>,
    selectedNegativeReasonsSet: List<Int>,
    selectedPositiveReasonsSet: List<Int>,
    selectedTabIndex: Int,
    tabCount: Float,
) {
    // Each tab computes its own copies of these two just before its Tab is composed. The tab's text, color
    // and badge therefore read the values of the tab being built.
    var isSelectedTab by remember { mutableStateOf(false) }
    var pageState by remember { mutableStateOf(false) }

    // With zero or one tab position the indicator always uses position 0, so a selectedTabIndex of
    // 1 with a single tab cannot index past the end. The indicator colour follows
    // showNegativeReasons, not the selected tab's state. For example, with showNegativeReasons
    // true it is green even when a tab whose state is false is selected.
    TabRow(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background),
        selectedTabIndex = selectedTabIndex,
        backgroundColor = Color.Transparent,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier =
                Modifier
                    .tabIndicatorOffset(
                        tabPositions[if (tabPositions.size <= 1) 0 else selectedTabIndex],
                    ),
                height = dimensionResource(id = R.dimen.tab_layout_bottom_indicator_height),
                color = if (showNegativeReasons) AppTheme.extraColors.green else MaterialTheme.colors.error,
            )
        },
    ) {
        // These locals shadow the remembered vars above for the rest of this tab's content, so
        // every read below uses the current index and tabItem.
        tabList.forEachIndexed { index, tabItem ->
            val isSelectedTab = selectedTabIndex == index
            val pageState = tabItem.state

            // The click passes both the index and that tab's state, so the caller can update the
            // selected index and the page side in one call.
            Tab(
                selected = isSelectedTab,
                onClick = { updateSelectedTabIndex(index, tabItem.state) },
                text = {
                    Row(
                        modifier =
                        Modifier.padding(
                            vertical = dimensionResource(id = app.galdeto.compose_uikit.R.dimen.padding_medium),
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Text of Tab layout
                        Text(
                            text =
                            if (pageState) {
                                // A true state always gives the positive label, whatever tabCount
                                // is.
                                stringResource(id = R.string.positive_tab_text)
                            } else {
                                // For a false state the label depends on the tab count. A tabCount
                                // of 1.0f picks one_start_title, and 2.0f picks negative_tab_text.
                                if (tabCount.toInt() == 1) {
                                    stringResource(id = R.string.one_start_title)
                                } else {
                                    stringResource(id = R.string.negative_tab_text)
                                }
                            },
                            color =
                            when {
                                (pageState && isSelectedTab) -> AppTheme.extraColors.green
                                (!pageState && isSelectedTab) -> MaterialTheme.colors.error
                                else -> AppTheme.extraColors.gray06
                            },
                            fontSize = getTextSp(dimensionResource(id = cab.snapp.driver.common.R.dimen.text_size_medium)),
                            style = MaterialTheme.typography.body1,
                            fontWeight = FontWeight.Bold,
                        )

                        // Badge of Tab layout
                        Box {
                            // A true-state tab shows the green badge only when at least one
                            // positive id is selected. Its number is the list size, so three ids
                            // show the converted form of "3". Duplicate ids in the list would each
                            // be counted.
                            if (pageState && selectedPositiveReasonsSet.isNotEmpty()) {
                                Text(
                                    text = convertToArabicNumber(selectedPositiveReasonsSet.size.toString()),
                                    modifier =
                                    Modifier
                                        .padding(dimensionResource(id = app.galdeto.compose_uikit.R.dimen.margin_xsmall))
                                        .clip(CircleShape)
                                        .background(AppTheme.extraColors.green)
                                        .size(dimensionResource(id = R.dimen.badge_max_text_size_dp)),
                                    color = Color.White,
                                    fontSize =
                                    getTextSp(dimensionResource(id = R.dimen.reason_tab_counter_text_size)),
                                    style = MaterialTheme.typography.subtitle2,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                )
                            }
                            // This condition is the exact opposite of the one above on pageState,
                            // so each tab shows at most one badge. A false-state tab shows the
                            // negative count in the error colour, and an empty list shows no
                            // badge.
                            if (!pageState && selectedNegativeReasonsSet.isNotEmpty()) {
                                Text(
                                    text = convertToArabicNumber(selectedNegativeReasonsSet.size.toString()),
                                    modifier =
                                    Modifier
                                        .padding(dimensionResource(id = app.galdeto.compose_uikit.R.dimen.margin_xsmall))
                                        .clip(CircleShape)
                                        .background(MaterialTheme.colors.error)
                                        .size(dimensionResource(id = R.dimen.badge_max_text_size_dp)),
                                    color = Color.White,
                                    fontSize =
                                    getTextSp(dimensionResource(id = R.dimen.reason_tab_counter_text_size)),
                                    style = MaterialTheme.typography.subtitle2,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                },
            )
        }
    }

    // This is composed after the TabRow, in whatever layout the caller places this composable.
    BottomShadow(
        0.13f,
        dimensionResource(id = R.dimen.tab_layout_bottom_shadow_height),
    )

    // When showNegativeReasons is true the grid lists positiveReasons, and otherwise
    // negativeReasons. The highlight colour uses the same flag as the tab indicator, so the two
    // always match. An item counts as selected if its id is in either selected list, whichever
    // list is on screen. Tapping an item hands the whole RatingReason to selectReason, and the
    // caller decides how the selected lists change. The grid's third lambda argument is ignored.
    CustomLazyVerticalGrid(
        items = if (showNegativeReasons) positiveReasons else negativeReasons,
        modifier =
        Modifier
            .wrapContentSize()
            .padding(
                start = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                top = 0.dp,
                end = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard),
                bottom = 0.dp,
            ),
    ) { modifier, item, _ ->
        ReasonItem(
            modifier = modifier,
            text = item.text,
            isSelected =
            selectedPositiveReasonsSet.contains(item.id) || selectedNegativeReasonsSet.contains(item.id),
            onClick =
            {
                selectReason(item)
            },
            highlightColor = if (showNegativeReasons) AppTheme.extraColors.green else MaterialTheme.colors.error,
        )
    }
}
