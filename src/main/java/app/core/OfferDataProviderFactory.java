package app.core;

import dagger.internal.Factory;

/**
 * Creates the offer unit's data provider; its fields are filled afterwards by
 * OfferMembersInjector.
 */
public final class OfferDataProviderFactory implements Factory<OfferDataProvider> {
    private static final OfferDataProviderFactory INSTANCE = new OfferDataProviderFactory();

    @Override
    public OfferDataProvider get() {
        return newInstance();
    }

    public static OfferDataProviderFactory create() {
        return INSTANCE;
    }

    public static OfferDataProvider newInstance() {
        return new OfferDataProvider();
    }
}
