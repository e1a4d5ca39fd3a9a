/*
 * Draws a full-screen black overlay at 40% opacity, holding an empty centered box, only while
 * loading is true; when false, nothing is composed, so the overlay disappears on recomposition.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ShowFullScreenLoading(loading: Boolean) {
    if (loading) {
        Column(Modifier) {
            Surface(Modifier.fillMaxSize(), color = Color.Black.copy(alpha = 0.4f), content = {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                }
            })
        }
    }
}
