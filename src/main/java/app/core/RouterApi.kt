package app.core

/**
 * Router of the ride-rating unit (RatingInteractor). The rating screen attaches no children.
 */
class RouterApi(
    component: ComponentBase<in RatingInteractor, *>,
    interactor: RatingInteractor,
    composableHolders: ComposableRegistry,
) : ComposeRouter<RouterApi, RatingInteractor>(component, interactor, composableHolders)
