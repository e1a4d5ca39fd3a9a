/*
 * Shows a summary after a ride: a title, a line reporting the added balance, a bordered box with
 * the net income, and a close button. PostRideFeedbackScreen reads pureIncome from the UI state
 * and passes it down to PostRideFeedbackScreenBiker, which passes it on to PureIncomeBox. The
 * screen has no state of its own. Closing is left to the onCloseButtonClick callback.
 */
package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as RideR

@Composable
fun PostRideFeedbackScreen(
    uiState: PostRideFeedbackUiState,
    onCloseButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(dimensionResource(R.dimen.padding_standard))
    ) {
        // Only pureIncome is read from the state here.
        PostRideFeedbackScreenBiker(uiState.pureIncome)
        // The let ignores its receiver, so the height comes from the common
        // R.dimen.padding_2xlarge, not from the ride module's dimension.
        Spacer(modifier = Modifier.height(dimensionResource(RideR.dimen.padding_2xlarge.let { R.dimen.padding_2xlarge })))
        // The lambda only forwards the click. The button spans the full width on a gray02
        // background.
        BaseButton(
            { onCloseButtonClick() },
            Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.extraColors.gray02)
        ) {
            Text(text = stringResource(RideR.string.close))
        }
    }
}

@Composable
fun PostRideFeedbackScreenBiker(pureIncome: Double) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(RideR.string.complete_biker_payment_process),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.h3
        )
        // The added_balance format string takes pureIncome through formatDouble, the same way the
        // amount in the box below is formatted.
        Text(
            text = stringResource(RideR.string.added_balance, pureIncome.formatDouble()),
            color = MaterialTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.body1
        )
        PureIncomeBox(pureIncome)
    }
}

@Composable
fun PureIncomeBox(pureIncome: Double) {
    // Modifier order matters here. The top padding comes before the border, so the gap sits
    // outside the box. The clip comes before the background, so the gray fill stays inside the
    // rounded corners. The last padding comes after the background, so it makes inner spacing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.padding_medium))
            .border(
                BorderStroke(dimensionResource(R.dimen.one_width), AppTheme.extraColors.gray03),
                RoundedCornerShape(dimensionResource(R.dimen.padding_small))
            )
            .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
            .background(AppTheme.extraColors.gray02)
            .padding(dimensionResource(R.dimen.padding_xsmall)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Long translations are cut to two lines with an ellipsis, so the box does not grow
        // without limit.
        Text(
            text = stringResource(R.string.pure_biker_payment_income),
            color = MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body1
        )
        // The weighted spacer takes all the free width and pushes the amount to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(RideR.string.pure_income, pureIncome.formatDouble()),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_2xsmall)),
            color = MaterialTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body1
        )
    }
}
