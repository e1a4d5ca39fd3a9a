/*
 * Builds the support subcategory unit's SupportSubcategoryRouter. get() resolves a
 * TicketComponent, a SupportSubcategoryInteractor and a ComposableRegistry, in that order, and
 * passes them to SupportSubcategoryModule.router. The factory owns no router, so every get() asks
 * the module anew. One router per component requires wrapping this factory in a cache such as
 * DoubleCheck.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Router of the support subcategory unit, from SupportSubcategoryModule.router.
 */
public final class TicketModule_SupportSubcategoryRouterFactory implements Factory<SupportSubcategoryRouter> {
    /**
     * Only stored here; the component is resolved lazily on each get().
     */
    public final Provider<TicketComponent> componentProvider;
    public final Provider<SupportSubcategoryInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public TicketModule_SupportSubcategoryRouterFactory(Provider<TicketComponent> componentProvider, Provider<SupportSubcategoryInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static TicketModule_SupportSubcategoryRouterFactory create(Provider<TicketComponent> componentProvider, Provider<SupportSubcategoryInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new TicketModule_SupportSubcategoryRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public SupportSubcategoryRouter get() {
        // checkNotNullFromProvides turns a null router into a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(SupportSubcategoryModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
