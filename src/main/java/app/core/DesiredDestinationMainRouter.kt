package app.core

/**
 * Router of the desired-destination main unit; the unit has no children of its own.
 */
class DesiredDestinationMainRouter(
    component: ComponentBase<in DesiredDestinationMainInteractor, *>,
    interactor: DesiredDestinationMainInteractor,
    composableHolders: ComposableRegistry,
) : ComposeRouter<DesiredDestinationMainRouter, DesiredDestinationMainInteractor>(
    component, interactor, composableHolders, emptyList()
)
