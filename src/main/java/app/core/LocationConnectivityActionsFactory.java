/*
 * Dagger factory that hands out the PublishRelay of location connectivity actions held by a
 * ProvidersModule. Both get() and the static accessor read from the module on each call. Whether
 * callers share one relay therefore depends on what the module returns.
 */
package app.core;
import com.jakewharton.rxrelay2.PublishRelay;

import cab.snapp.driver.models.actions.LocationConnectivityActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationConnectivityActionsFactory implements Factory<PublishRelay<LocationConnectivityActions>> {
    public final ProvidersModule module;

    public LocationConnectivityActionsFactory(ProvidersModule providersModule) {
        this.module = providersModule;
    }

    public static LocationConnectivityActionsFactory create(ProvidersModule providersModule) {
        return new LocationConnectivityActionsFactory(providersModule);
    }

    public static PublishRelay<LocationConnectivityActions> getLocationConnectivityActions(ProvidersModule providersModule) {
        // checkNotNullFromProvides throws if the module returns null, so null is never injected.
        return Preconditions.checkNotNullFromProvides(providersModule.getLocationConnectivityActions());
    }

    @Override
    public PublishRelay<LocationConnectivityActions> get() {
        return getLocationConnectivityActions(this.module);
    }
}
