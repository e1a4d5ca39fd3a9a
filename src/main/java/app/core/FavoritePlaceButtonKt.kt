package app.core

import androidx.compose.foundation.layout.fillMaxWidth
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
 * Because enabled defaults to false, a caller that omits it gets a button whose clicks do nothing.
 */
@Composable
fun FavoritePlaceButton(
    modifier: Modifier,
    condition: Boolean,
    enabled: Boolean = false,
    onClicked: () -> Unit,
) {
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
        isSuffixEnable = enabled,
        contentColor = colorResource(R.color.gray02),
        colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.background),
        content = { isSuffix, isMask, state ->
            IconWithText(
                icon = R.drawable.favorite_outline_darkgray,
                text = stringResource(
                    id = R.string.favorite_list_unit_free_credit_top_text,
                ),
                iconSize = 10.dp,
                style = FontStyles.VionaBody2.copy(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false,
                    ),
                    baselineShift = BaselineShift.Subscript,
                ),
            )
        },
        onClicked = remember(enabled, onClicked) {
            { if (enabled) onClicked() }
        },
    )
}
