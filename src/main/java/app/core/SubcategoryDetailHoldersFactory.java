/*
 * create() always returns the one instance kept in InstanceHolder, which Java initializes on first
 * access. That shared instance holds no state, and each get() asks
 * SupportUnitsModule.composableHolders again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Composable registry of the support subcategory detail unit, from SupportUnitsModule.
 */
public final class SubcategoryDetailHoldersFactory implements Factory<ComposableRegistry> {
    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static SubcategoryDetailHoldersFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        // A null registry from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(SupportUnitsModule.composableHolders());
    }

    public static final class InstanceHolder {
        public static final SubcategoryDetailHoldersFactory INSTANCE = new SubcategoryDetailHoldersFactory();

        private InstanceHolder() {
        }
    }
}
