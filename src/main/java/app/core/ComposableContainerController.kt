/*
 * Forwards add, remove and activation calls to a registry: either the injected one or the one a
 * ContainerInfo carries.
 */
package app.core

class ComposableContainerController(
    private val composableHolders: ComposableRegistry
) {
    fun remove(containerName: String, force: Boolean = false) {
        composableHolders.remove(containerName, force)
    }

    fun set(containerName: String, composableMethod: ComposeSource) {
        composableHolders.add(containerName , composableMethod)
    }

    fun setActive(active: Boolean) {
        composableHolders.setActive(active)
    }

    /**
     * Uses the registry held by containerInfo rather than the injected one, so this can reach a
     * different registry.
     */
    fun remove(containerInfo: ContainerInfo, force: Boolean = false) {
        containerInfo.composableHolders.remove(containerInfo.containerName , force)
    }

    fun set(containerInfo: ContainerInfo, composableMethod: ComposeSource) {
        containerInfo.composableHolders.add(containerInfo.containerName , composableMethod)
    }
}
