package app.core;

/**
 * The module behind several units' ComposableHoldersFactoryN providers. Like each unit module's
 * composableHolders(), every call gives a fresh, empty registry.
 */
public final class ComposableHoldersModule {
    private ComposableHoldersModule() {
    }

    public static ComposableRegistry composableHolders() {
        return new ComposableRegistry2();
    }
}
