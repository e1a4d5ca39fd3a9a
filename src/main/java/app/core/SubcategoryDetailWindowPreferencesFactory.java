/*
 * Resolves the router from its provider and hands it to
 * SupportUnitsModule.windowPreferencesApplier. The applier is therefore tied to whichever router
 * instance the router provider yields at that moment.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The support subcategory detail unit's window preferences applier, read from its router on every
 * get().
 */
public final class SubcategoryDetailWindowPreferencesFactory implements Factory<WindowPreferencesApplier> {
    public final Provider<SubcategoryDetailRouter> routerProvider;

    public SubcategoryDetailWindowPreferencesFactory(Provider<SubcategoryDetailRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static SubcategoryDetailWindowPreferencesFactory create(Provider<SubcategoryDetailRouter> routerProvider) {
        return new SubcategoryDetailWindowPreferencesFactory(routerProvider);
    }

    @Override
    public WindowPreferencesApplier get() {
        // If the module returns null, a NullPointerException is thrown instead of the null being
        // returned.
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.windowPreferencesApplier(routerProvider.get()));
    }
}
