/*
 * Draws one selectable cancel reason as centered text inside a rounded outline whose stroke width
 * is the divider height. Selection turns both outline and text to the theme's primary color.
 * Unselected, the outline uses gray02 and the text gray06.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R

@Composable
fun NextRideCancelReasonItem(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    onClick: () -> Unit = {},
) {
    val dividerHeight = dimensionResource(R.dimen.divider_height)
    val strokeColor = if (isSelected) MaterialTheme.colors.primary else AppTheme.extraColors.gray02

    // The border comes before clickable and padding, so the touch area covers the whole outlined
    // box and the medium margin sits inside the outline. wrapContentSize centers the text within
    // any larger size the caller imposes.
    Text(
        modifier = modifier
            .border(
                width = dividerHeight,
                color = strokeColor,
                shape = RoundedCornerShape(dimensionResource(R.dimen.tab_layout_corner_radius)),
            )
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.margin_medium))
            .wrapContentSize(Alignment.Center),
        text = text,
        fontSize = dimensionResource(R.dimen.text_size_medium).textSp,
        color = if (isSelected) MaterialTheme.colors.primary else AppTheme.extraColors.gray06,
        textAlign = TextAlign.Center,
    )
}
