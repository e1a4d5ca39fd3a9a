package app.core;

/**
 * Component of the post-ride feedback unit (built by PostRideComponent): injects its interactor and
 * data provider and hands out its router.
 */
public interface PostRideComponentApi extends ComponentBase<PostRideRatingInteractor, PostRideViewModel> {

    @Override
    void Inject(PostRideRatingInteractor interactor);

    @Override
    void Inject(PostRideViewModel model);

    ComposeComponent router();

    interface Factory {
        PostRideComponentApi create(PostRideRatingInteractor interactor, PostRideFeedbackUiState initialState, PostRideDependencies dependencies);
    }
}
