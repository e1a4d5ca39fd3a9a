package app.core

/**
 * Router of the in-ride offer unit (the offer card shown during a ride). The unit has no child
 * units; its parent, the online router, attaches and detaches it.
 */
class InRideOfferRouter(
    component: ComponentBase<in InRideOfferPresenter, *>,
    interactor: InRideOfferPresenter,
    composableHolders: ComposableRegistry,
) : ComposeRouter<InRideOfferRouter, InRideOfferPresenter>(component, interactor, composableHolders, emptyList())
