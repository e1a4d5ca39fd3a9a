/*
 * Authentication data: an RT0 username and an optional password held in a ByteBuffer.
 */
package app.core;

import java.nio.ByteBuffer;

public interface Credentials {
    Optional<ByteBuffer> getPassword();

    RT0 getUsername();
}
