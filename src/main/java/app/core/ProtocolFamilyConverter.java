/*
 * One static conversion with no state, on a class whose private constructor prevents instances.
 */
package app.core;

import io.netty.channel.socket.InternetProtocolFamily;

import java.net.ProtocolFamily;
import java.net.StandardProtocolFamily;

/**
 * Maps Netty's InternetProtocolFamily to the JDK ProtocolFamily (Netty's package-private
 * io.netty.channel.socket.nio.ProtocolFamilyConverter, which NioChannelHelper calls).
 */
final class ProtocolFamilyConverter {
    private ProtocolFamilyConverter() {
    }

    static ProtocolFamily convert(InternetProtocolFamily family) {
        switch (family) {
            case IPv4:
                return StandardProtocolFamily.INET;
            case IPv6:
                return StandardProtocolFamily.INET6;
            // Any other constant raises IllegalArgumentException with no message. A null family
            // throws NullPointerException at the switch.
            default:
                throw new IllegalArgumentException();
        }
    }
}
