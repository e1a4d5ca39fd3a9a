/*
 * Supplies the subcategory detail router to Dagger. The three providers are stored at construction
 * and are only resolved inside get(), which passes the component, interactor and composable
 * registry to SupportUnitsModule.router. This class caches nothing, so every get() resolves all
 * three providers again and calls the module once more.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Router of the support subcategory detail unit, from SupportUnitsModule.router.
 */
public final class SubcategoryDetailRouterFactory implements Factory<SubcategoryDetailRouter> {
    public final Provider<SubcategoryDetailComponent> componentProvider;
    public final Provider<SupportSubcategoryDetailInteractor> interactorProvider;
    public final Provider<ComposableRegistry> composableHoldersProvider;

    public SubcategoryDetailRouterFactory(Provider<SubcategoryDetailComponent> componentProvider, Provider<SupportSubcategoryDetailInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static SubcategoryDetailRouterFactory create(Provider<SubcategoryDetailComponent> componentProvider, Provider<SupportSubcategoryDetailInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new SubcategoryDetailRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public SubcategoryDetailRouter get() {
        // The providers are resolved left to right before the module runs. If the module returns
        // null, checkNotNullFromProvides throws a NullPointerException, so a null router never
        // reaches the caller.
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
