/*
 * Compose view of the full-screen image unit. It draws whatever the presenter handler's UI state
 * holds and reports the close tap back through that same handler. FullScreenImagePresenterModule
 * builds it with the handler read from the interactor's state and a navigator container around the
 * unit's composable registry.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Shows a message image over the whole screen on black; the close button sends Empty, which the
 * interactor turns into NAVIGATION_BACK.
 */
class FullScreenImageView(
    private val presenterHandler: PresenterHandler<FullScreenImageUiState, FullScreenImageUiEvent>,
    override val navigatorContainer: NavigatorContainer,
) : FullScreenImageInteractor.FullScreenImageView, ComposeViewConstructor {

    /**
     * The view is its own constructor, so this same instance is handed back.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // Collection follows the lifecycle, so states are collected only while it is at least
        // STARTED. Each new state recomposes the content.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            // Until the state holds a URL, only the black background and the close button are
            // drawn.
            uiState.imageUrl?.let { url ->
                GlideImage(
                    imageModel = { url },
                    modifier = Modifier.fillMaxSize(),
                    imageOptions = ImageOptions(contentScale = ContentScale.Fit, alignment = Alignment.Center),
                )
            }
            // Declared after the image, so the Box draws it on top of the picture.
            IconButton(
                onClick = { presenterHandler.handleEvent(FullScreenImageUiEvent.Empty.INSTANCE) },
                modifier = Modifier.align(Alignment.TopStart).padding(8.dp),
            ) {
                // With a null content description, accessibility services announce no label for
                // this button.
                Icon(imageVector = Icons.Filled.Close, contentDescription = null, tint = Color.White)
            }
        }
    }

    /**
     * Attach and detach do nothing here; state collection is tied to the lifecycle instead.
     */
    override fun onAttach() {}

    override fun onDetach() {}
}
