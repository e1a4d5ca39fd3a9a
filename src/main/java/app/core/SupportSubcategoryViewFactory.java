/*
 * Asks the module for an applier built from the router this factory resolves, and throws instead
 * of returning null.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The support subcategory unit's window preferences applier, read from its router on every get().
 */
public final class SupportSubcategoryViewFactory implements Factory<WindowPreferencesApplier> {
    public final Provider<SupportSubcategoryRouter> routerProvider;

    public SupportSubcategoryViewFactory(Provider<SupportSubcategoryRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static SupportSubcategoryViewFactory create(Provider<SupportSubcategoryRouter> routerProvider) {
        return new SupportSubcategoryViewFactory(routerProvider);
    }

    @Override
    public WindowPreferencesApplier get() {
        // The router provider is asked on each call, so the applier follows whatever router its
        // scope supplies; a null from the module throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(SupportSubcategoryModule.windowPreferencesApplier(routerProvider.get()));
    }
}
