/*
 * Immutable pair of a scheme name and a port. Its shared HTTP instance uses port 80 and its HTTPS
 * instance uses 443. The private constructor means no other instances can be made. Equality and
 * hashing both use the port and the name.
 */
package app.core;

import io.netty.util.AsciiString;

public final class UrlScheme {
    public static final UrlScheme HTTP = new UrlScheme(80, "http");
    public static final UrlScheme HTTPS = new UrlScheme(443, "https");
    private final AsciiString name;
    private final int port;

    private UrlScheme(int port, String scheme) {
        this.port = port;
        this.name = AsciiString.cached(scheme);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof UrlScheme) {
            UrlScheme urlScheme = (UrlScheme) obj;
            return urlScheme.port() == this.port && urlScheme.name().equals(this.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: HTTP hashes to 80 * 31 = 2480 plus the hash of the name "http".
        return (this.port * 31) + this.name.hashCode();
    }

    public AsciiString name() {
        return this.name;
    }

    public int port() {
        return this.port;
    }

    @Override
    public String toString() {
        return this.name.toString();
    }
}
