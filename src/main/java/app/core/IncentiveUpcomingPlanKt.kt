/*
 * Renders a card for an incentive plan: its title and description, a countdown of the remaining
 * time, and its rules, split by dividers. IncentiveUpcomingPlan lays the private composables out
 * in one column. Only RemainingTimeValueText holds state, a once-per-second countdown seeded from
 * timeout, and it reports through onTimerUpcomingPlanFinished when that count is zero or less.
 * Each text helper takes a typography headline style and overrides its size with getTextSp of a
 * max-size dimension.
 */
@file:JvmName("IncentiveUpcomingPlanKt")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R
import cab.snapp.driver.incentive.R as IncentiveR
import kotlinx.coroutines.delay

/**
 * timeout is read only when RemainingTimeValueText is first composed; a null timeout counts as
 * zero, so the callback fires right away.
 */
@Composable
fun IncentiveUpcomingPlan(
    incentive: IncentiveEntity,
    timeout: Long?,
    onTimerUpcomingPlanFinished: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.margin_small)),
        backgroundColor = MaterialTheme.colors.background,
        elevation = dimensionResource(id = IncentiveR.dimen.card_elevation),
        border = BorderStroke(dimensionResource(id = R.dimen.divider_height), AppTheme.extraColors.gray03),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.custom_card_view_inner_layer_radius))
    ) {
        // The two padding modifiers stack, so the horizontal inset is padding_xsmall plus
        // margin_standard, and IntrinsicSize.Min sizes the column to its children's minimum
        // intrinsic height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(vertical = dimensionResource(id = R.dimen.padding_standard), horizontal = dimensionResource(id = R.dimen.padding_xsmall))
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top
        ) {
            TitleText(incentive.title)
            BulletItem(incentive.description)
            VionaDivider()

            RemainingTimeValueText(timeout = timeout, onTimerUpcomingPlanFinished)
            RemainingTimeLabel()
            VionaDivider()

            RulesLabel()
            RulesBulletList(incentive.rulesDescription)
        }
    }
}

@Composable
private fun TitleText(title: String) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        style = MaterialTheme.typography.h4.copy(
            fontSize = getTextSp(dimensionResource(id = R.dimen.headline_4_max_text_size))
        ),
    )
}

@Composable
private fun BulletItem(description: String?) {
    // A null description becomes an empty string, so BulletList always receives text.
    BulletList(
        modifier = Modifier.padding(
            top = dimensionResource(R.dimen.margin_standard),
        ),
        content = description.orEmpty()
    )
}

@Composable
private fun RemainingTimeValueText(timeout: Long?, onTimerUpcomingPlanFinished: () -> Unit) {
    // remember has no key, so the count keeps its own value and ignores later changes to timeout.
    var remainingTime by remember { mutableStateOf(timeout ?: 0L) }
    // Recomputed on every recomposition from the current count rather than fixed at the start, so
    // it flips to true when the countdown reaches zero.
    val isStartAssignToZero = remainingTime <= 0L

    // Keyed on Unit, so the loop starts once each time this composable enters composition and is
    // cancelled when it leaves. With timeout 3 the text shows 3, then 2, 1 and 0 one second apart,
    // and the loop stops at 0.
    LaunchedEffect(key1 = Unit) {
        // A start at zero or below never counts down, so a negative timeout is not decremented
        // further.
        if (isStartAssignToZero) return@LaunchedEffect
        delay(1000L)
        while (true) {
            --remainingTime
            if (remainingTime <= 0L) break
            delay(1000L)
        }
    }

    // This runs once when the time becomes zero or less, including once the countdown has ended,
    // not on every recomposition.
    LaunchedEffect(key1 = isStartAssignToZero) {
        // With a start of zero or less this is already true on the first composition, so the
        // callback runs with no delay.
        if (isStartAssignToZero) {
            onTimerUpcomingPlanFinished()
        }
    }

    // The count passes through getRemainingTimeInMinute and then ArabicNumberConverter on each
    // recomposition, so each tick redraws this text.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = ArabicNumberConverter.convertToArabicNumber(
            getRemainingTimeInMinute(
                remainingTime
            )
        ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h2.copy(
            fontSize = getTextSp(dimensionResource(id = R.dimen.headline_2_max_text_size))
        ),
    )
}

@Composable
private fun RemainingTimeLabel() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(IncentiveR.string.incentive_upcoming_plans_remaining_time_label),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.h4.copy(
            fontSize = getTextSp(dimensionResource(id = R.dimen.headline_4_max_text_size))
        ),
    )
}

@Composable
private fun RulesLabel() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(IncentiveR.string.incentive_upcoming_plans_rules_label),
        style = MaterialTheme.typography.h3.copy(
            fontSize = getTextSp(dimensionResource(id = R.dimen.headline_3_max_text_size))
        ),
    )
}

@Composable
private fun RulesBulletList(rulesDescription: String) {
    // TopStart keeps the rules list in the top leading corner when it is narrower than the
    // full-width box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.margin_standard)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        BulletList(
            content = rulesDescription
        )
    }
}
