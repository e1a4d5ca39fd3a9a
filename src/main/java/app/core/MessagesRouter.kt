package app.core

/**
 * Router of the message list (notification center). It holds at most one message detail child,
 * shown in MessagesScreenView's MESSAGE_DETAILS_CONTAINER over the list.
 */
class MessagesRouter(
    component: ComponentBase<in MessagesInteractor, *>,
    interactor: MessagesInteractor,
    private val messageDetailBuilder: RouterBuilder,
    composableHolders: ComposableHolders,
) : ComposeRouter<MessagesRouter, MessagesInteractor>(component, interactor, composableHolders) {

    private var messageDetailTag: String? = null

    /** Does nothing while a detail is already attached. */
    fun attachMessageDetail() {
        if (containsChild(messageDetailTag)) return
        val router = messageDetailBuilder.build()
        attachChild(router, MessagesScreenView.MESSAGE_DETAILS_CONTAINER)
        messageDetailTag = router.tag
    }

    fun detachMessageDetails() {
        if (containsChild(messageDetailTag)) {
            detachChild(messageDetailTag)
        }
        messageDetailTag = null
    }
}
