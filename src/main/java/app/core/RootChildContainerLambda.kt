/*
 * Shows the root child container: the host's navigatorContainer in a Container tagged
 * ROOT_COMPOSE_CHILD_CONTAINER, which matches the RootComposeHost constant, with the Sentry tag
 * placed before the caller's modifier.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag

class RootChildContainerLambda(private val host: RootComposeHost) {

    @Composable
    fun invoke(modifier: Modifier) {
        val modifier1 = Modifier.sentryTag("View")
        Container(
            navigatorContainer = host.navigatorContainer,
            containerTag = "ROOT_COMPOSE_CHILD_CONTAINER",
            modifier = modifier1.then(modifier),
        )
    }
}
