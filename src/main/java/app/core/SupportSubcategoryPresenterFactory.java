/*
 * Dagger factory for the subcategory unit's view contract: get() resolves the registry and the
 * interactor, hands both to the module together with the applier's provider, and rejects a null
 * result.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * View of the support subcategory unit, from SupportSubcategoryModule.presenterContract. The
 * applier's provider is passed on unresolved.
 */
public final class SupportSubcategoryPresenterFactory implements Factory<SupportSubcategoryInteractor.SupportSubcategoryView> {
    public final Provider<ComposableRegistry> holdersProvider;
    public final Provider<SupportSubcategoryInteractor> interactorProvider;
    /**
     * Kept as a provider and never resolved in this class.
     */
    public final Provider<WindowPreferencesApplier> windowPreferencesApplierProvider;

    public SupportSubcategoryPresenterFactory(Provider<ComposableRegistry> holdersProvider, Provider<SupportSubcategoryInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        this.holdersProvider = holdersProvider;
        this.interactorProvider = interactorProvider;
        this.windowPreferencesApplierProvider = windowPreferencesApplierProvider;
    }

    public static SupportSubcategoryPresenterFactory create(Provider<ComposableRegistry> holdersProvider, Provider<SupportSubcategoryInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        return new SupportSubcategoryPresenterFactory(holdersProvider, interactorProvider, windowPreferencesApplierProvider);
    }

    @Override
    public SupportSubcategoryInteractor.SupportSubcategoryView get() {
        // Because only the applier's Provider is passed, building the view does not build the
        // applier; it is created only when the module, or code it hands the provider to, calls
        // get(). The registry and interactor are resolved anew on each call.
        return Preconditions.checkNotNullFromProvides(SupportSubcategoryModule.presenterContract(holdersProvider.get(), interactorProvider.get(), windowPreferencesApplierProvider));
    }
}
