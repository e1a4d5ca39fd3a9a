/*
 * Renders the signup confirmation screen as a full-size scrolling column. The column shows the
 * state's signup map through SignupConfirmItems, followed by a full-width continue button. The
 * button's loading indicator follows snappButtonLoading, and its click calls submitClick. The
 * preview renders it with default state under an Arabic locale.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.common.R

/**
 * Displays the signup confirmation screen with signup details and a submit button.
 *
 * @param uiState UI state holding the signup details to display.
 * @param submitClick Callback invoked when the submit button is clicked.
 */
@Composable
fun SignupConfirmScreen(
    uiState: SignupConfirmUiState,
    submitClick: () -> Unit
) {
    val dynamicData = uiState.signupMap
    with(uiState) {
        // remember is keyed on snappButtonLoading, so the held state is recreated whenever the
        // flag changes. Without the key, the button would keep showing the first loading value it
        // received.
        val signInProgress = remember(snappButtonLoading) { mutableStateOf(snappButtonLoading) }

        // verticalScroll lets the content scroll when the items are taller than the screen, and
        // the background uses the theme's extra background color.
        val contentModifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(color = AppTheme.extraColors.background)

        Column(
            modifier = contentModifier,
            verticalArrangement = Arrangement.Top
        ) {
            SignupConfirmItems(
                dynamicData = dynamicData,
            )
            // The button height comes from the auth module's rating report dimension, while the
            // padding and the label come from the common module's resources.
            VionaButton(
                modifier = Modifier
                    .padding(all = dimensionResource(R.dimen.padding_standard))
                    .fillMaxWidth()
                    .height(dimensionResource(cab.snapp.driver.auth.R.dimen.rating_report_view_snapp_button_height))
                    .align(Alignment.CenterHorizontally),
                enabled = true,
                loading = signInProgress.value,
                onClick = submitClick,
                colors = AppTheme.components.button.primary()
            ) {
                Text(
                    text = stringResource(id = R.string.auth_signup_continue_button_title),
                )
            }
        }
    }
}

/**
 * Preview for [SignupConfirmScreen] in an Arabic locale.
 */
@Preview(locale = "ar")
@Composable
fun SignupConfirmScreenPreview() {
    BalyTheme {
        SignupConfirmScreen(SignupConfirmUiState(), {})
    }
}
