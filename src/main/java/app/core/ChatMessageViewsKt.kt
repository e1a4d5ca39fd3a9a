/*
 * Renders one support-chat message as a rounded bubble. AgentChatItem builds the bubble column,
 * passes the message text to LinkifiedMessageText, and places DateLabel and TimeLabel side by side
 * beneath it. Bubble color and link text color both switch on isAgent, where null is treated the
 * same as false. All three text pieces use the caption typography, with the caption_max_text_size
 * dimension converted through getTextSp.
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
import androidx.core.text.HtmlCompat
import cab.snapp.driver.support.R

@Composable
fun AgentChatItem(message: SupportChatMessages, isAgent: Boolean?) {
    val context = LocalContext.current

    // Padding comes before background, so it acts as an outer margin around the colored area. The
    // shape sets no topEnd radius, so that corner stays square.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.padding_medium))
            .background(
                color = if (isAgent == true) AppTheme.extraColors.gray06 else AppTheme.extraColors.bubbleBlue,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(cab.snapp.driver.common.R.dimen.radius_standard),
                    bottomStart = dimensionResource(cab.snapp.driver.common.R.dimen.radius_standard),
                    bottomEnd = dimensionResource(cab.snapp.driver.common.R.dimen.radius_standard)
                )
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // A null text becomes an empty string, so the bubble is still drawn with an empty body.
        LinkifiedMessageText(message.text ?: "", isAgent)
        Row(horizontalArrangement = Arrangement.Start, modifier = Modifier) {
            // A null createdAt passes null into getGeorgeDateStringValue. The time label below
            // falls back to an empty string instead.
            DateLabel(
                context.getGeorgeDateStringValue(
                    message.createdAt?.getJalaliDateCalendarTool()
                ).convertToArabicNumber()
            )
            // An empty label results when either createdAt or its time is null.
            TimeLabel(message.createdAt?.getJalaliTime()?.convertToArabicNumber() ?: "")
        }
    }
}

@Composable
fun DateLabel(text: String) {
    // The size is resolved from the dimension resource on every composition, so it follows density
    // and configuration changes.
    val textsize100 = dimensionResource(cab.snapp.driver.common.R.dimen.caption_max_text_size).getTextSp()

    // In Material Text, the explicit color argument takes precedence over the style's gray06
    // color, so backgroundInverse is what gets drawn.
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
        color = AppTheme.extraColors.backgroundInverse,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption.copy(fontSize = textsize100, color = AppTheme.extraColors.gray06)
    )
}

@Composable
fun LinkifiedMessageText(text: String, isAgent: Boolean?) {
    // Converting the Spanned result to a String drops all markup and spans. Link targets hidden
    // behind anchor text are lost, and only URLs visible in the text remain for LinkifyText to
    // work with.
    val htmlAsSpanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()

    val textsize100 = dimensionResource(cab.snapp.driver.common.R.dimen.caption_max_text_size).getTextSp()

    LinkifyText(
        text = htmlAsSpanned,
        modifier = Modifier
            .wrapContentSize(Alignment.CenterStart)
            .padding(
                start = dimensionResource(R.dimen.padding_medium),
                top = dimensionResource(R.dimen.padding_medium),
                end = dimensionResource(R.dimen.padding_medium),
                bottom = dimensionResource(R.dimen.padding_small)
            ),
        color = if (isAgent == true) AppTheme.extraColors.bubbleBlue else AppTheme.extraColors.deepCove,
        false,
        backgroundColor = AppTheme.extraColors.backgroundInverse,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption.copy(fontSize = textsize100, color = AppTheme.extraColors.gray06),
        clickable = true,
        onClickLink = null
    )
}

/**
 * This mirrors DateLabel but swaps the horizontal padding to a small start and a medium end. The
 * date and time therefore sit close together, with medium spacing at the outer edges.
 */
@Composable
fun TimeLabel(text: String) {
    val textsize100 = dimensionResource(cab.snapp.driver.common.R.dimen.caption_max_text_size).getTextSp()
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
        color = AppTheme.extraColors.backgroundInverse,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.caption.copy(fontSize = textsize100, color = AppTheme.extraColors.gray06)
    )
}
