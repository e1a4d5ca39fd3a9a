/*
 * Shows a full-width text button in the primary colour whose label comes from
 * getSupportText(supportFlag). onClick is forwarded unchanged.
 */
package o

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * hideSupportText takes precedence. When it is true, the label is an empty string and
 * getSupportText is not called, yet the button still fills the width and stays clickable.
 */
class SupportTextButtonContent(private val onClick: () -> Unit, private val hideSupportText: Boolean, private val supportFlag: Boolean) : @Composable (AnimatedVisibilityScope) -> Unit { @Composable override fun invoke(scope: AnimatedVisibilityScope) { TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text = if (hideSupportText) "" else getSupportText(supportFlag), color = MaterialTheme.colors.primary) } } }
