/*
 * Compose screen of the post-call feedback unit. View() draws a modal dialog holding two buttons
 * and turns each gesture into a PostCallFeedBackAction sent through presenterHandler.handleEvent.
 * The class keeps no state of its own, and its attach and detach hooks do nothing.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.call.R

/**
 * Post-call feedback: after a call the driver rates it with a like or a dislike; closing the dialog
 * dismisses it.
 */
class PostCallFeedBackView(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<PostCallFeedBackEvent, PostCallFeedBackAction>,
) : PostCallFeedBackInteractor.ScreenHost, ComposeViewConstructor {

    /**
     * Returns the view itself, since this class also implements ComposeViewConstructor and
     * supplies View().
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // Remembered per presenterHandler, so each lambda keeps its identity across recompositions
        // and is rebuilt only if the handler changes.
        val onLike = remember(presenterHandler) { { presenterHandler.handleEvent(PostCallFeedBackAction.LIKE) } }
        val onDislike = remember(presenterHandler) { { presenterHandler.handleEvent(PostCallFeedBackAction.DISLIKE) } }
        val onDismiss = remember(presenterHandler) { { presenterHandler.handleEvent(PostCallFeedBackAction.DISMISS) } }
        BalyTheme {
            // The close icon and a swipe both send DISMISS, so the receiver cannot tell the two
            // apart.
            BalyModalDialog(
                title = stringResource(R.string.call_with_passenger),
                showCloseIcon = true,
                onIconClose = onDismiss,
                onSwipeDismiss = onDismiss,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Like comes first; with SpaceEvenly the two buttons get equal gaps before,
                    // between and after them.
                    FeedBackButton(R.drawable.ic_like, stringResource(R.string.call_like), onLike)
                    FeedBackButton(R.drawable.ic_dis_like, stringResource(R.string.call_dis_like), onDislike)
                }
            }
        }
    }

    @Composable
    private fun FeedBackButton(icon: Int, text: String, onClick: () -> Unit) {
        // The whole column is the click target, so tapping either the icon or its label fires
        // onClick.
        Column(modifier = Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
            // The label text also serves as the image's content description.
            Image(painter = painterResource(icon), contentDescription = text)
            Text(text = text, style = MaterialTheme.typography.body2)
        }
    }

    override fun onAttach() {}

    override fun onDetach() {}
}
