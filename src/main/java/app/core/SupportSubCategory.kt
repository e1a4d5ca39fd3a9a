/*
 * Draws one tappable entry of a support subcategory list: an optional badge, the title and a
 * trailing arrow in a row, then a divider. A null subcategory still draws, with an empty title and
 * no badge, and tapping it does nothing. The caller passes isLast to choose between an inset
 * divider and a full-width one.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.support.R

/**
 * Holds no remembered state and reports taps only through faqItemClick, so the caller handles
 * navigation.
 */
@Composable
fun SupportSubCategory(
    subcategory: SupportSubcategory?,
    faqItemClick: (SupportSubcategory) -> Unit,
    isLast: Boolean
) {
    // The clickable modifier is on the whole column, so taps on the padding and the divider area
    // also fire the callback.
    Column(
        Modifier.clickable {
            // The callback needs a non-null value, so a tap on a null subcategory is ignored.
            subcategory?.let { faqItemClick(it) }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This top padding, together with the divider's top padding, sets the vertical spacing
        // between entries.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.padding_standard)),
            horizontalArrangement = Arrangement.Start
        ) {
            // "new" badge shown before the title
            if (subcategory?.isNew == true) {
                // Modifier order matters here: the outer padding offsets the badge from the row's
                // edges, clip and background then fill only the inner area, and the last padding
                // sits inside the coloured shape around the text.
                Box(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.margin_standard),
                            top = dimensionResource(R.dimen.margin_xsmall)
                        )
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_xsmall)))
                        .background(AppTheme.extraColors.error)
                        .padding(
                            start = dimensionResource(R.dimen.padding_small),
                            end = dimensionResource(R.dimen.padding_small)
                        )
                ) {
                    // Kept to one ellipsized line so a long label cannot make the badge taller.
                    Text(
                        modifier = Modifier,
                        text = stringResource(R.string.most_repetitive_new),
                        style = MaterialTheme.typography.caption,
                        overflow = TextOverflow.Ellipsis,
                        color = Color.White,
                        maxLines = 1,
                    )
                }
            }

            // weight(1f) gives the title all the width that the badge and arrow leave, which keeps
            // the arrow at the end, and wrapContentSize places the text at the start, centred
            // vertically.
            Text(
                modifier = Modifier
                    .then(
                        if (subcategory?.isNew == true) {
                            // The badge already has the standard start margin, so the title only
                            // needs a small gap after it.
                            Modifier.padding(start = dimensionResource(R.dimen.margin_small))
                        } else {
                            // With no badge, the title takes the standard margin itself and starts
                            // where a badge would start.
                            Modifier.padding(start = dimensionResource(R.dimen.margin_standard))
                        }
                    )
                    .weight(1f)
                    .wrapContentSize(Alignment.CenterStart),
                text = subcategory?.title?.convertToArabicNumber() ?: "",
                style = MaterialTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                color = AppTheme.extraColors.gray07,
                fontSize = dimensionResource(id = cab.snapp.driver.common.R.dimen.text_size_large).textSp
            )
            // The two paddings add up: an end margin from the row edge plus a small padding on
            // every side of the icon.
            Image(
                modifier = Modifier
                    .padding(end = dimensionResource(R.dimen.margin_standard))
                    .padding(dimensionResource(R.dimen.padding_small)),
                painter = painterResource(id = cab.snapp.driver.common.R.drawable.ic_arrow),
                contentDescription = stringResource(id = R.string.arrow_back)
            )
        }

        Divider(
            modifier = Modifier
                .then(
                    if (!isLast) {
                        // Every entry except the last gets a divider inset on both sides.
                        Modifier.padding(horizontal = dimensionResource(R.dimen.margin_medium))
                    } else {
                        // The last entry's divider spans the full width.
                        Modifier
                    }
                )
                .padding(top = dimensionResource(R.dimen.margin_standard))
                .fillMaxWidth()
                .height(dimensionResource(id = cab.snapp.driver.common.R.dimen.divider_height)),
            color = AppTheme.extraColors.gray03
        )
    }
}
