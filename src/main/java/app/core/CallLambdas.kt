/*
 * Holds one stored composable that shows the in-call switch description in body1 style and gray06
 * color, start-aligned.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.call.R
import cab.snapp.driver.common.R as CommonR

/**
 * The two padding calls stack in order: the standard horizontal inset is applied first, then the
 * large bottom margin inside it, so both insets apply together.
 */
object CallLambdas {
    /**
     * Pins the getter's JVM name to this exact string, so code calling it by that name still
     * resolves whatever the Kotlin property is called.
     */
    @get:JvmName("getLambda_1\$call_ProdRelease")
    internal val lambda1: @Composable () -> Unit =
        {
            Text(
                text = stringResource(id = R.string.in_call_switch_call_description),
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = CommonR.dimen.padding_standard)
                    )
                    .padding(
                        bottom = dimensionResource(id = CommonR.dimen.margin_large)
                    ),
                color = AppTheme.extraColors.gray06,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.body1
            )
        }
}
