package app.core

/**
 * Router of the signup address step (AddressInfoPresenter); the step has no children of its own.
 */
class AddressInfoRouter(
    component: ComponentBase<in AddressInfoPresenter, *>,
    interactor: AddressInfoPresenter,
    composableHolders: ComposableRegistry,
) : ComposeRouter<AddressInfoRouter, AddressInfoPresenter>(component, interactor, composableHolders)
