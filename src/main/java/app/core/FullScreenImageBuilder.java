package app.core;

/**
 * Builds the full-screen image unit under a message detail. Each build makes a new interactor and
 * an empty state; the URL arrives later on the parent's FullScreenImageUrl flow.
 */
public final class FullScreenImageBuilder extends StabilizedBuilder<FullScreenImageDependencies> {

    public FullScreenImageBuilder(FullScreenImageDependencies parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return RouterComponents.factory().create(new FullScreenImageInteractor(), new FullScreenImageUiState(null), getParentDependency()).router();
    }
}
