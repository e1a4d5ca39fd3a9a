package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the IBAN unit's composable registry through IbanModule; a new registry per get().
 */
public final class IbanHelperFactory implements Factory<ComposableRegistry> {
    private static final IbanHelperFactory INSTANCE = new IbanHelperFactory();

    public static IbanHelperFactory create() {
        return INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(IbanModule.composableHolders());
    }
}
