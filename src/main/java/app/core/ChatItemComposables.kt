/*
 * Draws one user chat message as a rounded gray bubble: the message text on top and, beneath it, a
 * row with the date followed by the time, both derived from the message's createdAt. UserChatItem
 * builds the strings and hands them to showMessageText, showDate and showTime. These three share
 * one gray caption style and differ only in their padding.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.support.R
import cab.snapp.driver.common.R as CommonR

@Composable
fun UserChatItem(messages: SupportChatMessages) {
    val context = LocalContext.current
    // Padding comes before background, so the bubble is inset by padding_medium inside the item's
    // bounds. RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order,
    // so only the top-start corner stays square.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_medium))
            .background(
                color = AppTheme.extraColors.gray03,
                shape = RoundedCornerShape(
                    0.dp,
                    dimensionResource(CommonR.dimen.radius_standard),
                    dimensionResource(CommonR.dimen.radius_standard),
                    dimensionResource(CommonR.dimen.radius_standard)
                )
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // A null text still emits an empty Text, so the bubble keeps its padding.
        showMessageText(messages.text ?: "")
        // A null createdAt short-circuits to an empty string, and the time Text then shows only
        // its padding.
        val time = messages.createdAt?.getJalaliTime()?.convertToArabicNumber() ?: ""
        Row(horizontalArrangement = Arrangement.Start) {

            // Unlike the time, this call is made even when createdAt is null, passing null
            // straight to getGeorgeDateStringValue.
            showDate(
                context.getGeorgeDateStringValue(
                    messages.createdAt?.getJalaliDateCalendarTool()
                )
                    .convertToArabicNumber()
            )
            // In the Start-arranged row the time comes after the date, following the layout
            // direction.
            showTime(time)
        }
    }

}

/**
 * The font size is derived from the caption_max_text_size dimension through getTextSp. The bottom
 * padding is only padding_small, which brings the date row up close to the text.
 */
@Composable
fun showMessageText(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .wrapContentSize(Alignment.CenterStart)
            .padding(
                start = dimensionResource(R.dimen.padding_medium),
                top = dimensionResource(R.dimen.padding_medium),
                end = dimensionResource(R.dimen.padding_medium),
                bottom = dimensionResource(R.dimen.padding_small)
            ),
        color = AppTheme.extraColors.gray06,
        style = MaterialTheme.typography.caption.copy(
            fontSize = getTextSp(dimensionResource(CommonR.dimen.caption_max_text_size)),
            color = AppTheme.extraColors.gray06
        ),
        textAlign = TextAlign.Start
    )
}

@Composable
fun showDate(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .wrapContentSize(Alignment.CenterStart)
            .padding(
                start = dimensionResource(R.dimen.padding_medium),
                top = dimensionResource(R.dimen.padding_small),
                end = dimensionResource(R.dimen.padding_small),
                bottom = dimensionResource(R.dimen.padding_small)
            ),
        color = AppTheme.extraColors.gray06,
        style = MaterialTheme.typography.caption.copy(
            fontSize = getTextSp(dimensionResource(CommonR.dimen.caption_max_text_size)),
            color = AppTheme.extraColors.gray06
        ),
        textAlign = TextAlign.Start
    )
}

/**
 * Its start padding is padding_2xsmall against the date's end padding of padding_small, so the
 * time sits just beside the date. Its end padding of padding_medium mirrors the date's start
 * padding.
 */
@Composable
fun showTime(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .wrapContentSize(Alignment.CenterStart)
            .padding(
                start = dimensionResource(R.dimen.padding_2xsmall),
                top = dimensionResource(R.dimen.padding_small),
                end = dimensionResource(R.dimen.padding_medium),
                bottom = dimensionResource(R.dimen.padding_small)
            ),
        color = AppTheme.extraColors.gray06,
        style = MaterialTheme.typography.caption.copy(
            fontSize = getTextSp(dimensionResource(CommonR.dimen.caption_max_text_size)),
            color = AppTheme.extraColors.gray06
        ),
        textAlign = TextAlign.Start
    )
}
