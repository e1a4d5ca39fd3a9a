/*
 * Stores reusable composable pieces for a profile form: spacing and divider rows for lazy lists, a
 * centered submit label, and a red singup_personal_empty message. Lambdas that take LazyItemScope
 * fit LazyColumn item slots, those taking AnimatedVisibilityScope fit AnimatedVisibility content,
 * and the one without a parameter fits slots such as a button's content. None of the bodies reads
 * its scope parameter. Each lambda is built once as an object property, so every caller shares the
 * same instance.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import cab.snapp.driver.profile.R as ProfileR

object ProfileLazyLambdas {
    /**
     * A single small-margin gap used as its own list item.
     */
    internal val lambda1: @Composable (LazyItemScope) -> Unit =
        {
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.margin_small)
                )
            )
        }

    /**
     * A separator row: medium space above, a 1dp gray03 line, then standard space below, so its
     * height is medium + 1dp + standard.
     */
    internal val lambda2: @Composable (LazyItemScope) -> Unit =
        {
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.margin_medium)
                )
            )
            Divider(
                modifier = Modifier.height(1.dp),
                color = AppTheme.extraColors.gray03
            )
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.margin_standard)
                )
            )
        }

    /**
     * fillMaxWidth followed by wrapContentSize(Center) centers the measured text box across the
     * full width, and TextAlign.Center also centers each wrapped line.
     */
    internal val lambda3: @Composable () -> Unit =
        {
            Text(
                text = stringResource(id = ProfileR.string.submit),
                modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        }

    /**
     * A small gap, then the red singup_personal_empty message, shown while its AnimatedVisibility
     * is visible.
     */
    internal val lambda4: @Composable (AnimatedVisibilityScope) -> Unit =
        {
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.margin_small)
                )
            )
            Text(
                text = stringResource(id = R.string.singup_personal_empty),
                color = AppTheme.extraColors.red
            )
        }

    /**
     * Same content as lambda4, kept as a separate instance so it can fill another
     * AnimatedVisibility slot.
     */
    internal val lambda5: @Composable (AnimatedVisibilityScope) -> Unit =
        {
            Spacer(
                modifier = Modifier.height(
                    dimensionResource(R.dimen.margin_small)
                )
            )
            Text(
                text = stringResource(id = R.string.singup_personal_empty),
                color = AppTheme.extraColors.red
            )
        }
}
