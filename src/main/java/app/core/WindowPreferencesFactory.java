/*
 * Dagger factory that builds a WindowPreferencesApplier by resolving the SupportTicketingComponent
 * provider on each get() and handing the result to SupportTicketModule.windowPreferencesApplier.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WindowPreferencesFactory implements Factory<WindowPreferencesApplier> {

    public final Provider<SupportTicketingComponent> provider;

    public WindowPreferencesFactory(Provider<SupportTicketingComponent> provider) {
        this.provider = provider;
    }

    public static WindowPreferencesFactory create(Provider<SupportTicketingComponent> provider) {
        return new WindowPreferencesFactory(provider);
    }

    /**
     * Static form that builds the applier directly from a component, without going through the
     * provider.
     */
    public static WindowPreferencesApplier windowPreferencesApplier(SupportTicketingComponent component) {
        return SupportTicketModule.windowPreferencesApplier(component);
    }

    @Override
    public WindowPreferencesApplier get() {
        return windowPreferencesApplier(this.provider.get());
    }
}
