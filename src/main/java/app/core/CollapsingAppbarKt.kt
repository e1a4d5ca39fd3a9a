/*
 * Draws a collapsing app bar whose title size and side indent follow the progress value of a
 * ToolbarOffsetState. CollapsingAppbar reads that progress, turns it into a font size and a
 * padding, draws a fixed-height background box, and passes both values to CollapsingToolbarItems.
 * When a divider is wanted, the items go inside a column with the divider below them.
 * CollapsingToolbarItems places the optional back icon, the title, the optional action icon and
 * the caller's custom actions. Both functions run with a LayoutEffects receiver.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.layoutId
import app.galdeto.compose_uikit.R

val DefaultCollapsingAppbarElevation = 6.dp

/**
 * Callbacks, painter and content are all optional; each piece is drawn only when its argument is
 * given. With alwaysShowActions false, the custom actions appear only once progress is exactly 1f.
 */
@Composable
fun LayoutEffects.CollapsingAppbar(
    title: String,
    state: ToolbarOffsetState,
    navigationIconClick: (() -> Unit)? = null,
    content: (@Composable RowScope.() -> Unit)? = null,
    backgroundColor: Color = UikitTheme.uikitColors.inverseLightBlack,
    alwaysShowActions: Boolean = true,
    textColor: Color = UikitTheme.uikitColors.inverse,
    painter: Painter? = null,
    actionIconClick: (() -> Unit)? = null,
    iconColor: Color = UikitTheme.uikitColors.inverse,
    showDivider: Boolean = false,
    dividerColor: Color = UikitTheme.uikitColors.gray03
) {

    val minTitleFontSize = MaterialTheme.typography.h3.fontSize.value
    val maxTitleFontSize = MaterialTheme.typography.h1.fontSize.value
    val minPadding = dimensionResource(id = R.dimen.margin_standard)
    val maxPadding = dimensionResource(id = R.dimen.margin_3xlarge)
    // Linear blend from the h3 size at progress 0 to the h1 size at progress 1; for example, sizes
    // of 20 and 40 at progress 0.5 give 30 sp. Progress is not clamped, so values outside 0..1 go
    // beyond either size.
    val fontSize = (minTitleFontSize + (maxTitleFontSize - minTitleFontSize) * state.toolbarState.progress).sp
    // Runs the other way from the font size: progress 0 gives margin_3xlarge and progress 1 gives
    // margin_standard. For example, 32 and 16 at progress 0.25 give 32 + (16 − 32) × 0.25 = 28.
    // The sp unit only carries the number, and CollapsingToolbarItems reads it back with
    // .value.dp.
    val titlePadding = (maxPadding + ((minPadding - maxPadding) * state.toolbarState.progress)).value.sp

    // Composed before the items so the coloured bar of app_bar_height sits behind them.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.app_bar_height))
            .pin()
    )

    // Both branches pass the same arguments to CollapsingToolbarItems, so a change to one call has
    // to be copied to the other.
    if (showDivider) {
        Column(
            modifier = Modifier.background(backgroundColor),
            verticalArrangement = Arrangement.Top,
        ) {
            CollapsingToolbarItems(
                title = title,
                fontSize = fontSize,
                titlePadding = titlePadding,
                topPadding = minPadding,
                textColor = textColor,
                navigationIconClick = navigationIconClick,
                iconColor = iconColor,
                painter = painter,
                actionIconClick = actionIconClick,
                content = content,
                state = state,
                alwaysShowActions = alwaysShowActions
            )
            // Sits below the items with a margin_medium gap, and is tagged with a layoutId so a
            // constraint layout can find it.
            Divider(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.margin_medium),
                    )
                    .layoutId("rideDetailsDivider1")
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.divider_height)),
                color = dividerColor
            )
        }
    } else {
        CollapsingToolbarItems(
            title = title,
            fontSize = fontSize,
            titlePadding = titlePadding,
            topPadding = minPadding,
            textColor = textColor,
            navigationIconClick = navigationIconClick,
            iconColor = iconColor,
            painter = painter,
            actionIconClick = actionIconClick,
            content = content,
            state = state,
            alwaysShowActions = alwaysShowActions
        )
    }
}

/**
 * Receives values already derived by CollapsingAppbar; it computes nothing from progress except
 * whether the custom actions are shown.
 */
@Composable
private fun LayoutEffects.CollapsingToolbarItems(
    title: String,
    fontSize: TextUnit,
    titlePadding: TextUnit,
    topPadding: Dp,
    textColor: Color,
    navigationIconClick: (() -> Unit)?,
    iconColor: Color,
    painter: Painter?,
    actionIconClick: (() -> Unit)?,
    content: (@Composable RowScope.() -> Unit)?,
    state: ToolbarOffsetState,
    alwaysShowActions: Boolean
) {
    // The null check also lets the click lambda call navigationIconClick without a safe call.
    if (navigationIconClick != null) {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .mirror()
                .pin()
                .padding(dimensionResource(id = R.dimen.margin_standard))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = {
                        navigationIconClick.invoke()
                    }
                ),
            tint = iconColor
        )
    }

    // Horizontal padding turns the sp-carried number back into dp unchanged, while vertical
    // padding stays at the fixed topPadding. The explicit fontSize and fontWeight override those
    // of the h6 style.
    Text(
        text = title,
        Modifier
            .road(Alignment.CenterStart, Alignment.BottomStart)
            .padding(
                horizontal = titlePadding.value.dp,
                vertical = topPadding
            ), color = textColor,
        fontSize = fontSize,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.h6
    )

    // Color.Unspecified draws the painter in its own colours, with no tint. A click with no
    // actionIconClick still shows the ripple but does nothing.
    if (painter != null) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .road(Alignment.TopEnd, Alignment.TopEnd)
                .pin()
                .padding(dimensionResource(id = R.dimen.margin_standard))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = {
                        actionIconClick?.invoke()
                    }
                ),
            tint = Color.Unspecified
        )
    }

        // Custom actions are composed whether or not a painter is given; with a painter, a blank
        // space of the icon's size keeps them clear of the action icon.
        if (content != null) {
            // Exact float equality: a progress of 0.999 still hides the actions unless
            // alwaysShowActions is set.
            if (state.toolbarState.progress == 1f || alwaysShowActions) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pin(),
                    horizontalArrangement = Arrangement.End
                ) {
                    content.invoke(this)
                    // Same painter and padding with a transparent tint, so this blank takes the
                    // action icon's exact width at the end of the row.
                    if (painter != null) {
                        Icon(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier.padding(dimensionResource(id = R.dimen.margin_standard)),
                            tint = Color.Transparent
                        )
                    }
                }
            }
        }
}

@Composable
private fun CollapsingAppbarPreview() {
    VionaTheme {
    }
}
