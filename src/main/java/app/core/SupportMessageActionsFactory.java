/*
 * Dagger factory that supplies the SharedEventFlow used for the support message unit's actions,
 * taken from a ProvidersModule instance.
 */
package app.core;

import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Root component factory: each get() asks ProvidersModule.supportMessageActions for a SharedEventFlow<SupportMessageActions>.
 */
public final class SupportMessageActionsFactory implements Factory<SharedEventFlow<SupportMessageActions>> {
    /**
     * The module is held as an object because supportMessageActions is called on the instance, not
     * statically like the SupportHomeModule providers.
     */
    private final ProvidersModule module;

    public SupportMessageActionsFactory(ProvidersModule module) {
        this.module = module;
    }

    @Override
    public SharedEventFlow<SupportMessageActions> get() {
        return Preconditions.checkNotNullFromProvides(module.supportMessageActions());
    }

    public static SupportMessageActionsFactory create(ProvidersModule module) {
        return new SupportMessageActionsFactory(module);
    }
}
