package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for RideProvidesModule.offerActions(); stateless, so one shared instance serves every
 * request (each get() asks the module for a new value).
 */
public final class OfferActionsFactory implements Factory<SharedEventFlow<OfferAction>> {
    @Override
    public SharedEventFlow<OfferAction> get() {
        return offerActions();
    }

    public static OfferActionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SharedEventFlow<OfferAction> offerActions() {
        return Preconditions.checkNotNullFromProvides(RideProvidesModule.offerActions());
    }

    private static final class InstanceHolder {
        static final OfferActionsFactory INSTANCE = new OfferActionsFactory();
    }
}
