/*
 * Shows a modal dialog that lists an origin (name, address, phone), a box description and a
 * destination (name, address, phone) as label-and-value rows. CarboxModal takes every string and
 * both callbacks from the caller and passes them to BoxDetails as the dialog content. BoxDetails
 * builds each row from Label and StyledText. Only the destination phone reacts to taps, forwarding
 * them to onDestinationCallClick. The caller owns visibility, so the dialog shows or hides
 * according to the visible flag it passes in.
 */
@file:JvmName("CarBoxKt")

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection

import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R.string

@Composable
fun CarboxModal(
    visible: Boolean,
    onDismiss: () -> Unit,
    originName: String,
    originAddress: String,
    originPhone: String,
    destinationName: String,
    destinationAddress: String,
    destinationPhone: String,
    boxInfo: String,
    onDestinationCallClick: () -> Unit
) {
    // BoxDetails is called positionally, and its parameter order differs from this function's,
    // with boxInfo fourth rather than just before the callback. All of these are Strings, so
    // reordering arguments here would still compile but put text in the wrong rows.
    BalyModalDialog(
        modifier = Modifier.fillMaxWidth(),
        title = stringResource(string.car_box_details_header),
        positiveButtonText = null,
        negativeButtonText = null,
        onDismiss = { onDismiss() },
        visible = visible,
        content = { BoxDetails(originName, originAddress, originPhone, boxInfo, destinationName, destinationAddress, destinationPhone, onDestinationCallClick) }
    )
}

@Composable
fun BoxDetails(
    originName: String,
    originAddress: String,
    originPhone: String,
    boxInfo: String,
    destinationName: String,
    destinationAddress: String,
    destinationPhone: String,
    onDestinationCallClick: () -> Unit
) {
    // Sections render in a fixed top-down order: origin heading with three rows, box heading with
    // one row, then destination heading with three rows. Every heading and row uses the same small
    // margin as padding.
    Column(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_small)),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(string.car_box_detail_origin),
            modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_small)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.h5
        )
        // SpaceBetween pushes the label to the start edge and the value to the end edge of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_small)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Label(stringResource(string.car_box_name_label))
            StyledText(text = originName)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_small)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Label(stringResource(string.car_box_address_label))
            StyledText(text = originAddress)
        }
        // Only the two phone rows centre their children vertically, so the label lines up with the
        // value when their heights differ.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_small)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Label(stringResource(string.car_box_phone_number_label))
            StyledText(text = originPhone)
        }
        Text(
            text = stringResource(string.car_box_box_detail),
            modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_small)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.h5
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_small)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Label(stringResource(string.car_box_description))
            StyledText(text = boxInfo)
        }
        Text(
            text = stringResource(string.car_box_detail_destination),
            modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_small)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.h5
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_small)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Label(stringResource(string.car_box_name_label))
            StyledText(text = destinationName)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_small)),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Label(stringResource(string.car_box_address_label))
            StyledText(text = destinationAddress)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.margin_small)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Label(stringResource(string.car_box_phone_number_label))
            // The origin phone above is plain text, but this one gets the primary colour, an
            // underline and a clickable modifier. The tap area is only the text's own bounds, not
            // the whole row.
            StyledText(
                modifier = Modifier.clickable(onClick = { onDestinationCallClick() }),
                text = destinationPhone,
                color = MaterialTheme.colors.primary,
                decoration = TextDecoration.Underline
            )
        }
    }
}

/**
 * By default this draws plain text in the inverse colour with no decoration. Callers override
 * color and decoration for emphasis, as the destination phone does. The font size comes from a
 * dimension resource converted through getTextSp and replaces body1's size. Label uses the same
 * resource, so both sides of a row match.
 */
@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppTheme.extraColors.inverse,
    decoration: TextDecoration = TextDecoration.None
) {
    // Text direction is forced to left-to-right, so values such as phone numbers keep their digit
    // order even inside a right-to-left layout.
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.body1.copy(
            fontSize = dimensionResource(id = R.dimen.caption_max_text_size).getTextSp(),
            textDirection = TextDirection.Ltr,
            color = color,
            textDecoration = decoration
        )
    )
}

/**
 * Labels use the gray05 colour and only horizontal padding, which leaves vertical spacing to the
 * enclosing row's padding.
 */
@Composable
fun Label(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_xsmall)),
        color = AppTheme.extraColors.gray05,
        fontSize = dimensionResource(id = R.dimen.caption_max_text_size).getTextSp()
    )
}
