package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Builds the post-ride feedback unit (PostRideRatingInteractor) from the post-ride unit's
 * dependencies.
 */
@StabilityInferred(parameters = 1)
public final class PostRideFeedbackBuilder extends StabilizedBuilder<PostRideDependencies> {
    public static final int $stable = 0;

    public PostRideFeedbackBuilder(PostRideDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        // Each build starts from a new interactor and a default state.
        return PostRideComponent.factory().create(new PostRideRatingInteractor(), new PostRideFeedbackUiState(), getParentDependency()).router();
    }
}
