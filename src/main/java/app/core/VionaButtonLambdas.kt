/*
 * Holds composable lambdas that render three VionaButton demos, each full width, 80dp tall, with
 * 8dp padding, the theme's primary button colors and a 22sp text lambda as its content. The button
 * lambdas keep an enabled flag and a checked flag that is passed as loading. Clicks flip enabled,
 * and finishing progress sets checked to true. Lambdas 2 and 4 differ only in the starting loading
 * value.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object VionaButtonLambdas {
    internal val lambda1: @Composable () -> Unit = @Composable {
        androidx.compose.material.Text(
            text = "Viona Button",
            fontSize = 22.sp,
        )
    }

    internal val lambda2: @Composable () -> Unit = @Composable {
        // Remembered state keeps these flags across recompositions, so writes from onClick or
        // onProgressFinished recompose the button with the new values. The button starts enabled
        // and not loading.
        var enabled by remember { mutableStateOf(true) }
        var checked by remember { mutableStateOf(false) }
        VionaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(height = 80.dp),
            enabled = enabled,
            loading = checked,
            fullWidth = true,
            colors = UikitTheme.components.button.primary(),
            onClick = {
                enabled = !enabled
            },
            onProgressFinished = {
                checked = true
            },
            onLongClick = {},
            content = lambda1,
        )
    }

    internal val lambda3: @Composable () -> Unit = @Composable {
        androidx.compose.material.Text(
            text = "Viona Button",
            fontSize = 22.sp,
        )
    }

    internal val lambda4: @Composable () -> Unit = @Composable {
        // The same as lambda2, except that loading starts true, so the button first appears in its
        // loading state.
        var checked by remember { mutableStateOf(true) }
        var enabled by remember { mutableStateOf(true) }
        VionaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(height = 80.dp),
            enabled = enabled,
            loading = checked,
            fullWidth = true,
            colors = UikitTheme.components.button.primary(),
            onClick = {
                enabled = !enabled
            },
            onProgressFinished = {
                checked = true
            },
            onLongClick = {},
            content = lambda3,
        )
    }

    internal val lambda5: @Composable () -> Unit = @Composable {
        androidx.compose.material.Text(
            text = "Disabled Viona Button",
            fontSize = 22.sp,
        )
    }

    internal val lambda6: @Composable () -> Unit = @Composable {
        // These are plain locals, not Compose state, so each recomposition resets them to false,
        // and writes from the callbacks do not trigger a recomposition. The button is shown
        // disabled and not loading.
        var checked = false
        var enabled = false
        VionaButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .height(height = 80.dp),
            enabled = enabled,
            loading = checked,
            fullWidth = true,
            colors = UikitTheme.components.button.primary(),
            onClick = {
                enabled = !enabled
            },
            onProgressFinished = {
                checked = true
            },
            onLongClick = {},
            content = lambda5,
        )
    }
}
