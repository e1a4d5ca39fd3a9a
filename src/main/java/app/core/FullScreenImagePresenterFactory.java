/*
 * Wires the registry and interactor providers into
 * FullScreenImagePresenterModule.presenterContract, so the module decides which view is built from
 * them. The factory keeps only the module and the providers, never a built view.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Presenter provider of the full-screen image unit: asks FullScreenImagePresenterModule on each get(). */
public final class FullScreenImagePresenterFactory implements Factory<FullScreenImageInteractor.FullScreenImageView> {
    /**
     * The module whose presenterContract builds the view.
     */
    public final FullScreenImagePresenterModule module;
    public final Provider<ComposableRegistry> registryProvider;
    public final Provider<FullScreenImageInteractor> interactorProvider;

    public FullScreenImagePresenterFactory(FullScreenImagePresenterModule module, Provider<ComposableRegistry> registryProvider, Provider<FullScreenImageInteractor> interactorProvider) {
        this.module = module;
        this.registryProvider = registryProvider;
        this.interactorProvider = interactorProvider;
    }

    public static FullScreenImagePresenterFactory create(FullScreenImagePresenterModule module, Provider<ComposableRegistry> registryProvider, Provider<FullScreenImageInteractor> interactorProvider) {
        return new FullScreenImagePresenterFactory(module, registryProvider, interactorProvider);
    }

    @Override
    public FullScreenImageInteractor.FullScreenImageView get() {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null view. The view takes the interactor's presenter handler as it stands at this
        // moment.
        return Preconditions.checkNotNullFromProvides(module.presenterContract(registryProvider.get(), interactorProvider.get()));
    }
}
