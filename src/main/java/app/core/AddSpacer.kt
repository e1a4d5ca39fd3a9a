package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A vertical gap of [height] (the screens' spacer between stacked items). */
@Composable
fun addSpacer(modifier: Modifier, height: Dp) {
    Spacer(modifier = modifier.height(height))
}
