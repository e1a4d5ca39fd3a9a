/*
 * Composable content that shows its stored string in a Material Text with default styling.
 */
package app.core

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

class TitleTextContent(
    val text: String,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Text(text)
    }
}
