/*
 * Shows a full-screen chat dialog that hosts the navigator container tagged for support message
 * chat. The caller's cancel callback is the dismiss handler.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ChatDialogScreen(
    cancelButtonClick: () -> Unit,
    navigatorContainer: NavigatorContainer,
) {
    // A back press dismisses the dialog and a tap outside does not. Turning off the platform
    // default width lets the content span the whole window.
    val dialogSize = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
        decorFitsSystemWindows = true
    )
    Dialog(
        properties = dialogSize,
        onDismissRequest = cancelButtonClick
    ) {
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = "SUPPORT_MESSAGE_CHAT_CONTAINER",
            modifier = Modifier.fillMaxSize().background(Color.Black).height(100.dp),
            null,
            alignment = Alignment.TopCenter
        )
    }
}
