package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The submit-ticket unit's window preferences applier, read from its router on every get().
 */
public final class WindowPreferencesApplierFactory2 implements Factory<WindowPreferencesApplier> {
    public final Provider<TicketRouter> routerProvider;

    public WindowPreferencesApplierFactory2(Provider<TicketRouter> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static WindowPreferencesApplierFactory2 create(Provider<TicketRouter> routerProvider) {
        return new WindowPreferencesApplierFactory2(routerProvider);
    }

    @Override
    public WindowPreferencesApplier get() {
        return Preconditions.checkNotNullFromProvides(SupportTicketingModule.windowPreferencesApplier(routerProvider.get()));
    }
}
