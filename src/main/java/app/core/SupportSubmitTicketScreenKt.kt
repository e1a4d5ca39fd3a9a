/*
 * Renders a support-ticket submission screen and the snackbars that report its outcome, both
 * driven by a SupportSubmitTicketUiState passed in from outside. SupportSubmitTicketScreen only
 * reads that state and forwards back presses, send presses and description edits through its
 * callbacks, so the caller owns every state change. ShowTicketSnackbars checks four independent
 * state fields and may show more than one snackbar when several are set at once.
 */
package app.core

import core.WindowPreferencesApplier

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
import androidx.compose.material.ripple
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
import app.core.SnackbarStyles.ErrorSnackbarStyle
import app.core.SnackbarStyles.SuccessSnackbarStyle
import cab.snapp.driver.common.R
import javax.inject.Provider

/**
 * Stateless: the title, hint, relation and description all come from uiState, and every user
 * action is handed to a caller-supplied lambda instead of being handled here.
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
        // Top bar with a fixed height from a dimension resource; padding comes after height in the
        // modifier chain, so it is taken out of that height rather than added to it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.background)
                .height(dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_3xlarge))
                .padding(dimensionResource(id = cab.snapp.driver.support.R.dimen.margin_medium)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The interaction source is remembered so the same instance survives recompositions,
            // and the unbounded ripple lets the press effect spread past the icon's own bounds.
            Icon(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_small)
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onBackPressed
                    ),
                painter = painterResource(id = R.drawable.ic_navigation_24dp),
                contentDescription = stringResource(id = cab.snapp.driver.support.R.string.close_button),
                tint = AppTheme.extraColors.gray08
            )

            // The title falls back to the generic support string when uiState has no subcategory,
            // and fillMaxWidth lets it take whatever row width the icon leaves.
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
            // weight(1f) gives this block the height left after the divider and description below
            // it are measured.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .background(color = AppTheme.extraColors.background)
                    .padding(dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_medium))
            ) {
                // Relation is drawn only when a subcategory exists, but the spacer that follows is
                // added in both cases.
                uiState.supportSubcategory?.let {
                    Relation(supportSubcategory = it)
                }

                Spacer(
                    modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.support.R.dimen.padding_medium))
                )

                // The hint appears only when both the subcategory and its relation are non-null,
                // and the relation itself is passed as the ticket type.
                uiState.supportSubcategory?.relation?.let {
                    TicketHint(ticketType = it)
                }
            }

            Divider(
                thickness = dimensionResource(id = R.dimen.divider_height),
                color = AppTheme.extraColors.gray02
            )

            // The description text comes from state, while edits and send presses go straight to
            // the caller's callbacks.
            TicketDescription(
                description = uiState.description,
                onDescriptionChange = onDescriptionChange,
                onSendButtonClick = onSendButtonClick
            )
        }
    }
}

/**
 * Each branch below is checked on its own, so if, for example, showError and
 * sendTicketSuccessfully are both true, two snackbars are composed in the same pass; every one
 * receives onDismiss as its onShown callback.
 */
@Composable
fun ShowTicketSnackbars(
    state: SupportSubmitTicketUiState,
    onDismiss: () -> Unit
) {
    if (state.showError) {
        SnackbarInApp(
            message = stringResource(id = cab.snapp.driver.support.R.string.error),
            snackbarStyle = ErrorSnackbarStyle,
            withDismissAction = true,
            onShown = onDismiss
        )
    }

    if (state.showRepeatedTicket) {
        SnackbarInApp(
            message = stringResource(id = cab.snapp.driver.support.R.string.support_repeated_ticket_on_same_ride_and_subcategory),
            snackbarStyle = ErrorSnackbarStyle,
            withDismissAction = true,
            onShown = onDismiss
        )
    }

    if (state.sendTicketSuccessfully) {
        SnackbarInApp(
            message = stringResource(id = cab.snapp.driver.support.R.string.submit_ticket_sent_successfully_toast),
            snackbarStyle = SuccessSnackbarStyle,
            withDismissAction = true,
            onShown = onDismiss
        )
    }

    // A non-null TTL value triggers this snackbar; the value fills the string's format placeholder
    // through String.format, and the result is then passed through convertNumbersByLocale before
    // display.
    state.ticketingTTLErrorTime?.let {
        SnackbarInApp(
            message = stringResource(id = cab.snapp.driver.support.R.string.support_repeated_ticket_ttl_error).format(
                it
            ).convertNumbersByLocale(),
            snackbarStyle = ErrorSnackbarStyle,
            withDismissAction = true,
            onShown = onDismiss
        )
    }
}

// SetStatusBarColor is in SupportScreenComponents.kt.
