/*
 * Hands the initial UI state and the interactor to FullScreenImagePresenterModule.stateProducer.
 * Each get() produces a new state store, since nothing is kept between calls.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** State store provider of the full-screen image unit: asks FullScreenImagePresenterModule on each get(). */
public final class FullScreenImageStateProvider implements Factory<StateStore<FullScreenImageUiState, FullScreenImageUiEvent>> {
    public final FullScreenImagePresenterModule module;
    /**
     * Supplies the state the store starts from.
     */
    public final Provider<FullScreenImageUiState> stateProvider;
    public final Provider<FullScreenImageInteractor> interactorProvider;

    public FullScreenImageStateProvider(FullScreenImagePresenterModule module, Provider<FullScreenImageUiState> stateProvider, Provider<FullScreenImageInteractor> interactorProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
        this.interactorProvider = interactorProvider;
    }

    public static FullScreenImageStateProvider create(FullScreenImagePresenterModule module, Provider<FullScreenImageUiState> stateProvider, Provider<FullScreenImageInteractor> interactorProvider) {
        return new FullScreenImageStateProvider(module, stateProvider, interactorProvider);
    }

    @Override
    public StateStore<FullScreenImageUiState, FullScreenImageUiEvent> get() {
        // The interactor goes along so the store can later read its presenter scope. A null store
        // from the module throws instead of being returned.
        return Preconditions.checkNotNullFromProvides(module.stateProducer(stateProvider.get(), interactorProvider.get()));
    }
}
