/*
 * Draws one support category entry as a clickable column: an icon, the title and an arrow on one
 * line, a one-line description beneath, and a divider at the bottom. The icon is loaded from the
 * category's URL through Glide when one is present, and otherwise a bundled user icon is shown. A
 * null category still renders, with empty texts and the bundled icon, but taps on it do nothing.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.support.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import cab.snapp.driver.common.R as CoreR

/**
 * isLastItem only changes the divider insets, and a click hands the non-null category back to
 * catItemClick.
 */
@Composable
fun SupportCategory(
    category: SupportCategory?,
    catItemClick: (SupportCategory) -> Unit,
    isLastItem: Boolean
) {
    // The last item gets zero-width insets, so its divider runs edge to edge, while every other
    // entry insets both sides by margin_medium.
    val leftSpace = if (isLastItem) dimensionResource(id = R.dimen.zero_line_height) else dimensionResource(id = R.dimen.margin_medium)
    val rightSpace = if (isLastItem) dimensionResource(id = R.dimen.zero_line_height) else dimensionResource(id = R.dimen.margin_medium)
    // The click handler covers the whole column, so tapping the title row, the description or the
    // divider area all select the category.
    Column(
        modifier = Modifier
            .clickable { category?.let { catItemClick(it) } }
            .background(color = AppTheme.extraColors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top row is padded only at start and top, and the end gap comes from the arrow's own
        // padding.
        Row(modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.margin_standard),
                    top = dimensionResource(id = R.dimen.padding_standard)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // A missing URL falls through to the local icon rather than handing Glide an empty
            // model.
            if (category?.iconUrl != null) {
                val iconSize = dimensionResource(id = CoreR.dimen.dialog_base_icon_size_small)
                // Both icon branches use the same small dialog icon size, so the title starts at
                // the same position either way.
                GlideImage(
                    imageModel = { category?.iconUrl },
                    modifier = Modifier
                        .size(iconSize)
                        .clip(CircleShape),
                    imageOptions = ImageOptions(contentScale = ContentScale.Inside)
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_user_info_24dp),
                    contentDescription = stringResource(id = R.string.user_info),
                    modifier = Modifier
                        .size(dimensionResource(id = CoreR.dimen.dialog_base_icon_size_small)))
            }

            // weight(1f) gives the title all the space between icon and arrow, and wrapContentSize
            // keeps it at the start of that space. Long titles are cut to one line with an
            // ellipsis, and a null title shows empty text.
            Text(text = category?.title?.convertToArabicNumber() ?: "",
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.margin_small))
                    .weight(1f)
                    .wrapContentSize(align = Alignment.CenterStart),
                color = AppTheme.extraColors.gray07,
                fontSize = dimensionResource(id = CoreR.dimen.font_size_medium).textSp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h4
            )

            // The end margin plus padding_small on every side keeps the trailing arrow off the
            // row's edge.
            Image(
                painter = painterResource(id = CoreR.drawable.ic_arrow),
                contentDescription = stringResource(id = R.string.arrow_back),
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.margin_standard))
                    .padding(dimensionResource(id = R.dimen.padding_small))
            )

        }
        // The description spans the full width under the top row, on one line with an ellipsis, in
        // gray06 rather than the title's gray07. A null description shows empty text.
        Text(text = category?.description?.convertToArabicNumber() ?: "",
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_standard))
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.padding_small)),
            color = AppTheme.extraColors.gray06,
            fontSize = dimensionResource(id = CoreR.dimen.font_size_medium).textSp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption
        )

        // The divider's thickness comes from its height, and the insets computed at the top decide
        // whether it spans the full width.
        Divider(modifier = Modifier
            .padding(
                start = leftSpace,
                top = dimensionResource(id = R.dimen.margin_small),
                end = rightSpace
            )
            .fillMaxWidth()
            .height(dimensionResource(id = CoreR.dimen.divider_height)),
            color = AppTheme.extraColors.gray03)
    }
}
