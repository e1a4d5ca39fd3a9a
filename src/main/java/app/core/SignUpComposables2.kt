/*
 * Holds reusable composable lambdas for the sign-up screens: a car-owner section header, a
 * continue-button label and red error text. Each is a val typed with the receiver scope of the
 * place it fills, whether a lazy list item, a button or AnimatedVisibility content.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import cab.snapp.driver.auth.R
import cab.snapp.driver.common.R as CommonR

object SignUpComposables {
    /**
     * Hint text, then a medium margin, then a full-width gray divider whose height comes from the
     * auth module's divider dimension.
     */
    internal val CarInfoIsOwnerTitleContent: @Composable LazyItemScope.() -> Unit = {
        Text(text = stringResource(id = R.string.singup_car_info_is_owner_hint))
        Spacer(modifier = Modifier.height(height = dimensionResource(CommonR.dimen.margin_medium)))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.divider_height))
                .background(AppTheme.extraColors.gray03)
        )
    }

    internal val ContinueButtonContent: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.singup_continue_button))
    }

    /**
     * Meant for AnimatedVisibility content: a small gap above the shared empty-field message in
     * red.
     */
    internal val ErrorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(modifier = Modifier.height(height = dimensionResource(CommonR.dimen.margin_small)))
        Text(
            text = stringResource(id = CommonR.string.singup_personal_empty),
            color = AppTheme.extraColors.red
        )
    }

    /**
     * Same spacing, string and color as ErrorContent, so first-name errors look identical to the
     * others.
     */
    internal val FirstNameErrorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(modifier = Modifier.height(height = dimensionResource(CommonR.dimen.margin_small)))
        Text(
            text = stringResource(id = CommonR.string.singup_personal_empty),
            color = AppTheme.extraColors.red
        )
    }
}
