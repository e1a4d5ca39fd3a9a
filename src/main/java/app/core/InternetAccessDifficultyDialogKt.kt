/*
 * Shows a modal dialog that explains a connection problem, picking its title and body text by
 * whether a VPN is on. The caller controls visibility through isVisible, and closing the dialog by
 * its icon runs onRetry.
 */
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

@Composable
fun InternetAccessDifficultyOnErrorDialog(
    isVisible: Boolean,
    isVpnOn: Boolean,
    onRetry: () -> Unit = {},
) {
    // With a VPN on, the title points at the internet connection; otherwise it points at the
    // server connection.
    val dialogTitle =
        if (isVpnOn) {
            stringResource(R.string.internet_connection_difficulty_title)
        } else {
            stringResource(R.string.server_connection_difficulty_title)
        }
    val dialogContent =
        if (isVpnOn) {
            stringResource(R.string.internet_connection_difficulty_vpn_on_content)
        } else {
            // Without a VPN, the body adds three possible causes after the main content text, each
            // on its own line.
            val reasons = "\n${stringResource(R.string.net_connection_problem)}\n" +
                "${stringResource(R.string.data_is_finished)}\n" +
                stringResource(R.string.technical_problem_in_snapp_servers)
            stringResource(R.string.internet_connection_difficulty_content) + reasons
        }
    // Buttons are stacked vertically, and the close icon is wired to onRetry.
    BalyModalDialog(
        modifier = Modifier.fillMaxWidth(),
        positiveButtonText = stringResource(R.string.retry),
        onIconClose = { onRetry() },
        negativeButtonColors = AppTheme.components.button.primary(),
        visible = isVisible,
        buttonOrientation = Orientation.Vertical,
    ) {
        RootDialogCommonBody(
            modifier = Modifier.fillMaxSize().padding(dimensionResource(CommonR.dimen.padding_large)),
            icon = painterResource(CommonR.drawable.ic_baly_placeholder),
            title = dialogTitle,
            message = dialogContent,
        )
    }
}
