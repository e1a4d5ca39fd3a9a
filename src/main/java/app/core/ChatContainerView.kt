/*
 * Draws a screen-filling, centred Container tied to the given navigator container under the tag
 * CHAT_CONTAINER, and acts as its own ComposeViewConstructor and as a ChatFragment callback whose
 * attach and detach hooks do nothing.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ChatContainerView(
    override val navigatorContainer: NavigatorContainer,
    val interactor: ChatFragment,
) : ComposeViewConstructor, ChatFragment.Callback {

    /**
     * Points back at this object, so the view is its own constructor.
     */
    override val composeViewConstructor: ComposeViewConstructor = this

    companion object {
        const val CHAT_CONTAINER: String = "CHAT_CONTAINER"
    }

    @Composable
    override fun View() {
        Container(
            navigatorContainer = navigatorContainer,
            containerTag = CHAT_CONTAINER,
            alignment = Alignment.Center,
            modifier = Modifier.fillMaxSize(),
        )
    }

    override fun onAttach(): Unit = Unit
    override fun onDetach(): Unit = Unit
}
