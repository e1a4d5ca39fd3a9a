/*
 * Compose dialog that shows changed terms text while that text is non-null, with the primary
 * action on the close icon and the secondary one on dismiss.
 */
@file:JvmName("TermsContentDialogKt")

package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R

@Composable
fun TermsContentDialog(
    termsText: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Holds the last non-null terms text, so the body keeps its message after termsText turns null
    // and the dialog hides.
    var changedTextState by remember { mutableStateOf<String?>(null) }

    // Reruns whenever termsText changes; a null value leaves the saved text as it is.
    LaunchedEffect(key1 = termsText) {
        termsText?.let { text ->
            changedTextState = text
        }
    }

    // The back button never closes this dialog; it shows while termsText is non-null.
    BalyModalDialog(
        visible = termsText != null,
        onSwipeDismiss = {},
        positiveButtonText = stringResource(id = R.string.terms_changed_alert_primary_action),
        negativeButtonText = stringResource(id = R.string.terms_changed_alert_read_title).takeIf { termsText != null },
        positiveButtonColors = AppTheme.components.button.secondary(),
        onDismiss = onSecondaryClick,
        onIconClose = onPrimaryClick
    ) {
        // Until the first non-null text is saved, orEmpty makes the message empty.
        FullScreenDialogBody(
            icon = painterResource(id = cab.snapp.driver.common.R.drawable.img_snapp),
            title = stringResource(id = R.string.terms_changed_alert_title),
            message = changedTextState.orEmpty(),
        )
    }
}
