/*
 * Pairs a composable registry with its container's name, both module-internal.
 */
package app.core

data class ContainerInfo(
    internal val composableHolders: ComposableRegistry,
    internal val containerName: String,
)
