/*
 * Lays out one row of a stacked address list inside a ConstraintLayout: an icon, a clickable
 * title, the address text and a background behind the icon and title. Each row is positioned
 * relative to its neighbours in items by index, so rows chain top to bottom. The row's icon sits
 * under the previous row's address, and its address runs down to the next row's icon. The resolved
 * modifiers, texts, alignment and optional custom content are then handed to AddressWidget.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import app.galdeto.compose_uikit.R

@Composable
fun ConstraintLayoutScope.AddressConstraintComponent(
    items: List<ConstraintRefs>,
    index: Int,
    onAddressClick: (addressType: AddressType, index: Int) -> Unit,
    addressType: AddressType,
    color: Color,
    maxWidth: Int,
    maxHeight: Int,
    overflow: TextOverflow,
    addressTexts: AddressTexts,
    orientation: Orientation,
) {
    val marginMedium = dimensionResource(R.dimen.margin_medium)
    // Negated so the background links outside, rather than inside, the icon and title edges it is
    // attached to.
    val marginXsmall = -dimensionResource(R.dimen.margin_xsmall)

    // index must be a valid position in items, or this throws; neighbours are read with getOrNull
    // instead.
    val item = items[index]
    val background = item.background
    val icon = item.icon
    val address = item.address
    val title = item.title
    val backgroundModifier = Modifier.constrainAs(background) {
        start.linkTo(icon.start, margin = marginXsmall)
        end.linkTo(title.end, margin = marginXsmall)
        linkTo(icon.top, icon.bottom, topMargin = marginXsmall, bottomMargin = marginXsmall)
        height = Dimension.fillToConstraints
        width = Dimension.fillToConstraints
    }
    val iconModifier = Modifier.constrainAs(icon) {
        val prevItem = items.getOrNull(index - 1)
        // Row 0 has no previous row, so it starts at the parent top and start edge; later rows
        // stack below the previous address and share its icon column.
        top.linkTo(prevItem?.address?.bottom ?: parent.top, margin = marginMedium)
        prevItem?.icon?.let { centerHorizontallyTo(it) } ?: kotlin.run {
            start.linkTo(parent.start)
        }
    }
    // The click has no visual indication and reports both the address type and this row's index to
    // the caller.
    val titleModifier = Modifier.constrainAs(title) {
        centerVerticallyTo(icon)
        start.linkTo(icon.end, margin = marginMedium)
    }.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
        onAddressClick(addressType, index)
    }
    val addressModifier = Modifier.constrainAs(address) {
        width = Dimension.preferredWrapContent
        // Horizontally the address starts after the icon (Vertical) or after the title
        // (Horizontal). The bias maps alignment from -1..1 to 0..1: Start -1 gives 0, center 0
        // gives 0.5 and End 1 gives 1. An align that is not a BiasAlignment.Horizontal gives 0.
        linkTo(
            when (orientation) {
                Orientation.Vertical -> icon.end
                Orientation.Horizontal -> title.end
            },
            parent.end,
            startMargin = marginMedium,
            bias = (addressType.addressTheme.align as? BiasAlignment.Horizontal)?.let { (it.bias + 1f) / 2f } ?: 0f
        )
        // Vertically it spans down to the next row's icon top, or to the parent bottom on the last
        // row, with bias 0 keeping it at the top.
        linkTo(
            when (orientation) {
                Orientation.Vertical -> icon.bottom
                Orientation.Horizontal -> title.top
            },
            items.getOrNull(index + 1)?.icon?.top ?: parent.bottom,
            bias = 0f
        )
    }.padding(bottom = dimensionResource(R.dimen.padding_small))
        .padding(start = dimensionResource(R.dimen.padding_2xsmall))
    val addressIcon = addressType.icon
    // An explicit title wins; otherwise Source2 shows the origin text and every other type the
    // destination text.
    val addressTitle = addressType.title
        ?: if (addressType is AddressType.Source2) addressTexts.origin else addressTexts.destination
    val addressUi = addressType.address
    val addressTheme = addressType.addressTheme
    // Only these three alignments are mapped; any other value falls back to Start.
    val textAlignment = when (addressType.addressTheme.align) {
        Alignment.Start -> TextAlign.Start
        Alignment.CenterHorizontally -> TextAlign.Center
        Alignment.End -> TextAlign.End
        else -> TextAlign.Start
    }
    val customAddress = addressType.customAddress
    // The lambda fixes addressType so the widget supplies only the modifier; it stays null when no
    // custom address is set.
    val customContent: (@Composable (Modifier) -> Unit)? = if (customAddress != null) {
        { modifier: Modifier -> customAddress(addressType, modifier) }
    } else {
        null
    }
    // The address text is held to maxHeight lines; maxWidth is not read by the widget.
    AddressWidget(
        modifierIcon = iconModifier,
        modifierAddress = addressModifier,
        modifierTitle = titleModifier,
        containerModifier = backgroundModifier,
        iconPainter = addressIcon,
        titleText = addressTitle,
        addressText = addressUi,
        addressColor = color,
        theme = addressTheme,
        maxLines = maxHeight,
        overflow = overflow,
        addressContent = customContent,
        align = textAlignment,
    )
}
