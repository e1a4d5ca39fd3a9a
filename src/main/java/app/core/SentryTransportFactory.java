/*
 * Builds a Sentry ITransport from SentryOptions and a SentryServerConfig.
 */
package app.core;

import io.sentry.SentryOptions;
import io.sentry.transport.ITransport;

public interface SentryTransportFactory {
   ITransport create(SentryOptions options, SentryServerConfig serverConfig);
}
