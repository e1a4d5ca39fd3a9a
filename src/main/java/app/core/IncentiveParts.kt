package app.core

import androidx.compose.foundation.background
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.incentive.R as IncentiveR

/**
 * Pieces shared by the incentive list and the incentive history screens.
 */

/**
 * Bottom bar of the incentive screen: one full-width button that opens the incentive history.
 */
@Composable
internal fun IncentiveFooter(onIncentiveHistoryClicked: () -> Unit) {
    Box(
        Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(dimensionResource(R.dimen.padding_standard))
    ) {
        VionaButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.button_height)),
            onClick = onIncentiveHistoryClicked
        ) {
            Text(text = stringResource(IncentiveR.string.incentive_show_incentive_history_button))
        }
    }
}

/**
 * Label of the button that opens and closes an incentive's rules; the arrow points up while they
 * are open.
 */
@Composable
internal fun ExpandButtonContent(expanded: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(IncentiveR.string.incentive_item_expand_button),
            style = MaterialTheme.typography.button
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_drop_down_24dp),
            contentDescription = null,
            modifier = Modifier.rotate(if (expanded) 180f else 0f)
        )
    }
}

/** A payment's amount in tomans with thousands separators, e.g. 125000 rials gives "12,500". */
internal fun getFormattedAmountAsTomans(payment: IncentivePayment): String =
    formatInteger(payment.getAmountAsTomans())

/** The bar view that draws an incentive's steps. */
internal fun StepperViewFactory(context: Context, steps: List<StepperItem>): StepperView =
    StepperView(context).apply { this.steps = steps }

/**
 * Turns an incentive's steps into stepper items with the first normalizer that applies to its
 * type (hierarchical or target based); other types show no steps.
 */
internal class StepperStepsNormalizer(private val awardTextContainer: String) {
    fun normalizeStepsForStepper(incentive: IncentiveEntity): List<StepperItem> =
        listOf(AwardNormalizer(incentive), TargetBasedAwardNormalizer(incentive))
            .firstOrNull { it.isApplicable() }
            ?.normalize(awardTextContainer)
            .orEmpty()
}
