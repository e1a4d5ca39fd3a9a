/*
 * Keeps a reusable composable lambda that renders EmptyScreen filling all available space with a
 * fixed icon and message.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.galdeto.compose_uikit.R

internal object EmptyScreenComposables {

    val `lambda-1`: @Composable () -> Unit =  {
        EmptyScreen(
            modifier = Modifier.fillMaxSize(),
            iconRes = R.drawable.img_snapp,
            defaultErrorMessage = "",
            message = "خطا",
        )
    }
}
