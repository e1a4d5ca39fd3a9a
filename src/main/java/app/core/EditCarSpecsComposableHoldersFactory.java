/*
 * Dagger factory with no inputs. Every get call delegates to EditCarSpecsModule.composableHolders
 * and rejects a null result. create always returns the one shared instance held in the nested
 * holder class.
 */
package app.core;

import dagger.internal.Preconditions;

public final class EditCarSpecsComposableHoldersFactory implements dagger.internal.Factory<ComposableRegistry> {

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }

    public static EditCarSpecsComposableHoldersFactory create() {
        return EditCarSpecsComposableHoldersFactory.ComposableHoldersSingletonHolder.INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null registry.
        return Preconditions.checkNotNullFromProvides(EditCarSpecsModule.composableHolders());
    }

    public static final class ComposableHoldersSingletonHolder {
        public static final EditCarSpecsComposableHoldersFactory INSTANCE = new EditCarSpecsComposableHoldersFactory();

        private ComposableHoldersSingletonHolder() {}
    }
}
