/*
 * Shows the logged-out navigator container: a Container bound to the host's navigatorContainer,
 * tagged LOGGED_OUT_CONTAINER, with a Sentry "View" tag placed ahead of the caller's modifier.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

class LoggedOutContainerLambda(private val host: RootComposeHost) {

    @Composable
    fun invoke(modifier: Modifier) {
        val modifier1 = Modifier.sentryTag("View")
        Container(
            navigatorContainer = host.navigatorContainer,
            containerTag = "LOGGED_OUT_CONTAINER",
            modifier = modifier1.then(modifier),
        )
    }
}
