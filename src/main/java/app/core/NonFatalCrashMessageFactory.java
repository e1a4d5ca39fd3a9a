/*
 * Supplies a String to Dagger. On each get() it passes the message from messageProvider through
 * the held module instance's provideAppMetricaNonFatalMessage.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

/** Dagger factory of AnalyticsComponent: AppServicesModule.provideAppMetricaNonFatalMessage from its providers. */
public final class NonFatalCrashMessageFactory implements Factory<String> {
    private final AppServicesModule module;
    private final Provider<String> messageProvider;

    public NonFatalCrashMessageFactory(AppServicesModule module, Provider<String> messageProvider) {
        this.module = module;
        this.messageProvider = messageProvider;
    }

    @Override
    public String get() {
        // The module's result is returned as is, with no null check, and the message provider is
        // queried anew on each call.
        return module.provideAppMetricaNonFatalMessage(messageProvider.get());
    }

    public static NonFatalCrashMessageFactory create(AppServicesModule module, Provider<String> messageProvider) {
        return new NonFatalCrashMessageFactory(module, messageProvider);
    }
}
