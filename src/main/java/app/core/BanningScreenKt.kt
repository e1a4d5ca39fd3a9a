/*
 * Draws the banning dialog on a transparent full-screen box. When uiState.showChatDialog is true,
 * it adds the chat dialog on top. Both dialogs use the same cancelButtonClick.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun BanningScreen(
    banningRecordItem: BanningRecordItem?,
    cancelButtonClick: () -> Unit,
    confirmButtonClick: () -> Unit,
    uiState: BanningUiState,
    cancelTimer: () -> Unit,
    navigatorContainer: NavigatorContainer,
) {

    BalyTheme {
        // The transparent background leaves the content behind the dialogs visible.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Transparent)
        ) {
            // BanningDialogScreen is a Java composable, so the composer is passed by hand.
            BanningDialogScreenKt.BanningDialogScreen(banningRecordItem, cancelButtonClick, confirmButtonClick, uiState, cancelTimer, currentComposer, 0)
            // Drawn after the banning dialog in the same Box, so the chat dialog sits on top of
            // it.
            if (uiState.showChatDialog) {
                ChatDialogScreen(
                    cancelButtonClick = cancelButtonClick,
                    navigatorContainer = navigatorContainer,
                )
            }
        }
    }
}
