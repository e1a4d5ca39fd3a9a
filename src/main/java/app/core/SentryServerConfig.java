/*
 * Holds a Sentry server URL and the headers to send with it. The URL is checked when the object is
 * constructed, so a config that exists always has a usable URL.
 */
package app.core;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Map;

public final class SentryServerConfig {
    public final URL url;
    public final Map<String, String> headers;

    public SentryServerConfig(String str, Map<String, String> map) {
        io.sentry.util.Objects.requireNonNull(str, "url is required");
        io.sentry.util.Objects.requireNonNull(map, "headers is required");
        try {
            // A string that fails URI syntax, or is not absolute, throws IllegalArgumentException.
            // A MalformedURLException from toURL is rethrown as IllegalArgumentException.
            this.url = URI.create(str).toURL();
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Failed to compose the Sentry's server URL.", e);
        }
        // The map reference is stored as given, so later changes by the caller show through
        // getHeaders.
        this.headers = map;
    }

    public Map<String, String> getHeaders() {
        return this.headers;
    }

    public URL getUrl() {
        return this.url;
    }
}
