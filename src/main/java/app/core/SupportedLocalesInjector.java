package app.core;

/**
 * Sets the @Inject field of LoggedOutDataProvider (its SupportedLocalesRepository).
 */
public final class SupportedLocalesInjector {
    private SupportedLocalesInjector() {
    }

    public static void injectSupportedLocalesRepository(LoggedOutDataProvider instance, SupportedLocalesRepository supportedLocalesRepository) {
        instance.setSupportedLocalesRepository(supportedLocalesRepository);
    }
}
