/*
 * Shows a banning notice in a modal dialog whose body is supplied by the caller, and maps a
 * possibly missing banning record to a loading or content state for that dialog.
 */
@file:JvmName("BanningDialogKt")

package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import cab.snapp.driver.banning.models.BanningType
import cab.snapp.driver.common.R

@Composable
fun BanningDialog(
	isShown: Boolean,
	response: BanningRecordItem,
	onConfirmClick: () -> Unit = {},
	cancelButtonClick: () -> Unit,
	content: @Composable () -> Unit
) {
	val isBanningFromOffer =
		response.deactivationType == BanningType.BANNING_FROM_OFFER
	// Dismissing the dialog calls cancelButtonClick, while the close icon calls onConfirmClick.
	// The positive button label comes from the record's guideUrlText, and visibility follows
	// isShown.
	BalyModalDialog(
		modifier = Modifier.fillMaxWidth(),
		onDismiss = cancelButtonClick,
		onIconClose = onConfirmClick,
		positiveButtonText = banningConfirmButton(response.guideUrlText),
		visible = isShown,
		closeIcon = painterResource(R.drawable.ic_close_black_24dp),
		showDivider = false,
		buttonOrientation = Orientation.Vertical,
		negativeButtonColors = AppTheme.components.button.primary(),
		content = { content() }
	)
}

/**
 * Null gives Loading; any non-null record gives Content, whatever its fields hold.
 */
fun BanningRecordItem?.toBanningDialogState(): BanningDialogState {
	return if (this == null) BanningDialogState.Loading else BanningDialogState.Content
}
