/*
 * Dagger factory that builds a new ContextDependencies from a Context and two TimeProvider values
 * whenever get() is called, pulling each value from its Provider in that order.
 */
package app.core;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class VehicleFactory
implements Factory<ContextDependencies> {
    public final Provider<Context> contextProvider;
    public final Provider<TimeProvider> firstTimeProvider;
    public final Provider<TimeProvider> secondTimeProvider;

    public VehicleFactory(Provider<Context> contextProvider, Provider<TimeProvider> provider, Provider<TimeProvider> provider2) {
        this.contextProvider = contextProvider;
        this.firstTimeProvider = provider;
        this.secondTimeProvider = provider2;
    }

    public static VehicleFactory create(Provider<Context> contextProvider, Provider<TimeProvider> provider, Provider<TimeProvider> provider2) {
        return new VehicleFactory(contextProvider, provider, provider2);
    }

    /**
     * Lets generated code build the object from ready values without going through providers.
     */
    public static ContextDependencies newInstance(Context context, TimeProvider timeProvider, TimeProvider timeProvider2) {
        return new ContextDependencies(context, timeProvider, timeProvider2);
    }

    @Override
    public ContextDependencies get() {
        // Every call asks all three providers again, so whether the results are shared depends on
        // how those providers are scoped.
        return VehicleFactory.newInstance(this.contextProvider.get(), this.firstTimeProvider.get(), this.secondTimeProvider.get());
    }
}
