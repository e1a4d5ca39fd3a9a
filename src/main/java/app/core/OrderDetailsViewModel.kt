package app.core

/**
 * Router of the order details unit (OrderDetailsInteractor names it OrderDetailsViewModel): the
 * unit has no children, so it only shows the interactor's screen.
 */
class OrderDetailsViewModel(
    component: ComponentBase<in OrderDetailsInteractor, *>,
    interactor: OrderDetailsInteractor,
    composableHolders: ComposableRegistry,
) : ComposeRouter<OrderDetailsViewModel, OrderDetailsInteractor>(component, interactor, composableHolders)
