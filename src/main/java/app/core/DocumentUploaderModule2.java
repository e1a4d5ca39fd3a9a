/*
 * Single stateless Dagger factory. Each get asks DocumentUploaderModule.composableHolders for a
 * new registry and rejects a null result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the document uploader's composable registry through DocumentUploaderModule. */
public final class DocumentUploaderModule2 implements Factory<ComposableRegistry> {
    private static final DocumentUploaderModule2 INSTANCE = new DocumentUploaderModule2();

    public static DocumentUploaderModule2 create() {
        return INSTANCE;
    }

    /**
     * Any caching comes from the DoubleCheck wrapper the component adds.
     */
    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(DocumentUploaderModule.composableHolders());
    }
}
