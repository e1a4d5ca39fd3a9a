package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.core.SnackbarStyle.ErrorSnackbarStyle
import app.core.SnackbarStyle.SuccessSnackbarStyle
import app.core.WindowPreference.StatusBarColor
import cab.snapp.driver.common.R
import javax.inject.Provider

/**
 * Stateless screen: it only reads uiState, and every user action goes back through the callbacks,
 * so the caller owns all state changes.
 */
@Composable
fun SupportSubmitTicketScreen(
    uiState: SupportSubmitTicketUiState,
    onBackPressed: () -> Unit,
    onSendButtonClick: () -> Unit,
    onDescriptionChange: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(color = AppTheme.extraColors.background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.background)
                .height(dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_3xlarge))
                .padding(dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_medium)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_small)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = false),
                        onClick = onBackPressed
                    ),
                painter = painterResource(id = R.drawable.ic_navigation_24dp),
                contentDescription = stringResource(id = cab.snapp.driver.support.R.string.close_button),
                tint = AppTheme.extraColors.gray08
            )

            Text(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_standard),
                        top = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_xsmall)
                    )
                    .fillMaxWidth(),
                text = uiState.supportSubcategory?.title
                    ?: stringResource(id = cab.snapp.driver.support.R.string.support),
                color = AppTheme.extraColors.inverse,
                fontFamily = balyFontFamily,
                fontSize = dimensionResource(id = R.dimen.font_size_extra_large).textSp,
                fontWeight = FontWeight.Bold
            )
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives this column only the height left after the divider and description
            // are measured, which keeps those two at the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(color = AppTheme.extraColors.background)
                    .padding(dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_medium))
            ) {
                uiState.supportSubcategory?.let {
                    Relation(supportSubcategory = it)
                }

                Spacer(
                    modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_medium))
                )

                // The hint appears only when the subcategory has a relation. The spacer above is
                // still added either way.
                uiState.supportSubcategory?.relation?.let {
                    TicketHint(relationId = it)
                }
            }

            Divider(
                thickness = dimensionResource(id = R.dimen.divider_height),
                color = AppTheme.extraColors.gray02
            )

            TicketDescription(
                inputState = uiState.description,
                onDescriptionChange = onDescriptionChange,
                onSendButtonClick = onSendButtonClick
            )
        }
    }
}

@Composable
fun ShowTicketSnackbars(
    state: SupportSubmitTicketUiState,
    onDismiss: () -> Unit
) {
    // Each flag is checked on its own, so several snackbars can show at once. All of them share
    // the same onDismiss.
    if (state.showError) {
        SnackbarInApp(
            title = stringResource(id = cab.snapp.driver.support.R.string.error),
            style = ErrorSnackbarStyle,
            showCloseIcon = true,
            onDismissRequest = onDismiss
        )
    }

    if (state.showRepeatedTicket) {
        SnackbarInApp(
            title = stringResource(id = cab.snapp.driver.support.R.string.support_repeated_ticket_on_same_ride_and_subcategory),
            style = ErrorSnackbarStyle,
            showCloseIcon = true,
            onDismissRequest = onDismiss
        )
    }

    if (state.sendTicketSuccessfully) {
        SnackbarInApp(
            title = stringResource(id = cab.snapp.driver.support.R.string.submit_ticket_sent_successfully_toast),
            style = SuccessSnackbarStyle,
            showCloseIcon = true,
            onDismissRequest = onDismiss
        )
    }

    // The string is formatted with the TTL value first and converted afterwards, so the digits of
    // the inserted value are converted by locale as well.
    state.ticketingTTLErrorTime?.let {
        SnackbarInApp(
            title = stringResource(id = cab.snapp.driver.support.R.string.support_repeated_ticket_ttl_error).format(
                it
            ).convertNumbersByLocale(),
            style = ErrorSnackbarStyle,
            showCloseIcon = true,
            onDismissRequest = onDismiss
        )
    }
}

@Composable
fun SetStatusBarColor(windowPreferencesProvider: Provider<WindowPreferencesApplier>) {
    // The colour is read here, outside the effect, because AppTheme.extraColors can only be read
    // during composition.
    val statusBarColor = AppTheme.extraColors.gray02.toArgb()

    // Keyed on Unit, this runs once when the composable enters composition. A later change to
    // gray02 is not applied again until it leaves and re-enters.
    LaunchedEffect(Unit) {
        // get() runs inside the effect, and a null result means nothing is applied.
        windowPreferencesProvider.get()?.applyWindowPreferences(
            StatusBarColor(statusBarColor)
        )
    }
}
