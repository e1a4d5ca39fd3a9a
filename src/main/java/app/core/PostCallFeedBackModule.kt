/*
 * Static bindings for the post-call feedback unit. composableHolders makes a new registry on each
 * call. presenterContract reads interactor.uiState, so it works only once that field is set.
 * stateProducer passes a lambda, so presenterScope is read whenever the store calls it, not at
 * creation.
 */
package app.core

/** Bindings of the post-call feedback unit (PostCallFeedBackComponents calls them). */
object PostCallFeedBackModule {
    @JvmStatic
    fun composableHolders(): ComposableRegistry = ComposableRegistryImpl()

    @JvmStatic
    fun presenterContract(composableHolders: ComposableRegistry, interactor: PostCallFeedBackInteractor): PostCallFeedBackInteractor.ScreenHost =
        PostCallFeedBackView(AnimatedComposableContainer(composableHolders), interactor.uiState.presenterHandler)

    @JvmStatic
    fun router(component: PostCallFeedBackComponent, interactor: PostCallFeedBackInteractor, composableHolders: ComposableRegistry): PostCallFeedBackRouter =
        PostCallFeedBackRouter(component, interactor, composableHolders)

    @JvmStatic
    fun stateProducer(initialState: PostCallFeedBackEvent, interactor: PostCallFeedBackInteractor): StateStore<PostCallFeedBackEvent, PostCallFeedBackAction> =
        StateProducerImpl(initialState) { interactor.presenterScope }
}
