/*
 * Renders the app's menu as a modal dialog with a row of equal-width header tiles on top and a
 * vertical list of row entries below. The caller passes one array of items; each item is routed by
 * its subtype, and any click reports the item's menu id through onMenuItemClick. The dialog only
 * calls onDismiss and never closes itself, so the caller must clear or hide it.
 * MenuHeaderItemButton must be called inside a Row because it uses RowScope.weight. Both buttons
 * switch off click indication, so pressing them shows no ripple.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cab.snapp.driver.R
import cab.snapp.driver.common.R as CommonR
import cab.snapp.driver.views.menu.MenuItemId

@Composable
fun MenuModalDialog(
    modifier: Modifier = Modifier,
    animate: Boolean,
    menuItems: Array<MenuDialogItem>,
    onDismiss: () -> Unit,
    onMenuItemClick: (MenuItemId) -> Unit,
) {
    // Both lists are rebuilt only when a different menuItems array is passed and keep the array's
    // order; items of any other subtype appear in neither. For example, [Header A, Row B, Header
    // C] gives headers [A, C] and rows [B].
    val headerMenuItems = remember(menuItems) { menuItems.filterIsInstance<MenuDialogItem.HeaderMenuItem>() }
    val rowMenuItems = remember(menuItems) { menuItems.filterIsInstance<MenuDialogItem.RowMenuItem>() }
    // The same onDismiss callback serves both an outside click and a swipe, and the animate flag
    // is passed through as visibility.
    BalyModalDialog(
        modifier = modifier,
        clickOutsideEnabled = true,
        title = stringResource(R.string.menu_modal_title),
        titleStyle = MaterialTheme.typography.h2,
        onDismiss = onDismiss,
        onSwipeDismiss = onDismiss,
        visible = animate,
        content = {
            Column(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(CommonR.dimen.margin_medium),
                    vertical = 0.dp
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                SpacerHeight(dimensionResource(CommonR.dimen.margin_small))

                // Header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // IntrinsicSize.Min sizes the Row to its tallest tile, and each tile fills
                    // that height and takes weight 1f. Three headers therefore each get a third of
                    // the width and share one height, even when titles wrap to different line
                    // counts.
                    headerMenuItems.forEach { headerItem ->
                        MenuHeaderItemButton(
                            modifier = Modifier,
                            iconModifier = Modifier.conditional(
                                condition = headerItem.menuId == MenuItemId.FINANCIAL,
                                ifTrue = {
                                    this.graphicsLayer {
                                        // A 180-degree rotation around the Y axis mirrors the icon
                                        // left to right. This block is passed as the ifTrue
                                        // branch, and the condition is true only for FINANCIAL
                                        // items.
                                        rotationY = 180f
                                    }
                                }
                            ),
                            icon = painterResource(headerItem.icon),
                            title = stringResource(headerItem.title),
                            onClick = { onMenuItemClick(headerItem.menuId) }
                        )
                    }
                }

                // Row Items
                rowMenuItems.forEach { menuItem ->
                    MenuRowItemButton(
                        icon = painterResource(menuItem.icon),
                        title = stringResource(menuItem.title),
                        showBadge = menuItem.badge ?: false,
                        onClick = { onMenuItemClick(menuItem.menuId) }
                    )
                    // Dividers go only between rows, so three rows get two dividers. last() cannot
                    // throw here because forEach runs only on a non-empty list. The test uses
                    // equals, so a row equal to the last item also gets no divider.
                    if (rowMenuItems.last() != menuItem) {
                        // The divider spans 96% of the column width and is centred, which leaves a
                        // small gap at each side.
                        Divider(
                            Modifier
                                .fillMaxWidth(0.96f)
                                .align(Alignment.CenterHorizontally),
                            color = AppTheme.extraColors.gray03
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one header tile: an icon above a centred title on a rounded gray card. It uses
 * RowScope.weight, so each tile gets an equal share of the Row's width.
 */
@Composable
fun RowScope.MenuHeaderItemButton(
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Modifier order matters here. clickable comes first, so the outer padding is part of the tap
    // target. The padding before background sits outside the card and gives the side gaps and the
    // bottom margin. The padding after background insets the content inside the card.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(
                horizontal = dimensionResource(CommonR.dimen.padding_xsmall),
                vertical = 0.dp,
            )
            .padding(bottom = dimensionResource(CommonR.dimen.margin_medium))
            .fillMaxHeight()
            .background(
                color = AppTheme.extraColors.gray01,
                shape = RoundedCornerShape(
                    dimensionResource(CommonR.dimen.radius_small)
                )
            )
            .padding(
                horizontal = dimensionResource(CommonR.dimen.padding_xsmall),
                vertical = dimensionResource(CommonR.dimen.padding_standard),
            )
            .weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An unspecified tint draws the painter in its own colours and does not recolour it.
        Icon(
            modifier = Modifier.then(iconModifier),
            painter = icon,
            contentDescription = null,
            tint = Color.Unspecified
        )
        SpacerHeight(dimensionResource(CommonR.dimen.padding_xsmall))
        Text(
            text = title,
            color = AppTheme.extraColors.inverse,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )
    }
}

/**
 * Draws one full-width list entry: a primary-tinted icon and a title at the start, with an
 * optional "new" badge pinned to the end.
 */
@Composable
fun MenuRowItemButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    title: String,
    showBadge: Boolean = false,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The caller's modifier is applied before fillMaxWidth and clickable, so caller padding
    // shrinks both the row and its tap area.
    Box(
        modifier = Modifier
            .then(modifier)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The vertical padding on the icon sets the row's height, because nothing else in the
            // Row adds vertical space.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.padding(
                    vertical = dimensionResource(CommonR.dimen.padding_standard),
                    horizontal = 0.dp,
                ),
                tint = MaterialTheme.colors.primary
            )
            SpacerWidth(dimensionResource(CommonR.dimen.margin_medium))
            Text(
                text = title,
                color = AppTheme.extraColors.inverse,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5,
            )
        }
        // The badge is a second child of the Box aligned to CenterEnd. It is laid out on top of
        // the start-aligned row, so a very long title can run under it.
        if (showBadge) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .background(
                        color = MaterialTheme.colors.primary,
                        shape = RoundedCornerShape(dimensionResource(CommonR.dimen.radius_2xsmall))
                    )
                    .padding(
                        horizontal = dimensionResource(CommonR.dimen.padding_medium),
                        vertical = dimensionResource(CommonR.dimen.padding_xsmall),
                    ),
                text = stringResource(R.string.menu_item_new_badge),
                style = MaterialTheme.typography.caption,
                color = AppTheme.extraColors.backgroundInverse,
            )
        }
    }
}
