/*
 * Shows a modal dialog built from three string resources: a bold heading, a body line and a
 * full-width, button-styled text. The dialog keeps no state of its own. It stays on screen for as
 * long as the caller keeps composing ShowFirstTimeCardDialog, and the button hands control back
 * through the dismissRequest callback.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.galdeto.compose_uikit.utils.CustomDialogPosition
import cab.snapp.driver.common.R
import cab.snapp.driver.financial.R as FinancialR

/**
 * Renders the dialog each time it is composed, so the caller alone decides when it appears.
 * dismissRequest is called only from the button's click handler. A caller that ignores that
 * callback leaves the dialog on screen indefinitely.
 */
@Composable
fun ShowFirstTimeCardDialog(dismissRequest: () -> Unit) {
    // onDismissRequest is an empty lambda and dismissOnClickOutside is false, so neither a back
    // press nor a tap outside the card closes the dialog; pressing the button is the only way out.
    // usePlatformDefaultWidth = false drops the platform's default dialog width, which lets
    // fillMaxWidth on the Column span the window. Inside, a large-margin Spacer comes before the
    // heading, between each pair of elements and after the button, giving four equal gaps.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false),
        content = {
            Column(
                modifier = Modifier
                    .customDialogModifier(CustomDialogPosition.BOTTOM)
                    .background(
                        color = colorResource(R.color.background),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.dialog_base_corner_radius_medium)),
                    )
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_medium),
                    ),
                verticalArrangement = Arrangement.Top,
                content = {
                    Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.margin_large)))
                    Text(
                        text = stringResource(FinancialR.string.submit_card_number),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.CenterStart),
                        color = colorResource(R.color.gray08),
                        fontSize = dimensionResource(R.dimen.button_large_max_text_size).getTextSp(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                    Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.margin_large)))
                    Text(
                        text = stringResource(FinancialR.string.must_be_your_card_number),
                        color = colorResource(R.color.gray07),
                        fontSize = dimensionResource(R.dimen.text_size_large).getTextSp(),
                    )
                    Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.margin_large)))

                    Text(
                        text = stringResource(FinancialR.string.i_noticed),
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.button_height))
                            .background(
                                color = colorResource(R.color.blue),
                                shape = RoundedCornerShape(dimensionResource(R.dimen.padding_medium)),
                            )
                            .clickable { dismissRequest() }
                            .fillMaxWidth()
                            .wrapContentSize(Alignment.Center),
                        color = colorResource(R.color.white),
                        fontSize = dimensionResource(R.dimen.text_size_large).getTextSp(),
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(height = dimensionResource(R.dimen.margin_large)))
                },
            )
        },
    )
}
