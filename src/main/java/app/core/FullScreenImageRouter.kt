package app.core

/** Router of the full-screen image unit; it has no children. */
class FullScreenImageRouter(
    component: RouterComponentContract,
    interactor: FullScreenImageInteractor,
    composableHolders: ComposableRegistry,
) : ComposeRouter<FullScreenImageRouter, FullScreenImageInteractor>(component, interactor, composableHolders)
