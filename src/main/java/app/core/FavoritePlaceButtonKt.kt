/*
 * Draws a favorite-place button whose width depends on a flag: full width when condition is true
 * and content width otherwise, with a shadow and rounded shape taken from dimension resources. The
 * content is a small outlined icon beside a label from a string resource, vertically centered in a
 * Row. Clicks reach onClicked only while enabled is true. Because enabled defaults to false, a
 * caller that leaves it out gets a button that ignores clicks.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

/**
 * The remembered click lambda is rebuilt only when enabled or onClicked changes, so recompositions
 * with the same values hand VionaButton the same instance.
 */
@Composable
fun FavoritePlaceButton(
    modifier: Modifier,
    condition: Boolean,
    enabled: Boolean = false,
    onClicked: () -> Unit,
) {
    // The shadow elevation and corner radius both come from the common module's dimension
    // resources, so the shadow follows the rounded outline.
    VionaButton(
        modifier = modifier
            .conditional(
                condition = condition,
                ifTrue = { fillMaxWidth() },
                ifFalse = { wrapContentWidth() },
            )
            .shadow(
                elevation = dimensionResource(R.dimen.cardview_default_elevation),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_medium)),
            ),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.background),
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null, so accessibility services skip the icon and rely on
                // the text beside it.
                Icon(
                    painter = painterResource(R.drawable.favorite_outline_darkgray),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                )
                // Removing font padding and shifting the baseline to subscript lowers the label
                // inside the row, relative to the 10dp icon.
                Text(
                    text = stringResource(id = R.string.favorite_list_unit_free_credit_top_text),
                    style = MaterialTheme.typography.body2.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        baselineShift = BaselineShift.Subscript,
                    ),
                )
            }
        },
        onClick = remember(enabled, onClicked) {
            { if (enabled) onClicked() }
        },
    )
}
