/*
 * Shows a full-screen dimmed overlay with a centred dots loader in the primary colour, and blocks
 * interaction with whatever lies beneath it.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LoadingScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember { {} },
            )
            .background(AppTheme.extraColors.dim),
        content = {
            DotsLoading(modifier = Modifier.align(Alignment.Center), color = MaterialTheme.colors.primary)
        },
    )
}
