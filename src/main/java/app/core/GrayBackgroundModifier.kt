/*
 * Lets any modifier chain paint the theme's gray03 color behind its content.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun Modifier.grayBackground() : Modifier = background(AppTheme.extraColors.gray03)
