/*
 * Reusable composable lambdas for list rows: a forward-arrow icon tinted with the theme's
 * onBackground color, and a thin gray divider line.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

internal object ArrowDividerComposables {
    /**
     * The icon is decorative, so contentDescription is null and accessibility services skip it.
     */
    internal val forwardArrowIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground,
        )
    }

    /**
     * A Spacer with the shared divider_height and the gray03 extra color acts as the divider line.
     */
    internal val divider: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.divider_height))
                .background(color = AppTheme.extraColors.gray03),
        )
    }
}
