/*
 * Dagger factory for the composable registry. It holds no dependencies or cache, so create() and
 * the constructor are interchangeable, and get() forwards to CallModule.composableHolders(),
 * rejecting a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Asks CallModule for a new composable registry on each get().
 */
public final class CallComposableHoldersFactory implements Factory<ComposableRegistry> {

    public CallComposableHoldersFactory() {
    }

    public static CallComposableHoldersFactory create() {
        return new CallComposableHoldersFactory();
    }

    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(CallModule.composableHolders());
    }
}
