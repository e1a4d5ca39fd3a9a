package app.core;

import io.sentry.SentryOptions;

/**
 * Registers with Sentry for a lifecycle event using the given options.
 */
public interface SentryIntegration {
    void register(LifecycleEvent lifecycleEvent, SentryOptions sentryOptions);
}
