/*
 * Stateless Dagger factory: one shared instance serves every caller, yet each get() asks
 * ProfileInfoModule.composableHolders again and null-checks the result.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the profile-edit unit's ComposableRegistry through ProfileInfoModule. */
public final class EditPresenterModule implements Factory<ComposableRegistry> {
    /**
     * With no fields, one eager instance can be reused.
     */
    private static final EditPresenterModule INSTANCE = new EditPresenterModule();

    public static EditPresenterModule create() {
        return INSTANCE;
    }

    @Override
    public ComposableRegistry get() {
        return Preconditions.checkNotNullFromProvides(ProfileInfoModule.composableHolders());
    }
}
