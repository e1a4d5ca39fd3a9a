/*
 * Shows chat pop-up content in a modal bottom sheet laid over a body that can show a connection
 * error dialog. Fields of uiState and the callbacks are passed straight down to both. The sheet
 * opens fully expanded and never rests half open, and each way of hiding it ends in onBackClick.
 */
package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R
import kotlinx.coroutines.launch

@Composable
fun ChatPopUpScreen(
    uiState: ChatPopUpUiState,
    messageItemClick:(Pair<Int,String?>)->Unit,
    sendButtonClick:(String?,Int)->Unit,
    goToChatScreen:()->Unit,
    onBackClick:()->Unit,
    retry:()->Unit,
    onDismissConnectionDialog: () -> Unit

) {
    // Because half expansion is skipped, the sheet is up on first composition and settles only at
    // Expanded or Hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )

    val coroutineScope = rememberCoroutineScope()
    // Only intercepts back while the sheet is visible. It only hides the sheet; reaching hidden
    // reports back to the caller once, below, as a drag down does.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }
    // Relaunches whenever the settled value changes but branches on targetValue. A half-expanded
    // target is hidden at once, and a hidden one calls onBackClick, so closing the sheet by back
    // press or by drag goes through the same branch.
    LaunchedEffect(sheetState.currentValue) {
        when (sheetState.targetValue) {
            ModalBottomSheetValue.HalfExpanded -> sheetState.hide()
            ModalBottomSheetValue.Hidden -> onBackClick()
            ModalBottomSheetValue.Expanded -> {}
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            ChatPopUpSheetContent(messageItemClick,sendButtonClick,goToChatScreen,onBackClick,uiState.lastMessage,uiState.showPredefinedMessages,uiState.messageSelection,uiState.enableSendMsgBtn,uiState.positionMessageItemSelection,uiState.messages)
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(dimensionResource(id = R.dimen.dialog_base_corner_radius_large), dimensionResource(id = R.dimen.dialog_base_corner_radius_large), 0.dp, 0.dp),
        sheetBackgroundColor = Color.Transparent,
        content = {
            ChatPopUpBody(uiState.showDisConnectionErrorDialog,retry,onBackClick,onDismissConnectionDialog)
        }
    )
}
