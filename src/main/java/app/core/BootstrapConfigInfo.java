/*
 * Adds the client-side settings, remote address and resolver, to the base bootstrap configuration
 * view, reading both live from the wrapped Bootstrap.
 */
package app.core;

import java.net.SocketAddress;

public final class BootstrapConfigInfo extends AbstractBootstrapConfig<Bootstrap, ChannelHandlerContext> {
    public BootstrapConfigInfo(Bootstrap bootstrap) {
        super(bootstrap);
    }

    public SocketAddress remoteAddress() {
        return ((Bootstrap) this.bootstrap).remoteAddress();
    }

    public AddressResolverGroup<?> resolver() {
        return ((Bootstrap) this.bootstrap).resolver();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        // Drops the last character of the base text, appends only the fields that are non-null,
        // then closes the text with ')'.
        sb.setLength(sb.length() - 1);
        AddressResolverGroup<?> resolver = resolver();
        if (resolver != null) {
            sb.append(", resolver: ");
            sb.append(resolver);
        }
        SocketAddress remoteAddress = remoteAddress();
        if (remoteAddress != null) {
            sb.append(", remoteAddress: ");
            sb.append(remoteAddress);
        }
        sb.append(')');
        return sb.toString();
    }
}
