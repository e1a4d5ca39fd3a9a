/*
 * Places the form's next button as a lazy list item, with a medium gap above and a standard gap
 * below, and passes clicks straight to onClick without any checks of its own.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.auth.R as AuthR
import cab.snapp.driver.common.R

/**
 * Submit button item implementation.
 *
 * @param onClick Callback triggered when the button is clicked.
 */
@Composable
fun LazyItemScope.SubmitButtonItem(
    onClick: () -> Unit
) {
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_medium)))
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The button is centered in the full-width Box and fills its width minus standard
        // horizontal padding. Its height is fixed by the OTP button height dimension, and its
        // label is the shared next string.
        VionaButton(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_standard))
                .height(dimensionResource(AuthR.dimen.otp_button_height)),
            onClick = onClick,
            content = { Text(text = stringResource(id = AuthR.string.next)) }
        )
    }
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
}
