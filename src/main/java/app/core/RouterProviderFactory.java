package app.core;

import cab.snapp.arch2.android.ActivityRouter;
import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a unit's window preferences applier, which its router owns; the router is taken from the
 * provider at each get().
 */
public final class RouterProviderFactory implements Factory<WindowPreferencesApplier> {
    public final Provider<? extends ActivityRouter<?, ?>> routerProvider;

    public RouterProviderFactory(Provider<? extends ActivityRouter<?, ?>> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static RouterProviderFactory create(Provider<? extends ActivityRouter<?, ?>> routerProvider) {
        return new RouterProviderFactory(routerProvider);
    }

    @Override
    public WindowPreferencesApplier get() {
        return routerProvider.get().getWindowPreferencesApplier();
    }
}
