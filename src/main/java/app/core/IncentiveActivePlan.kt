/*
 * Renders one active incentive plan as a card with a title row holding a countdown and timer icon,
 * then description bullets, a stepper of award steps, a payment row and collapsible rules.
 * IncentiveActivePlan owns two pieces of state, the rules toggle and a per-second countdown, and
 * passes their current values down to the private composables, which hold no state of their own.
 * The countdown runs in an effect started once when the card enters composition. The step list is
 * rebuilt on every recomposition and pushed into a classic Android view through AndroidView.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import cab.snapp.driver.incentive.R as IncentiveR
import kotlinx.coroutines.delay

@Composable
fun IncentiveActivePlan(incentive: IncentiveEntity, remainingTime: Long?, onActivePlanExpanded: () -> Unit) {
    val isRulesVisible = remember { mutableStateOf(false) }
    val steps = StepperStepsNormalizer(stringResource(IncentiveR.string.stepper_award_toman_container))
        .normalizeStepsForStepper(incentive)
    // Remembered without a key, so a later change to remainingTime does not restart the countdown;
    // null starts at 0, which renders as expired.
    val timeRemaining = remember { mutableStateOf(remainingTime ?: 0L) }
    val isExpired = timeRemaining.value <= 0

    // Counts the remaining time down once per second
    LaunchedEffect(Unit) {
        // The decrement comes before the delay, so a start of 3 shows 2 at once, then 1 and 0 a
        // second apart. The loop then ends. A start of 0 or less never enters the loop.
        while (timeRemaining.value > 0) {
            timeRemaining.value -= 1
            delay(1000L)
        }
    }

    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(dimensionResource(R.dimen.margin_small))
            .padding(start = dimensionResource(R.dimen.padding_xsmall)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.custom_card_view_inner_layer_radius)),
        backgroundColor = MaterialTheme.colors.background,
        border = BorderStroke(
            dimensionResource(R.dimen.divider_height),
            AppTheme.extraColors.gray03
        ),
        elevation = dimensionResource(IncentiveR.dimen.card_elevation)
    ) {
        Column(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_standard)),
            verticalArrangement = Arrangement.Top
        ) {
            // The title's weight of 1f takes the leftover width, which pushes the time text and
            // icon to the row's end.
            Row(verticalAlignment = Alignment.CenterVertically) {
                ActivePlanTitle(
                    incentive.title,
                    Modifier.weight(1f)
                )
                // Both children read the countdown value, so they recompose on every tick.
                RemainingTime(timeRemaining.value, incentive)
                TimerIcon(timeRemaining.value)
            }
            Description(incentive.description)
            StepsList(steps = steps)
            Payment(incentive.payment)
            // The divider exists only while the rules are shown, so it appears and disappears with
            // them.
            if (isRulesVisible.value) VionaDivider()
            RulesDescription(incentive.rulesDescription, isRulesVisible.value)
            // Flips the rules state and then notifies the caller on every click, whether the rules
            // are opening or closing.
            ExpandButton({
                isRulesVisible.value = isRulesVisible.value.not()
                onActivePlanExpanded()
            }, isRulesVisible.value)
            SpaceStandard()
        }
    }
}

@Composable
private fun ExpandButton(action: () -> Unit, showButton: Boolean) {
    // The button itself is always shown. The flag only goes to ExpandButtonContent, which receives
    // the current expanded state.
    VionaButton(
        modifier = Modifier.height(dimensionResource(R.dimen.button_height)),
        onClick = action,
        colors = AppTheme.components.button.secondary(Color.Transparent)
    ) {
        ExpandButtonContent(showButton)
    }
}

@Composable
private fun Description(description: String) {
    BulletList(
        modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_standard))
            .standardPadding(),
        content = description
    )
}

@Composable
private fun ActivePlanTitle(title: String, modifier: Modifier) {
    // The caller's modifier comes first, so the weight from the row is applied before the
    // horizontal padding.
    Text(
        text = title,
        modifier = modifier.standardPadding(),
        style = MaterialTheme.typography.h4.copy(
            fontSize = getTextSp(dimensionResource(R.dimen.headline_4_max_text_size))
        )
    )
}

@Composable
private fun RemainingTime(remainingTime: Long, incentive: IncentiveEntity) {
    val isExpired = remainingTime <= 0

    // A value of exactly 0 counts as expired. In that case the text is the end date from
    // getDateStringValue, not a remaining time.
    val durationLeft = when {
        isExpired -> LocalContext.current.getDateStringValue(
            incentive.end.getJalaliDateCalendarTool()
        )
        else -> getRemainingTimeInMinute(remainingTime)
    }
    val durationColor = when {
        isExpired -> AppTheme.extraColors.gray05
        else -> MaterialTheme.colors.error
    }

    Text(
        text = durationLeft.convertToArabicNumber(),
        color = durationColor
    )
}

@Composable
private fun TimerIcon(remainingTime: Long) {
    // The tint follows the same rule as RemainingTime, with the error color while time is above
    // zero and gray05 otherwise. contentDescription is null, so accessibility services skip the
    // icon.
    Icon(
        painter = painterResource(id = IncentiveR.drawable.ic_baseline_timer_24),
        contentDescription = null,
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.margin_small),
            end = dimensionResource(R.dimen.margin_standard)
        ),
        tint = if(remainingTime > 0) MaterialTheme.colors.error else AppTheme.extraColors.gray05
    )
}

@Composable
private fun Payment(payment: IncentivePayment) {
    // The whole section, divider included, is left out when getAmountAsTomans is zero or negative.
    if (payment.getAmountAsTomans() > 0) {
        VionaDivider(modifier = Modifier.standardPadding())
        Row(horizontalArrangement = Arrangement.Start) {
            PaymentLabel()
            // The weighted spacer takes the free width, which places the label at the start and
            // the value at the end.
            Spacer(modifier = Modifier.weight(1f))
            PaymentValue(payment)
        }
    }
}

@Composable
private fun PaymentLabel() {
    Text(
        text = stringResource(IncentiveR.string.incentive_active_plans_payment_label),
        modifier = Modifier.standardPadding(),
        style = MaterialTheme.typography.h4
    )
}

@Composable
private fun PaymentValue(payment: IncentivePayment) {
    val paymentInTomansFormatted = getFormattedAmountAsTomans(payment)
    // The formatted amount fills the string resource's placeholder before the whole text goes
    // through convertToArabicNumber.
    val paymentInTomansFormattedWithText = stringResource(
        IncentiveR.string.incentive_payment_value_container,
        paymentInTomansFormatted
    )

    Text(
        text = paymentInTomansFormattedWithText.convertToArabicNumber(),
        modifier = Modifier.standardPadding(),
        style = MaterialTheme.typography.h4
    )
}

@Composable
private fun RulesDescription(description: String, isVisible: Boolean) {
    // AnimatedVisibility animates the label and text in and out together when isVisible changes.
    AnimatedVisibility(visible = isVisible) {
        Column {
            RulesLabel()
            RulesText(description)
        }
    }
}

@Composable
private fun RulesLabel() {
    Text(
        text = stringResource(IncentiveR.string.incentive_upcoming_plans_rules_label),
        modifier = Modifier.fillMaxWidth()
            .standardPadding(),
        style = MaterialTheme.typography.h2.copy(
            fontSize = getTextSp(dimensionResource(R.dimen.headline_2_max_text_size))
        )
    )
}

@Composable
private fun RulesText(description: String) {
    // The margin_standard padding applies on all sides, and standardPadding adds more horizontal
    // padding, so the rules text sits further in than RulesLabel.
    Box(
        Modifier.fillMaxWidth()
            .padding(dimensionResource(R.dimen.margin_standard))
            .standardPadding()
    ) {
        BulletList(content = description)
    }
}

@Composable
private fun StepsList(steps: List<StepperItem>) {
    val context = LocalContext.current
    // The factory runs once, when the view is created. update runs on later recompositions and
    // assigns the current list, so the view tracks newly normalized steps.
    AndroidView(
        factory = { StepperViewFactory(context, steps) },
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_standard)),
        update = { it.steps = steps }
    )
}

@Stable
private fun Modifier.standardPadding() = composed {
    padding(horizontal = dimensionResource(R.dimen.margin_standard))
}
