/*
 * Lets any modifier chain paint the theme's red color behind its content.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun Modifier.redBackground() : Modifier = background(AppTheme.extraColors.red)
