/*
 * Renders one favorite place as a fixed-size yellow card whose single-line name scrolls as a
 * marquee when it does not fit. A tap on the card passes the place to onItemClicked, and a long
 * press calls onItemLongedClicked with no argument. While showDeleteIcon is true, the whole box
 * rocks through wiggleAnimation and a cancel icon sits over the card's top-end corner. Tapping
 * that icon also passes the place to onItemClicked.
 */
package app.core

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import cab.snapp.driver.common.R
import cab.snapp.driver.desireddestination.R as DesiredDestinationR

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun FavoritePlaceItemView(
    favoritePlaceItem: DesiredPlaceResponse,
    showDeleteIcon: Boolean,
    onItemClicked: (DesiredPlaceResponse) -> Unit,
    onItemLongedClicked: () -> Unit
) {
    // Holds a Dp from dimensionResource. It sets the icon's size, the end padding and the icon's
    // offset below.
    val smallIconSizePx = dimensionResource(R.dimen.icon_size_standard)
    // Half an icon width of end padding leaves room inside the Box for the icon that overhangs the
    // card. The wiggle modifier is handed to conditional together with showDeleteIcon, and because
    // it sits on the Box, the card and the icon rotate together.
    val options = Modifier
        .padding(start = 0.dp, top = 0.dp, end = smallIconSizePx / 2, bottom = 0.dp)
        .conditional(showDeleteIcon, { wiggleAnimation() })
    Box(modifier = options) {
        Card(
            modifier = Modifier
                .width(dimensionResource(DesiredDestinationR.dimen.favorite_place_item_width))
                .height(dimensionResource(R.dimen.button_height))
                .combinedClickable(onLongClick = onItemLongedClicked) {
                    onItemClicked.invoke(favoritePlaceItem)
                },
            shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small)),
            backgroundColor = AppTheme.extraColors.yellow,
            elevation = dimensionResource(R.dimen.cardview_default_elevation)
        ) {
            // maxLines = 1 keeps the name on one line. When the text is wider than the card,
            // basicMarquee with Int.MAX_VALUE iterations keeps it scrolling for as long as it is
            // shown.
            Text(
                text = favoritePlaceItem.name,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = 0.dp, horizontal = dimensionResource(R.dimen.padding_small))
                    .basicMarquee(
                        iterations = Int.MAX_VALUE
                    ),
                maxLines = 1
            )
        }

        if (showDeleteIcon) {
            // A quarter of the icon size, used as an Int pixel offset. Applied as +x and -y it
            // moves the icon right and up past the card's corner, so a 24dp icon shifts by the
            // pixel value of 6dp each way.
            val deleteImageXOffset = (smallIconSizePx / 4).sizeRoundPx()
            // The icon's click has indication = null, so it shows no ripple. It calls the same
            // onItemClicked with the place, just as a tap on the card does.
            Icon(
                painter = painterResource(DesiredDestinationR.drawable.ic_desired_cancel_24),
                contentDescription = null,
                modifier =
                Modifier
                    .clickable(indication = null, interactionSource = MutableInteractionSource())
                {
                    onItemClicked.invoke(favoritePlaceItem)
                }
                    .offset { IntOffset(x = deleteImageXOffset, y = -deleteImageXOffset) }
                    .size(smallIconSizePx)
                    .align(Alignment.TopEnd)
            )
        }
    }
}

// Rocks the item back and forth while the delete icon is shown.
private fun Modifier.wiggleAnimation(): Modifier = composed {
    // composed lets this modifier remember its own infinite transition for each element it is
    // applied to.
    val transition = rememberInfiniteTransition()
    // Swings from -2 to 2 degrees in 100 ms and then back again, a 200 ms cycle that repeats while
    // the modifier stays in composition.
    val rotation by transition.animateFloat(
        initialValue = -2f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(100), RepeatMode.Reverse)
    )
    // The angle is read here, so each new animation value re-runs this block and rotates the
    // content about its centre.
    rotate(rotation)
}
