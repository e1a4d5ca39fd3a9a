/*
 * Supplies the web view presenter contract on demand. get() pulls the registry and the interactor
 * from their providers and passes them to CashAdjustmentModule.presenterContract; the factory does
 * no caching of its own.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for the web view's presenter (CashAdjustmentModule.presenterContract). */
public final class InAppWebViewPresenterFactory implements Factory<InAppWebViewInteractor.InAppWebViewRouter> {
    public final Provider<ComposableRegistry> composableHoldersProvider;
    public final Provider<InAppWebViewInteractor> interactorProvider;

    /**
     * The constructor and create only store the providers. Nothing is resolved until get().
     */
    public InAppWebViewPresenterFactory(Provider<ComposableRegistry> composableHoldersProvider, Provider<InAppWebViewInteractor> interactorProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.interactorProvider = interactorProvider;
    }

    public static InAppWebViewPresenterFactory create(Provider<ComposableRegistry> composableHoldersProvider, Provider<InAppWebViewInteractor> interactorProvider) {
        return new InAppWebViewPresenterFactory(composableHoldersProvider, interactorProvider);
    }

    @Override
    public InAppWebViewInteractor.InAppWebViewRouter get() {
        // If the module method returns null, checkNotNullFromProvides throws instead of passing
        // null into the graph.
        return Preconditions.checkNotNullFromProvides(CashAdjustmentModule.presenterContract(composableHoldersProvider.get(), interactorProvider.get()));
    }
}
