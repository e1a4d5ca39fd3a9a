/*
 * Supplies an AboutUsView.AboutUsHost to Dagger by resolving a ComposableRegistry and an
 * AboutUsView from their providers and handing both to
 * AboutUsPresenterModule.Companion.presenterContract. The WindowPreferencesApplier provider is
 * passed on unresolved, so the module decides when to call get on it. A null result from the
 * module fails at once in checkNotNullFromProvides.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsPresenterContractFactory implements Factory<AboutUsView.AboutUsHost> {

    public final Provider<AboutUsView> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;
    public final Provider<WindowPreferencesApplier> windowPreferencesApplierProvider;

    /**
     * Parameter order differs from field order: the first provider is the registry and the second
     * is the view, so callers of create must keep that order.
     */
    public AboutUsPresenterContractFactory(Provider<ComposableRegistry> provider, Provider<AboutUsView> provider2, Provider<WindowPreferencesApplier> provider3) {
        this.composableHoldersProvider = provider;
        this.interactorProvider = provider2;
        this.windowPreferencesApplierProvider = provider3;
    }

    public static AboutUsPresenterContractFactory create(Provider<ComposableRegistry> provider, Provider<AboutUsView> provider2, Provider<WindowPreferencesApplier> provider3) {
        return new AboutUsPresenterContractFactory(provider, provider2, provider3);
    }

    public static AboutUsView.AboutUsHost presenterContract(ComposableRegistry composableHolders, AboutUsView interactor, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        return Preconditions.checkNotNullFromProvides(AboutUsPresenterModule.Companion.presenterContract(composableHolders, interactor, windowPreferencesApplierProvider));
    }

    @Override
    public AboutUsView.AboutUsHost get() {
        // Each get resolves the registry and view again, so whether instances are shared depends
        // on how those providers are scoped.
        return presenterContract(this.composableHoldersProvider.get(), this.interactorProvider.get(), this.windowPreferencesApplierProvider);
    }
}
