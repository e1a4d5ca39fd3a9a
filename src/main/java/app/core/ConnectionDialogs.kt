/*
 * Shows a modal dialog for connection problems by passing a title, button text, icons and a
 * description body to BalyModalDialog. ConnectionDialog builds the icons and callbacks, and
 * ConnectionDialogContent lays out the description text between two spacers. The file is exposed
 * to Java under the ConnectionDialogs class name.
 */
@file:JvmName("ConnectionDialogs")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import app.galdeto.compose_uikit.R

@Composable
fun ConnectionDialog(
    retry: () -> Unit,
    onDismiss: () -> Unit,
    title: String,
    positiveButtonText: String,
    description: String,
) {
    // Keyed on retry, so the same function reference is reused across recompositions and is
    // rebuilt only when a different retry lambda is passed in.
    val onRetry = remember(retry) { retry::invoke }
    val alertIcon = painterResource(R.drawable.ic_error_filled_24dp)
    val cancelIcon = painterResource(R.drawable.ic_modal_dialog_close)
    // Swiping the dialog away calls onDismiss and the close icon runs the retry callback, with
    // dismissible fixed to true.
    BalyModalDialog(

        title = title,
        icon = alertIcon,
        closeIcon = cancelIcon,
        positiveButtonText = positiveButtonText,
        onIconClose = onRetry,

        onSwipeDismiss = onDismiss,
        dismissible = true,
        content = {
            ConnectionDialogContent(description)
        },
    )
}

@Composable
private fun ConnectionDialogContent(text: String) {
    // The padding and both spacers use the same margin_standard size, so the text sits one margin
    // from the sides and two margins from the top and bottom edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(dimensionResource(R.dimen.margin_standard)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
        Text(
            text = text,
            color = UikitTheme.uikitColors.inverse,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
    }
}


@Preview
@Composable
internal fun ConnectionDialogPreview() {
    VionaTheme {

    }
}
