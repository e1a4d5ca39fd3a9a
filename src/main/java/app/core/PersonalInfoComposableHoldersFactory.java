package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of StateModule.composableHolders() for the personal info step; each get() makes a new
 * registry, so the component keeps one by wrapping this in DoubleCheck.
 */
public final class PersonalInfoComposableHoldersFactory implements Factory<ComposableRegistry> {
    private static final PersonalInfoComposableHoldersFactory INSTANCE = new PersonalInfoComposableHoldersFactory();

    public static PersonalInfoComposableHoldersFactory create() {
        return INSTANCE;
    }

    public static ComposableRegistry composableHolders() {
        return Preconditions.checkNotNullFromProvides(StateModule.composableHolders());
    }

    @Override
    public ComposableRegistry get() {
        return composableHolders();
    }
}
