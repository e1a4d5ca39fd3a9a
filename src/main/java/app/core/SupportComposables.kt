/*
 * Holds a composable lambda that renders one row: a call icon followed by the support call text,
 * both vertically centered and both in the theme's primary color. Because the lambda is stored as
 * a value, callers can invoke it or pass it into any composable slot that takes no arguments.
 */
package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.support.R

internal object SupportComposables {
    val lambda1: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two end paddings, margin_xsmall before wrapContentSize and padding_medium after
            // it, add up to the gap between the icon and the text.
            Icon(
                painter = painterResource(id = cab.snapp.driver.support.R.drawable.ic_call_green),
                contentDescription = stringResource(id = cab.snapp.driver.support.R.string.call_icon),
                modifier = Modifier
                    .padding(
                        end = dimensionResource(R.dimen.margin_xsmall)
                    )
                    .wrapContentSize()
                    .padding(
                        end = dimensionResource(R.dimen.padding_medium)
                    ),
                tint = MaterialTheme.colors.primary
            )
            Text(
                text = stringResource(id = cab.snapp.driver.support.R.string.in_app_support_call_to_support),
                color = MaterialTheme.colors.primary
            )
        }
    }
}
