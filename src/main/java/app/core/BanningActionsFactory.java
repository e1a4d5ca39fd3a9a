/*
 * Wraps one ProvidersModule instance, fixed at construction, so the graph can ask it for the
 * banning event flow; a null answer fails in checkNotNullFromProvides rather than being returned.
 */
package app.core;

import cab.snapp.driver.banning.api.BanningActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Root component factory: each get() asks ProvidersModule.banningActions for a SharedEventFlow<BanningActions>.
 */
public final class BanningActionsFactory implements Factory<SharedEventFlow<BanningActions>> {
    private final ProvidersModule module;

    public BanningActionsFactory(ProvidersModule module) {
        this.module = module;
    }

    @Override
    public SharedEventFlow<BanningActions> get() {
        return Preconditions.checkNotNullFromProvides(module.banningActions());
    }

    public static BanningActionsFactory create(ProvidersModule module) {
        return new BanningActionsFactory(module);
    }
}
