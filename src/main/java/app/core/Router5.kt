package app.core

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * A router that shows itself as a composable and places its children into named composable
 * containers (ComposeRouter). Kotlin form of Router5.java, whose Composer-typed signatures a Kotlin
 * implementer with @Composable lambdas cannot override.
 */
interface Router5 : NavigatorView<Unit?, Any?> {
    /**
     * Attaches a child navigator into the container named by containerInfo and returns its tag, or
     * null when it was not attached.
     */
    fun attachChild(router: NavigatorView<*, *>, containerInfo: ContainerInfo): String?

    /**
     * Same as above, but the container is one of this router's own, found by name.
     */
    fun attachChild(router: NavigatorView<*, *>, containerName: String): String?

    /**
     * Replaces the composable shown for the child with the given tag.
     */
    fun replaceRouterComposable(routerTag: String, view: @Composable () -> Unit)

    /**
     * Builds the router's composable content, given the saved state.
     */
    fun createNewComposable(bundle: Bundle?): @Composable () -> Unit

    override val showable: Any?

    val androidLegacyViewSupport: LegacyViewSupport

    override fun recreateViews(parent: Unit?)

    override fun releaseNavigatorResources()
}
