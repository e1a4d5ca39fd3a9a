/*
 * Dagger factory that gets a SharedEventFlow of MenuUnitsActions from the given ProvidersModule.
 * Each get call runs the module's provider method again through the static helper, so this class
 * caches nothing.
 */
package app.core;

import cab.snapp.driver.models.actions.MenuUnitsActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuUnitsActionsFactory implements Factory<SharedEventFlow<MenuUnitsActions>> {
    public final ProvidersModule component;

    public MenuUnitsActionsFactory(ProvidersModule component) {
        this.component = component;
    }

    public static MenuUnitsActionsFactory create(ProvidersModule component) {
        return new MenuUnitsActionsFactory(component);
    }

    public static SharedEventFlow<MenuUnitsActions> menuUnitsActions(ProvidersModule component) {
        // If the module's provider returns null, checkNotNullFromProvides throws instead of
        // handing null to the graph.
        return Preconditions.checkNotNullFromProvides(component.menuUnitsActions());
    }

    @Override
    public SharedEventFlow<MenuUnitsActions> get() {
        return menuUnitsActions(component);
    }
}
