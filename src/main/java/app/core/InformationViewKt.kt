/*
 * Builds a Compose information card: a headline, an optional header cell, then label-and-content
 * cells laid out two per row. InformationView controls the vertical order and spacing and hands
 * each pair of items to InfoPairRow. InfoPairRow places two InfoCell instances side by side.
 * InfoCell draws a label chip and then either text or a Glide-loaded image, depending on the
 * InfoCellContent variant. No state is held, so the output depends only on the parameters, the
 * theme and the dimension resources.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun InformationView(
    title: String,
    headerInfo: Pair2<String, InfoCellContent>? = null,
    items: List<Pair2<String, InfoCellContent>>,
    rounded: Boolean = false,
    hideHeader: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = if (rounded) {
                        // When rounded is true, both top corners take the outer card radius;
                        // otherwise both are 0.dp. The bottom corners are always square.
                        dimensionResource(R.dimen.custom_card_view_outer_1st_layer_radius)
                    } else 0.dp,
                    topEnd = if (rounded.not()) {
                        0.dp
                    } else {
                        dimensionResource(R.dimen.custom_card_view_outer_1st_layer_radius)
                    }
                )
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeadlineText(title)

        Spacer(Modifier.height(dimensionResource(R.dimen.margin_large)))

        // The header appears only when hideHeader is false and headerInfo is non-null. It gets the
        // same large spacer below it as the title does.
        if (!hideHeader && headerInfo != null && headerInfo.first != null) {
            InfoCell(
                label = headerInfo.first,
                content = headerInfo.second
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.margin_large)))
        }

        // Items are laid out two per row; an unpaired last item is not shown.
        items.indices.step(2).forEach { index ->
            if (items.size > index + 1) {
                InfoPairRow(
                    first = items[index],
                    second = items[index + 1]
                )
                // The spacer goes after a row only while more than two items remain from this
                // index. With 4 items, index 0 gives 2 > 0 and adds a spacer, while index 2 gives
                // 2 > 2 and adds none. With 5 items, index 2 gives 3 > 2, so a spacer still
                // follows the last drawn row.
                if (items.size - 2 > index) {
                    Spacer(Modifier.height(dimensionResource(R.dimen.margin_large)))
                }
            }
        }
    }
}

@Composable
fun InfoCell(label: String?, content: InfoCellContent, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.margin_small)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Everything in the cell, the content included, sits inside this check. A cell whose label
        // is null or empty therefore renders only its horizontal padding.
        if (!label.isNullOrEmpty()) {
            // The label is drawn as a small chip with a gray01 rounded background. Its font size
            // comes from converting a dimension resource through getTextSp.
            Text(
        modifier = Modifier
            .background(
                color = AppTheme.extraColors.gray01,
                shape = RoundedCornerShape(dimensionResource(R.dimen.padding_xsmall))
            )
            .padding(dimensionResource(R.dimen.padding_xsmall)),
        text = label,
        color = AppTheme.extraColors.gray06,
        textAlign = TextAlign.Center,
        
        style = MaterialTheme.typography.caption
                    .copy(
                        fontSize = getTextSp(dimensionResource(R.dimen.caption_max_text_size)),
                    )
    )

            Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))

            // This when covers both InfoCellContent variants. A null text value is shown as an
            // empty string.
            when (content) {
                is InfoCellContent.Text -> Text(
                    text = content.value ?: "",
                    color = AppTheme.extraColors.inverse,
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.padding_xsmall)),
                    style = MaterialTheme.typography.h3,
                    textAlign = TextAlign.Center
                )

                is InfoCellContent.Image -> {
                    // The image is given a fixed width and height from the profile module's plate
                    // number dimensions. ContentScale.Fit keeps its aspect ratio inside that box.
                    GlideImage(
                        imageModel = { content.url },
                        modifier = Modifier
                            .width(dimensionResource(cab.snapp.driver.profile.R.dimen.plate_number_width))
                            .height(dimensionResource(cab.snapp.driver.profile.R.dimen.plate_number_height)),
                        imageOptions = ImageOptions(contentScale = ContentScale.Fit),
                    )
                }
            }
        }
    }
}

@Composable
fun InfoPairRow(
    first: Pair2<String, InfoCellContent>,
    second: Pair2<String, InfoCellContent>
) {
    // IntrinsicSize.Max makes the row as tall as the taller of its two cells. The weight 1f on
    // each cell splits the width equally between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
    ) {
        InfoCell(
            label = first.first,
            content = first.second,
            modifier = Modifier.weight(1f)
        )

        InfoCell(
            label = second.first,
            content = second.second,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun HeadlineText(text: String) {
    // The headline uses the h2 style with the gray08 color. Its font size is taken from a
    // dimension resource through getTextSp.
    Text(
        text = text,
        style = MaterialTheme.typography.h2.copy(
            color = AppTheme.extraColors.gray08,
            fontSize = getTextSp(dimensionResource(R.dimen.headline_2_max_text_size))

        )
    )
}
