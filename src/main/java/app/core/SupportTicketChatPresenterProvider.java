/*
 * Dagger factory with one dependency: it resolves the InteractorComponent binding and lets the
 * module derive the applier from it.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The chat unit's window preferences applier, read from its router on every get().
 */
public final class SupportTicketChatPresenterProvider implements Factory<WindowPreferencesApplier> {
    public final Provider<InteractorComponent> routerProvider;

    public SupportTicketChatPresenterProvider(Provider<InteractorComponent> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static SupportTicketChatPresenterProvider create(Provider<InteractorComponent> routerProvider) {
        return new SupportTicketChatPresenterProvider(routerProvider);
    }

    @Override
    public WindowPreferencesApplier get() {
        // Resolved again on every call; a null from the module throws a NullPointerException
        // instead of being injected.
        return Preconditions.checkNotNullFromProvides(PresenterContractModule.windowPreferencesApplier(routerProvider.get()));
    }
}
