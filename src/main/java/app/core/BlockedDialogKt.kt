@file:JvmName("BlockedDialogKt")

package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.R
import cab.snapp.driver.common.R as CommonR

/**
 * Shown while isDismissible (the root screen's blocked-dialog flag) is true. onAction defaults to a no-op, so the
 * action button does nothing unless the caller supplies one.
 */
@Composable
fun BlockedDialog(
    isDismissible: Boolean,
    message: String,
    onAction: () -> Unit = { }
) {
    val modifier = Modifier.fillMaxWidth()
    // The dialog spans the full width, and its body fills it inside large padding.
    BalyModalDialog(
        modifier = modifier,
        positiveButtonText = stringResource(R.string.blocked_alert_action),
        onIconClose = onAction,
        negativeButtonColors = AppTheme.components.button.primary_ro(),
        visible = isDismissible,
        buttonOrientation = Orientation.Vertical,
    ) {
        // Falls back to the default blocked text when no message is given.
        RootDialogCommonBody(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimensionResource(CommonR.dimen.padding_large)),
            icon = painterResource(CommonR.drawable.ic_baly_placeholder),
            title = stringResource(R.string.blocked_alert_title),
            message = if (message.isBlank()) stringResource(R.string.blocked_alert_content) else message,
        )
    }
}
