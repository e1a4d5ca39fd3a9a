package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Router of the support subcategory detail unit, from SupportUnitsModule.router.
 */
public final class SupportRouter4Factory implements Factory<SupportRouter4> {
    public final Provider<SupportTicketingComponent2> componentProvider;
    public final Provider<SupportSubcategoryDetailInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SupportRouter4Factory(Provider<SupportTicketingComponent2> componentProvider, Provider<SupportSubcategoryDetailInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SupportRouter4Factory create(Provider<SupportTicketingComponent2> componentProvider, Provider<SupportSubcategoryDetailInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new SupportRouter4Factory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public SupportRouter4 get() {
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
