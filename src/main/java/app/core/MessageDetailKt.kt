/*
 * Renders a message detail screen with Jetpack Compose, built from the current
 * MessageDetailUiState. A back icon is always shown at the top. Below it comes either the message
 * content or an error view with a retry action. MessageDetailScreen only forwards its state and
 * callbacks to MessageDetailHeader, which reads uiState.value, replaces nullable fields with empty
 * strings and passes the plain values to MessageDetailBody. The body shows tags and an optional
 * priority badge in one row, then the title, date, description, an optional image card and an
 * optional read-more link. No state is kept here, and every user action leaves through the passed
 * callbacks.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import cab.snapp.driver.messages.R as MessagesR

/**
 * Adds no layout of its own. All five arguments go to MessageDetailHeader by position, so
 * reordering the parameters of either function must be matched in the other.
 */
@Composable
fun MessageDetailScreen(
    uiState: State<MessageDetailUiState>,
    onBackButtonClick: () -> Unit,
    onMessageImageClick: () -> Unit,
    onRetry: () -> Unit,
    onReadMessage: () -> Unit
) {
    MessageDetailHeader(
        uiState,
        onBackButtonClick,
        onMessageImageClick,
        onRetry,
        onReadMessage
    )
}

/**
 * Reading uiState.value inside this composable ties it to that State, so any change to the loading
 * or error flags or to the fields causes a recomposition of the header and body.
 */
@Composable
fun MessageDetailHeader(
    uiState: State<MessageDetailUiState>,
    onBackButtonClick: () -> Unit,
    onMessageImageClick: () -> Unit,
    onRetry: () -> Unit,
    onReadMessage: () -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppTheme.extraColors.background),
        verticalArrangement = Arrangement.Top
    ) {
        // The icon sits outside the if/else below, so the user can go back while loading, on error
        // and when content is shown.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_24dp),
            contentDescription = stringResource(id = MessagesR.string.navigation_back),
            Modifier
                .padding(dimensionResource(R.dimen.margin_standard))
                .clickable { onBackButtonClick() },
            tint = AppTheme.extraColors.inverse
        )
        // The body renders only when both flags are false. With loading=true and error=false, the
        // condition is false and ErrorScreen is what appears.
        if (uiState.value.error.not().and(uiState.value.loading.not())) {
            // Null fields become "" so the body never receives null. An empty imageUrl or url then
            // hides the image card or read-more link, while an empty date is still passed on to
            // date formatting.
            MessageDetailBody(
                title = uiState.value.title ?: "",
                description = uiState.value.description ?: "",
                url = uiState.value.url ?: "",
                imageUrl = uiState.value.imageUrl ?: "",
                highPriority = uiState.value.highPriority,
                tags = uiState.value.tags,
                date = uiState.value.date ?: "",
                onMessageImageClick = onMessageImageClick,
                onReadMessage = onReadMessage
            )
        } else {
            // The retry button calls onRetry. The placeholder image and all texts come from
            // resources, and the screen fills the space left under the back icon.
            ErrorScreen(
                modifier = Modifier.fillMaxSize(),
                imageRes = R.drawable.ic_baly_placeholder,
                errorMessage = stringResource(id = MessagesR.string.message_detail_error_text),
                texts = ErrorTexts(
                    defaultErrorMessage = stringResource(id = R.string.error),
                    retry = stringResource(id = R.string.root_retry_action_title)
                ),
                onTryAgain = onRetry
            )
        }
    }
}


@Composable
fun MessageDetailBody(
    title: String,
    description: String,
    url: String,
    imageUrl: String,
    highPriority: Boolean,
    tags: List<String>,
    date: String,
    onMessageImageClick: () -> Unit,
    onReadMessage: () -> Unit
) {
    // verticalScroll comes before padding, so the horizontal padding is applied inside the
    // scrolling area and moves with the content.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimensionResource(R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Top
    ) {
        // Row neither wraps nor scrolls, so all tag chips and the badge share a single line.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
            tags.forEach {
                // The first padding, placed before background, spaces the chips apart outside the
                // gray shape. The second padding, placed after background, sets the inner margin
                // around the text.
                Text(
                    text = it,
                    Modifier
                        .padding(end = dimensionResource(R.dimen.margin_small))
                        .background(
                            color = AppTheme.extraColors.gray03,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_small),
                            vertical = dimensionResource(R.dimen.margin_xsmall)
                        ),
                    color = AppTheme.extraColors.gray07,
                    style = MaterialTheme.typography.caption,
                    fontSize = dimensionResource(R.dimen.caption_min_text_size).value.sp
                )
            }
            // The badge is added after the last tag in the same row. It uses white text on the red
            // theme color and a larger end margin than the tag chips.
            if (highPriority) {
                Text(
                    text = stringResource(id = MessagesR.string.important_message),
                    Modifier
                        .padding(end = dimensionResource(R.dimen.margin_standard))
                        .background(
                            color = AppTheme.extraColors.red,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_small),
                            vertical = dimensionResource(R.dimen.margin_xsmall)
                        ),
                    color = Color.White,
                    style = MaterialTheme.typography.caption,
                    fontSize = dimensionResource(R.dimen.caption_min_text_size).value.sp
                )
            }
        }
        // ContentOrRtl takes the direction from the text's own characters and falls back to
        // right-to-left when none decides it.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.margin_standard)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.h2.copy(textDirection = TextDirection.ContentOrRtl)
        )
        // The same date string feeds two calls: DateFormatter, along with the calendar tool
        // derived from that string, and getJalaliTime. Their results are joined with three spaces,
        // and the whole line is passed through convertToArabicNumber.
        Text(
            text = convertToArabicNumber("${DateFormatter.getDateStringValue(date, date.getJalaliDateCalendarTool())}   ${date.getJalaliTime()}"),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_medium)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.caption
        )
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.margin_standard)),
            color = AppTheme.extraColors.inverse,
            style = MaterialTheme.typography.body1.copy(textDirection = TextDirection.ContentOrRtl)

        )
        // isBlank also treats whitespace-only strings as empty, so an imageUrl of "  " shows no
        // card.
        if (imageUrl.isBlank().not()) {
            Card(
                Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colors.background,
                        RoundedCornerShape(dimensionResource(R.dimen.radius_medium))
                    )
            ) {
                // The outer Box lets the full-screen icon overlay the loaded image at its
                // bottom-end corner.
                Box(Modifier.fillMaxWidth().wrapContentHeight()) {
                    Box {
                        // The image is loaded from imageUrl and scaled with Fit to the card width.
                        // The gray background shows behind the image and wherever it does not fill
                        // the space.
                        GlideImage(
                            imageModel = { imageUrl },
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(AppTheme.extraColors.gray03),
                            imageOptions = ImageOptions(
                                contentScale = ContentScale.Fit
                            )
                        )
                    }
                    // Only this small icon is clickable and calls onMessageImageClick; tapping the
                    // image itself does nothing.
                    Image(
                        painter = painterResource(id = R.drawable.ic_full_screen),
                        modifier = Modifier
                            .padding(
                                end = dimensionResource(R.dimen.margin_standard),
                                bottom = dimensionResource(R.dimen.margin_standard)
                            )
                            .wrapContentSize()
                            .align(Alignment.BottomEnd)
                            .clickable { onMessageImageClick() },
                        contentDescription = null,
                        contentScale = ContentScale.Fit,
                        alignment = Alignment.BottomEnd
                    )
                }
            }
        }
        // url only decides whether the link is shown. onReadMessage is called with no arguments,
        // so the caller must get the address from its own state.
        if (url.isBlank().not()) {
            Text(
                text = stringResource(id = MessagesR.string.message_detail_read_more),
                Modifier
                    .padding(dimensionResource(R.dimen.margin_small))
                    .clickable { onReadMessage() },
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.h4
            )
        }
    }
}
