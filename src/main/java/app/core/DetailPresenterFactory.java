/*
 * Each get() resolves the composable registry and the interactor, then passes them to the module
 * along with the still-unresolved applier Provider. Nothing is cached, so every call asks the
 * module anew.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * View of the support subcategory detail unit, from SupportUnitsModule.presenterContract. The
 * applier's provider is passed on unresolved.
 */
public final class DetailPresenterFactory implements Factory<SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView> {
    public final Provider<ComposableRegistry> holdersProvider;
    public final Provider<SupportSubcategoryDetailInteractor> interactorProvider;
    /**
     * Kept as a Provider because presenterContract takes the Provider itself, and when or whether
     * it is resolved is up to the module.
     */
    public final Provider<WindowPreferencesApplier> windowPreferencesApplierProvider;

    public DetailPresenterFactory(Provider<ComposableRegistry> holdersProvider, Provider<SupportSubcategoryDetailInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        this.holdersProvider = holdersProvider;
        this.interactorProvider = interactorProvider;
        this.windowPreferencesApplierProvider = windowPreferencesApplierProvider;
    }

    /**
     * create only stores the providers, and none is resolved until get().
     */
    public static DetailPresenterFactory create(Provider<ComposableRegistry> holdersProvider, Provider<SupportSubcategoryDetailInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        return new DetailPresenterFactory(holdersProvider, interactorProvider, windowPreferencesApplierProvider);
    }

    @Override
    public SupportSubcategoryDetailInteractor.SupportSubcategoryDetailView get() {
        // checkNotNullFromProvides throws if the module returns null, so get never returns a null
        // view.
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.presenterContract(holdersProvider.get(), interactorProvider.get(), windowPreferencesApplierProvider));
    }
}
