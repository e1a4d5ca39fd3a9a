/*
 * Adapts CallModule.provideDakal to Dagger's Factory interface. The constructor and create only
 * store the controller provider, so nothing is resolved until get() runs.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Reads the dakal client from the call session controller (CallModule.provideDakal) on each get().
 */
public final class DakalFactory implements Factory<DakalClient> {
    public final Provider<CallSessionController> callDataProviderProvider;

    public DakalFactory(Provider<CallSessionController> callDataProviderProvider) {
        this.callDataProviderProvider = callDataProviderProvider;
    }

    public static DakalFactory create(Provider<CallSessionController> callDataProviderProvider) {
        return new DakalFactory(callDataProviderProvider);
    }

    @Override
    public DakalClient get() {
        // A null from provideDakal makes checkNotNullFromProvides throw here, so null never enters
        // the graph.
        return Preconditions.checkNotNullFromProvides(CallModule.provideDakal(callDataProviderProvider.get()));
    }
}
