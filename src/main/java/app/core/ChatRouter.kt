package app.core

/**
 * Router of the in-ride chat pop-up unit (ChatPopUpPresenter); the pop-up attaches no children.
 */
class ChatRouter(
    component: ComponentBase<in ChatPopUpPresenter, *>,
    interactor: ChatPopUpPresenter,
    composableHolders: ComposableRegistry,
) : ComposeRouter<ChatRouter, ChatPopUpPresenter>(component, interactor, composableHolders)
