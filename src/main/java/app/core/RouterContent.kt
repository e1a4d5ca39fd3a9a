package app.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Shows a compose router as the activity's content. The router's composable is built once per
 * router (createNewComposable sets its presenter and runs its postponed attaches), with the saved
 * bundle when the activity is restored.
 */
@Composable
fun Router5.Content(bundle: Bundle? = null) {
    val content = remember(this) { createNewComposable(bundle) }
    content()
}
