/*
 * Hook called with Sentry scopes and options to register an integration.
 */
package app.core;

import io.sentry.IScopes;
import io.sentry.SentryOptions;

public interface SentryIntegration {
    void register(IScopes lifecycleEvent, SentryOptions sentryOptions);
}
