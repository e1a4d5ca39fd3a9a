/*
 * Adds image accessibility semantics to a modifier only when the landscapist options carry a
 * content description; otherwise the same modifier is returned unchanged.
 */
package app.core

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import com.skydoves.landscapist.ImageOptions

@Stable
fun Modifier.imageSemantics(imageOptions: ImageOptions): Modifier {
    return if (imageOptions.contentDescription != null) {
        // With mergeDescendants off, child semantics stay separate nodes.
        semantics(mergeDescendants = false) {
            contentDescription = imageOptions.contentDescription!!
            role = Role.Image
        }
    } else {
        this
    }
}
