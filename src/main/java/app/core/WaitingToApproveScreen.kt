/*
 * Draws the body shown while an IBAN change awaits approval: a hint, then either a countdown or an
 * expired-link error, a divider, and a row with a cancel button and a retry button. Everything
 * shown comes from IbanUiState and the three callbacks, so the composable keeps no state of its
 * own. Cancelling takes two steps: the cancel button only calls
 * showCancelEditingIBanConfirmation(true), while cancelEdit is handed to
 * ShowCancelEditingIBanConfirmation at the top of the column.
 */
@file:JvmName("WaitingToApproveScreen")

package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

@Composable
fun ShowWaitingToApproveBody(
    uiState: IbanUiState,
    retry: () -> Unit,
    cancelEdit: () -> Unit,
    showCancelEditingIBanConfirmation: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.margin_standard))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Composed first on every pass with the state and both cancel callbacks; whether it
        // displays anything is decided inside that composable, not here.
        ShowCancelEditingIBanConfirmation(uiState, cancelEdit, showCancelEditingIBanConfirmation)

        Text(
            text = stringResource(id = FinancialR.string.hint_sheba_activation),
            color = colorResource(id = cab.snapp.driver.common.R.color.gray07),
            fontSize = dimensionResource(cab.snapp.driver.common.R.dimen.text_size_medium).value.sp
        )

        // The weighted spacer absorbs all height left over in the column, pushing the timer,
        // divider and buttons down to the bottom edge.
        Spacer(Modifier.weight(1f))


        // A non-null timer is run through ArabicNumberConverter and formatted into the validity
        // message; a null timer means the window has ended, so the error text takes its place. The
        // orEmpty call only satisfies the nullable type, since null was already ruled out.
        if (uiState.timer != null)
            Text(
                stringResource(
                    id = FinancialR.string.link_validate_time,
                    ArabicNumberConverter.convertToArabicNumber(uiState.timer.orEmpty())
                ),
                Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center),
                colorResource(cab.snapp.driver.common.R.color.gray06),
                textAlign = TextAlign.Center,
            )
        else
            TextErrorView(stringResource(id = FinancialR.string.link_validate_time_finished), alignment = Alignment.Center)

        Spacer(Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)))

        Divider(
            Modifier.height(1.dp),
            color = colorResource(id = cab.snapp.driver.common.R.color.gray03),
        )

        Spacer(Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium)))


        // Weights 1 and 3 split the width left after the fixed spacer, so with 320dp free the
        // cancel button gets 80dp and the retry button 240dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
        ) {

            VionaButton(
                modifier = Modifier
                    .weight(1f)
                    .height(height = dimensionResource(id = cab.snapp.driver.common.R.dimen.button_height)),
                onClick = {
                        showCancelEditingIBanConfirmation(true)
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(cab.snapp.driver.common.R.color.gray02),
                ),
            ) {
                Icon(
                    painterResource(id = cab.snapp.driver.common.R.drawable.ic_rejected),
                    stringResource(id = cab.snapp.driver.common.R.string.no),
                    tint = colorResource(id = cab.snapp.driver.common.R.color.gray08)
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_tiny)))
                Text(stringResource(id = cab.snapp.driver.common.R.string.no), color = colorResource(cab.snapp.driver.common.R.color.gray08))
            }

            Spacer(modifier = Modifier.width(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)))

            VionaButton(
                modifier = Modifier
                    .weight(3f)
                    .height(height = dimensionResource(id = cab.snapp.driver.common.R.dimen.button_height)),
                loading = uiState.showSnappLoading,
                onClick = {
                    if (!uiState.showSnappLoading) retry()
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(cab.snapp.driver.common.R.color.blue),
                ),
            ) {
                // Same layout as the cancel button: icon, tiny gap, label, with the label string
                // doubling as the icon's content description.
                Icon(
                    painterResource(id = R.drawable.ic_approved),
                    stringResource(id = R.string.add_bank_account_send_email_button),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_tiny)))
                Text(stringResource(id = R.string.add_bank_account_send_email_button), color = Color.White)
            }

        }
    }
}
