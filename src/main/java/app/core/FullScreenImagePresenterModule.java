/*
 * Dagger module that builds the full-screen image screen's collaborators. It provides a
 * ComposableRegistry, and a view built from the interactor's presenter handler and an
 * AnimatedComposableContainer over the registry. It also provides a router over the component,
 * interactor and registry, and a state store seeded with the initial UI state.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public final class FullScreenImagePresenterModule {
    public static final int $stable = 0;

    /**
     * There is no scope annotation here, so each injection point gets a fresh ComposableRegistryImpl.
     */
    @Provides
    public final ComposableRegistry composableHolders() {
        return new ComposableRegistryImpl();
    }

    @Provides
    public final FullScreenImageInteractor.FullScreenImageView presenterContract(ComposableRegistry composableRegistry, FullScreenImageInteractor fullScreenImageInteractor) {
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
        Intrinsics.checkNotNullParameter(fullScreenImageInteractor, "interactor");
        // getState() is read when the view is provided, so the interactor's state must already
        // exist at that point.
        return new FullScreenImageView(fullScreenImageInteractor.getState().getPresenterHandler(), new AnimatedComposableContainer(composableRegistry));
    }

    @Provides
    public final FullScreenImageRouter router(RouterComponentContract routerComponentContract, FullScreenImageInteractor fullScreenImageInteractor, ComposableRegistry composableRegistry) {
        Intrinsics.checkNotNullParameter(routerComponentContract, "component");
        Intrinsics.checkNotNullParameter(fullScreenImageInteractor, "interactor");
        Intrinsics.checkNotNullParameter(composableRegistry, "composableHolders");
        return new FullScreenImageRouter(routerComponentContract, fullScreenImageInteractor, composableRegistry);
    }

    @Provides
    public final StateStore<FullScreenImageUiState, FullScreenImageUiEvent> stateProducer(FullScreenImageUiState fullScreenImageUiState, FullScreenImageInteractor fullScreenImageInteractor) {
        Intrinsics.checkNotNullParameter(fullScreenImageUiState, "initialState");
        Intrinsics.checkNotNullParameter(fullScreenImageInteractor, "interactor");
        // A method reference is passed rather than the scope itself, so getPresenterScope is read
        // only when it is invoked, not at provision time.
        return new StateProducerImpl<>(fullScreenImageUiState, fullScreenImageInteractor::getPresenterScope);
    }
}
