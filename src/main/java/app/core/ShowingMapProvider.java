/*
 * Dagger factory that, on each get, takes a MapRepository from its provider and passes it to
 * DashboardModule.provideShowingMap, with no caching.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowingMapProvider implements Factory<ShouldShowMapProvider> {
    public final Provider<MapRepository> provider;

    public ShowingMapProvider(Provider<MapRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ShouldShowMapProvider get() {
        return provideShowingMap(provider.get());
    }

    public static ShowingMapProvider create(Provider<MapRepository> provider) {
        return new ShowingMapProvider(provider);
    }

    public static ShouldShowMapProvider provideShowingMap(MapRepository mapRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null.
        return Preconditions.checkNotNullFromProvides(DashboardModule.provideShowingMap(mapRepository));
    }
}
