/*
 * Lays out the rating report as one fading list. RatingReportBody groups the compliments into
 * pairs, then fills a LazyColumn with a header, the distribution card, an empty-compliments
 * message and one row per pair. Each pair row goes through ContainerItem, which measures its row
 * and feeds that height back so both cells match. RatingReasonBadge draws each compliment, and
 * unDependHeight chooses between a fixed and a wrapped height.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.material.Text

import cab.snapp.driver.common.R
import cab.snapp.driver.rating.models.entities.ComplimentType

/**
 * Places two cells side by side with equal weight and a small gap between them. It gives both the
 * same height by measuring the row after layout and applying that height to each cell on the next
 * composition.
 */
@Composable
fun ContainerItem(
    contentOne: @Composable (Modifier) -> Unit,
    contentTwo: @Composable (Modifier) -> Unit
) {
    // The height is null until the first layout pass, so the first composition lets both cells
    // wrap their content. Once it is set, reading it here recomposes the cells with a fixed
    // height.
    val itemHeightState: MutableState<Dp?> = remember { mutableStateOf(null) }
    val density: Density = LocalDensity.current
    // The Row takes the height of its tallest cell, because its padding is horizontal only.
    // onGloballyPositioned converts that pixel height to dp with the current density and writes it
    // through component2, which is the state's setter.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.background)
        .padding(horizontal = dimensionResource(id = R.dimen.padding_standard))
        .onGloballyPositioned {
            // Store the row's measured height so both cells can share it
            itemHeightState.component2().invoke(with(density) { it.size.height.toDp() })
        }) {
        // component1 is the state's getter. Because it holds the taller cell's height, the shorter
        // cell is stretched to match.
        contentOne.invoke(
            Modifier
                .unDependHeight(itemHeightState.component1())
                .weight(1f)
        )
        Spacer(
            modifier = Modifier
                .width(
                    dimensionResource(
                        id = app.galdeto.compose_uikit.R.dimen.padding_small
                    )
                )
        )
        contentTwo.invoke(
            Modifier
                .unDependHeight(itemHeightState.component1())
                .weight(
                    1f
                )
        )
    }
}

@Composable
fun RatingReportBody(
    modifier: Modifier,
    visible: Boolean,
    fillRatingCompliments: List<ComplimentEntity>,
    fillRatingDistribution: RatingDistributes,
    rating: Double,
    label: String,
    ratingMessage: String,
    showCompliments: Boolean,
    onBackButtonClick: () -> Unit
) {
    // The pairing is remembered with the compliment list as its key, so it is recomputed when that
    // list changes rather than on every recomposition.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Group compliments two per row; an odd last one is paired with null
        val pairCompliments: List<Pair<ComplimentEntity, ComplimentEntity?>> = remember(
            fillRatingCompliments
        ) {
            buildList {
                val updatedReason: MutableList<ComplimentEntity> = fillRatingCompliments.toMutableList()
                val updatedReasonSize: Int = updatedReason.size
                // The loop steps through even indices. For 5 compliments the index is 0, 2 and 4,
                // giving (0,1), (2,3) and (4,null). For an empty list the range 0..-1 is empty and
                // no pairs are made.
                for (index in 0..updatedReason.size - 1 step 2) {
                    if (updatedReasonSize > index + 1) {
                        add(
                            Pair(
                                updatedReason[index],
                                updatedReason[index + 1]
                            )
                        )
                    } else if (updatedReasonSize == index + 1) {
                        // This branch is reached only at the last even index of an odd-sized list,
                        // because the index never exceeds size - 1.
                        add(
                            Pair(
                                updatedReason[index],
                                null
                            )
                        )
                    }
                }
            }
        }
        LazyColumn(modifier = modifier) {
            item {
                RatingReportHeaderItem(
                    label = label,
                    rating = rating,
                    ratingMessage = ratingMessage,
                    onBackButtonClick = onBackButtonClick
                )
            }
            item {
                RatingDistributionItem(distribution = fillRatingDistribution)
            }
            item {
                EmptyComplimentsItem(
                    showCompliments = showCompliments,
                    compliments = fillRatingCompliments
                )
            }
            // Adds one lazy item per pair after the three fixed items; each item looks up its pair
            // by index.
            items(pairCompliments.size) { index ->
                ComplimentPairsItems(pairs = pairCompliments, index = index)
            }
        }
    }
}

/**
 * Draws one compliment's rating reason message as centered caption text inside a rounded border.
 * The border is green for POSITIVE compliments and the theme's error color for any other type.
 */
@Composable
fun RatingReasonBadge(
    compliment: ComplimentEntity,
    modifier: Modifier
) {
    val badgeBorderWidth = dimensionResource(id = R.dimen.divider_width)
    val badgeBorderColor = if (compliment.complimentType == ComplimentType.POSITIVE) {
        AppTheme.extraColors.green
    } else {
        MaterialTheme.colors.error
    }
    val badgeBorderShape = RoundedCornerShape(dimensionResource(id = R.dimen.tab_layout_corner_radius))
    Text(
        text = compliment.ratingReason.message,
        modifier = modifier
            .border(
                BorderStroke(badgeBorderWidth, badgeBorderColor),
                badgeBorderShape
            )
            .padding(dimensionResource(id = R.dimen.margin_medium))
            .wrapContentSize(Alignment.Center),
        color = MaterialTheme.colors.onBackground,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.caption
    )
}

/**
 * A null height means the row has not been measured yet, so the cell wraps its content; otherwise
 * the cell is forced to the given height.
 */
fun Modifier.unDependHeight(heightDp: Dp?) = if (heightDp != null) height(heightDp) else wrapContentHeight()
