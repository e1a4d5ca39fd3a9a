/*
 * Builds an IntegrityTokenSource from two lazily supplied dependencies, a Context and a
 * LocationSettings, each time it is asked for a value.
 */
package app.core;

import android.content.Context;

public final class LocationClientProvider implements Supplier3 {
    public final DependencyProvider contextProvider;
    public final DependencyProvider settingsProvider;

    public LocationClientProvider(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2) {
        this.contextProvider = dependencyProvider;
        this.settingsProvider = dependencyProvider2;
    }

    @Override
    public final Object zza() {
        // Both providers are queried on every call, and a new instance is created each time. A
        // provider returning the wrong type fails here with a ClassCastException.
        return new IntegrityTokenSource((Context) this.contextProvider.zza(), (LocationSettings) this.settingsProvider.zza());
    }
}
