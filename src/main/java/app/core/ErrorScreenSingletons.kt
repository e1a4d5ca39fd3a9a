/*
 * Holds one ready-made composable lambda that draws a full-screen error view with a fixed image,
 * message and retry texts, and a retry action that does nothing.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.galdeto.compose_uikit.R

@Suppress("ClassName", "FunctionName")
object ErrorScreenSingletons {
    /**
     * Held as a val in an object, so it is built once and every caller gets the same lambda
     * instance.
     */
    val Lambda_1: @Composable () -> Unit = {
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            imageRes = R.drawable.img_snapp,
            errorMessage = "خطا",
            texts = ErrorTexts("خطا", "تکرار محاوله"),
            onTryAgain = {}
        )
    }
}
