/*
 * Draws a card for one past incentive, showing its payment status, end date, paid amount,
 * description, an award stepper and a collapsible rules section. IncentiveHistory keeps the
 * expanded flag in remembered state and passes it to AnimatedRulesList and ExpandButton. The
 * button's lambda flips the flag, and the recomposition that follows shows or hides the rules.
 * PaymentStepper wraps a classic Android view through AndroidView. Most rows get the same
 * horizontal inset from withStandardPadding.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView

import cab.snapp.driver.common.R
import cab.snapp.driver.incentive.R as incentive_R

@Composable
fun IncentiveHistory(incentive: IncentiveEntity) {
    // Starts collapsed. remember keeps the flag across recompositions only, so it resets when this
    // composable leaves the composition.
    var expanded by remember {
        mutableStateOf(false)
    }
    // The two padding calls add up: margin_small goes on every side, and padding_xsmall is added
    // on top of it at the start edge.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.margin_small))
            .padding(start = dimensionResource(id = R.dimen.padding_xsmall)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.custom_card_view_inner_layer_radius)),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(
            dimensionResource(R.dimen.divider_height),
            AppTheme.extraColors.gray03
        ),
        elevation = dimensionResource(id = incentive_R.dimen.card_elevation),
    ) {
        Column(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_standard))
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the status text all the row width left over, which pushes the
                // date and timer icon to the end edge.
                PaymentStatusText(payment = incentive.payment, Modifier.weight(1f))
                JalaliDateText(incentive.end)
                TimerIcon()
            }
            VionaDivider()
            PaymentRow(payment = incentive.payment)
            BulletListItem(incentive.description)
            PaymentStepper(incentive)
            VionaDivider()
            // When expanded is false, AnimatedVisibility drops the rules from the layout after its
            // exit animation.
            AnimatedRulesList(incentive.rulesDescription, expanded)
            // Toggling here shows or hides the rules with animation.
            ExpandButton({ expanded = !expanded }, expanded)
            SpaceStandard()
        }
    }
}

@Composable
private fun JalaliDateText(endDate: String) {
    // The end string is parsed into a Jalali calendar value, turned into text through the current
    // context, and then passed through convertToArabicNumber before display.
    Text(
        text = LocalContext.current.getDateStringValue(
            endDate.getJalaliDateCalendarTool()
        ).convertToArabicNumber(),
        color = AppTheme.extraColors.gray05
    )
}

@Composable
private fun TimerIcon() {
    // A null contentDescription leaves this icon out of accessibility announcements, so it counts
    // as decorative next to the date text.
    Icon(
        painter = painterResource(id = incentive_R.drawable.ic_baseline_timer_24),
        contentDescription = null,
        modifier = Modifier.padding(
            start = dimensionResource(id = R.dimen.margin_small),
            end = dimensionResource(id = R.dimen.margin_standard)
        ),
        tint = AppTheme.extraColors.gray05
    )
}

@Composable
private fun PaymentLabel() {
    Text(
        stringResource(id = incentive_R.string.incentive_active_plans_payment_label),
        modifier = Modifier.withStandardPadding(),
        style = MaterialTheme.typography.h4
    )
}

@Composable
private fun PaymentValue(payment: IncentivePayment) {
    // The formatted Toman amount fills the placeholder in the container string resource.
    Text(
        stringResource(
            id = incentive_R.string.incentive_payment_value_container,
            getFormattedAmountAsTomans(payment)
        ),
        modifier = Modifier.withStandardPadding(),
        style = MaterialTheme.typography.h4
    )
}

@Composable
private fun PaymentRow(payment: IncentivePayment) {
    // The spacer, the row and the divider all appear only for a positive amount. A zero or
    // negative value hides the whole block with no gap left behind.
    if (payment.getAmountAsTomans() > 0) {
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            PaymentLabel()
            // The weighted spacer takes the free width, which puts the label at the start and the
            // value at the end.
            Spacer(modifier = Modifier.weight(1f))
            PaymentValue(payment)
        }
        VionaDivider(Modifier.withStandardPadding())
    }
}

@Composable
internal fun PaymentStepper(incentive: IncentiveEntity) {
    val context = LocalContext.current
    // The Toman template string is handed to the normalizer, and the step list is rebuilt on every
    // recomposition of this function.
    val stepperAwardList = StepperStepsNormalizer(
        stringResource(id = incentive_R.string.stepper_award_toman_container)
    ).normalizeStepsForStepper(incentive)
    // factory builds the view once, using the list as it was at that moment. update then assigns
    // the current list to steps, so a later recomposition with new data refreshes the existing
    // view instead of showing the list factory captured.
    AndroidView(
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_standard)),
        factory = { StepperViewFactory(context, stepperAwardList) },
        update = { it.steps = stepperAwardList }
    )
}

@Composable
private fun BulletListItem(text: String) {
    BulletList(
        Modifier
            .padding(top = dimensionResource(id = R.dimen.margin_standard))
            .withStandardPadding(),
        text
    )
}

@Composable
private fun AnimatedRulesList(rules: String, expanded: Boolean) {
    // Flipping visible runs the default enter and exit animations on the title and rules together.
    AnimatedVisibility(visible = expanded) {
        Column(verticalArrangement = Arrangement.Top) {
            RulesTitle()
            RulesText(rules)
        }
    }
}

@Composable
private fun RulesText(rules: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.margin_standard))
            .withStandardPadding()
    ) {
        BulletList(content = rules)
    }
}

@Composable
private fun RulesTitle() {
    Text(
        stringResource(id = incentive_R.string.incentive_upcoming_plans_rules_label),
        modifier = Modifier
            .fillMaxWidth()
            .withStandardPadding(),
        style = MaterialTheme.typography.h2
    )
}

@Composable
private fun ExpandButton(clickListener: () -> Unit, expanded: Boolean) {
    // The secondary button style is built with a transparent background, so the button blends into
    // the card.
    val colors = AppTheme.components.button.secondary(Color.Transparent)
    VionaButton(
        modifier = Modifier.height(dimensionResource(id = R.dimen.button_height)),
        onClick = clickListener,
        colors = colors
    ) {
        ExpandButtonContent(expanded)
    }
}

@Composable
private fun PaymentStatusText(payment: IncentivePayment, modifier: Modifier) {
    // The order of checks matters. A payment is tested for unsuccessful first, then for pending.
    // Anything matching neither, including any other state, is shown as successful in green.
    val text = when {
        payment.isUnsuccessful() -> {
            Pair(
                stringResource(id = incentive_R.string.incentive_history_payment_unsuccessful),
                AppTheme.extraColors.error
            )
        }
        payment.isPending() -> {
            Pair(
                stringResource(id = incentive_R.string.incentive_history_payment_pending),
                AppTheme.extraColors.inverse
            )
        }
        else -> {
            Pair(
                stringResource(id = incentive_R.string.incentive_history_payment_successful),
                AppTheme.extraColors.green
            )
        }
    }
    Text(
        text.first,
        modifier = modifier.withStandardPadding(),
        color = text.second,
        style = MaterialTheme.typography.h2
    )
}

@Stable
private fun Modifier.withStandardPadding() = composed {
    padding(horizontal = dimensionResource(R.dimen.margin_standard))
}
