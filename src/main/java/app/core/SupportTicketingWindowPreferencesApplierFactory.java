/*
 * Dagger factory for WindowPreferencesApplier. On each get call it reads a TicketRouter from the
 * stored provider and hands it to SupportTicketingModule.windowPreferencesApplier. The result is
 * returned unchanged, with no null check in this class.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;

public final class SupportTicketingWindowPreferencesApplierFactory implements dagger.internal.Factory<WindowPreferencesApplier> {

    /**
     * Despite its name, this field supplies the TicketRouter that is passed on as preferences.
     */
    public final Provider<TicketRouter> preferencesProvider;

    public static SupportTicketingWindowPreferencesApplierFactory create(
            Provider<TicketRouter> preferencesProvider) {
        return new SupportTicketingWindowPreferencesApplierFactory(preferencesProvider);
    }

    public static WindowPreferencesApplier windowPreferencesApplier(TicketRouter preferences) {
        return SupportTicketingModule.windowPreferencesApplier(preferences);
    }

    public SupportTicketingWindowPreferencesApplierFactory(
            Provider<TicketRouter> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public WindowPreferencesApplier get() {
        return windowPreferencesApplier(this.preferencesProvider.get());
    }
}
