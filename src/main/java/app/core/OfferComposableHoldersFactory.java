package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the offer unit's composable registry from OfferModule.composableHolders; each get makes
 * a new registry (OfferComponent wraps it in DoubleCheck).
 */
public final class OfferComposableHoldersFactory implements Factory<ComposableRegistry> {
    private static final OfferComposableHoldersFactory INSTANCE = new OfferComposableHoldersFactory();

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static OfferComposableHoldersFactory create() {
        return INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(OfferModule.composableHolders());
    }
}
