/*
 * Builds one T from a Sentry JSON reader, with a logger passed along; implementations may throw
 * any Exception.
 */
package app.core;

import io.sentry.JsonObjectReader;

public interface JsonDeserializer<T> {
    T deserialize(JsonObjectReader reader, SentryLogger logger) throws Exception;
}
