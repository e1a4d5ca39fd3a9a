package app.core;

import dagger.internal.Factory;

/**
 * Dagger factory for OnlineDataProvider: every get() makes a new, empty data provider; the
 * component fills its fields through RepositoryMembersInjector.
 */
public final class OnlineDataProviderFactory implements Factory<OnlineDataProvider> {
    @Override
    public OnlineDataProvider get() {
        return newInstance();
    }

    public static OnlineDataProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OnlineDataProvider newInstance() {
        return StatusInjectorFactory.newInstance();
    }

    private static final class InstanceHolder {
        static final OnlineDataProviderFactory INSTANCE = new OnlineDataProviderFactory();
    }
}
