/*
 * Builds the web view router on each get(). It resolves the component, the interactor and the
 * registry from their providers and passes them to CashAdjustmentModule.router. Any reuse of the
 * router is left to whatever wraps this factory.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for the web view's router (CashAdjustmentModule.router). */
public final class InAppWebViewRouterFactory implements Factory<InAppWebViewView> {
    public final Provider<InAppWebViewComponent> componentProvider;
    public final Provider<InAppWebViewInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    /**
     * Only stores the three providers; nothing is resolved here.
     */
    public InAppWebViewRouterFactory(Provider<InAppWebViewComponent> componentProvider, Provider<InAppWebViewInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static InAppWebViewRouterFactory create(Provider<InAppWebViewComponent> componentProvider, Provider<InAppWebViewInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new InAppWebViewRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public InAppWebViewView get() {
        // The providers are read in argument order: component, interactor, registry. A null router
        // from the module throws in checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(CashAdjustmentModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
