package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat

import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.support.R

/**
 * index does not affect layout; it is only echoed back with the banner in the got-it callback, so
 * the caller can tell which list entry was dismissed.
 */
@Composable
fun SupportNoteSticker(
    banner: SupportBanner?,
    onBannerClicked: (SupportBanner) -> Unit,
    onBannerGotItClick: (Pair<SupportBanner, Int>) -> Unit,
    index: Int,
) {
    // Kept with remember rather than rememberSaveable and not keyed on banner or index, so it
    // lasts only while this call stays at the same place in composition.
    val visibility = remember { mutableStateOf(true) }
    // Null when the banner or its type is missing; banners of type 3 are not clickable
    val bannerType = banner?.bannerType?.let { it != 3 }

    // Once the action sets visibility to false, nothing at all is emitted, including the padding,
    // shadow and shape.
    if (visibility.value) {
        // Surface supplies the rounded corners and shadow elevation, and the Card inside it
        // supplies the background colour and click handling.
        Surface(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.margin_medium),
                    vertical = dimensionResource(id = R.dimen.margin_small)
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(id = CommonR.dimen.radius_medium)),
            shadowElevation = dimensionResource(id = CommonR.dimen.card_elevation_xsmall),
        ) {
            // Clicks are enabled only when bannerType is exactly true, so a null banner or type
            // counts as not clickable. For example, type 3 gives false and type 1 gives true.
            // Because true requires a non-null banner, the banner!! in onClick cannot throw.
            Card(
                backgroundColor = AppTheme.components.card.backgroundColor,
                modifier = Modifier.clickable(
                    enabled = bannerType == true,
                    onClick = {
                        onBannerClicked(banner!!)

                    }
                )
            ) {
                Column(
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(horizontalArrangement = Arrangement.Start) {
                        // weight(1f) lets the title take all row space left over, which pushes the
                        // optional arrow to the end. Long titles are cut to two lines with an
                        // ellipsis, and a null title shows as empty text.
                        Text(
                            text = banner?.title?.convertToArabicNumber() ?: "",
                            modifier = Modifier
                                .padding(
                                    start = dimensionResource(id = R.dimen.margin_standard),
                                    top = dimensionResource(id = R.dimen.margin_standard),
                                    end = dimensionResource(id = R.dimen.margin_standard)
                                )
                                .weight(1f)
                                .padding(bottom = dimensionResource(id = R.dimen.padding_small)),
                            color = AppTheme.extraColors.gray08,
                            fontSize =
                            getTextSp(
                                dimensionResource(id = CommonR.dimen.headline_3_max_text_size)
                            ),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.h3
                        )

                        // Uses the same condition as the card's clickable, so the arrow appears
                        // exactly when tapping the card does something.
                        if (bannerType == true) {
                            Image(
                                painterResource(CommonR.drawable.ic_arrow),
                                stringResource(R.string.arrow_back),
                                modifier = Modifier
                                    .padding(
                                        top = dimensionResource(id = R.dimen.margin_standard),
                                        end = dimensionResource(id = R.dimen.margin_standard)
                                    )
                                    .padding(dimensionResource(id = R.dimen.padding_small))
                            )
                        }
                    }

                    // Requires a non-null banner and content; the !! operators throw otherwise.
                    // The HTML is flattened to plain text, dropping its markup, and then passed
                    // through convertToArabicNumber. After this line, banner is smart-cast to
                    // non-null for the rest of the block.
                    val content = HtmlCompat.fromHtml(banner!!.content!!, 63).toString().convertToArabicNumber()
                    // Renders the flattened body with link highlighting in its own link colour.
                    // The unnamed false argument sits in its declared position among the named
                    // arguments.
                    LinkifyText(
                        content,
                        modifier = Modifier.padding(
                            start = dimensionResource(id = R.dimen.margin_standard),
                            end = dimensionResource(id = R.dimen.margin_standard),
                            top = dimensionResource(id = R.dimen.margin_standard)
                        ),
                        color = AppTheme.extraColors.primary,
                        false,
                        linkTextColor = AppTheme.extraColors.gray06,
                        textAlign = TextAlign.Start,
                        lineHeight = getTextSp(dimensionResource(CommonR.dimen.caption_line_height)),
                        style = MaterialTheme.typography.body2,
                        linkHighlight = true,
                    )

                    // Remembered so the same source survives recomposition; with indication = null
                    // below, the tap gives no ripple feedback.
                    val interactionSource = remember {
                        MutableInteractionSource()
                    }

                    // The click reports first and hides second. Pair(banner, index) type-checks as
                    // Pair<SupportBanner, Int> only because of the earlier smart cast from
                    // banner!!.
                    Text(
                        text = stringResource(id = R.string.i_noticed),
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen.margin_standard),
                                bottom = dimensionResource(id = R.dimen.margin_standard),
                                end = dimensionResource(id = R.dimen.margin_standard)
                            )
                            .fillMaxWidth()
                            .padding(dimensionResource(id = R.dimen.padding_xsmall))
                            .clickable(
                                indication = null,
                                interactionSource = interactionSource,
                                onClick = {
                                    onBannerGotItClick(Pair(banner, index))
                                    visibility.value = false
                                }
                            ),
                        color = AppTheme.extraColors.primary,
                        fontSize =
                        getTextSp(
                            dimensionResource(id = CommonR.dimen.headline_4_max_text_size)
                        ),
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.h4
                    )
                }
            }
        }
    }
}
