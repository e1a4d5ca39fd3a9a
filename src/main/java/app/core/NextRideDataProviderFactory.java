package app.core;

import dagger.internal.Factory;

/** Dagger factory for the @Inject constructor of NextRideDataProvider; fields are injected separately. */
public final class NextRideDataProviderFactory implements Factory<NextRideDataProvider> {
    private static final NextRideDataProviderFactory INSTANCE = new NextRideDataProviderFactory();

    @Override
    public NextRideDataProvider get() {
        return newInstance();
    }

    public static NextRideDataProviderFactory create() {
        return INSTANCE;
    }

    public static NextRideDataProvider newInstance() {
        return new NextRideDataProvider();
    }
}
