/*
 * Dagger factory that supplies the online-actions event flow from DashboardModule, through a
 * lazily created single factory instance.
 */
package app.core;

import cab.snapp.driver.ride.units.online.publics.OnlineActions;

import dagger.internal.Preconditions;

public final class OnlineActionsFactory implements dagger.internal.Factory<SharedEventFlow<OnlineActions>> {

    public static OnlineActionsFactory create() {
        return OnlineActionsFactory.OnlineActionsHolder.instance;
    }

    public static SharedEventFlow<OnlineActions> onlineActions() {
        // Each call asks the module again, and a null result throws rather than being returned.
        return Preconditions.checkNotNullFromProvides(DashboardModule.onlineActions());
    }

    @Override
    public SharedEventFlow<OnlineActions> get() {
        return onlineActions();
    }

    public static final class OnlineActionsHolder {

        public static final OnlineActionsFactory instance = new OnlineActionsFactory();

        private OnlineActionsHolder() {
        }
    }
}
