/*
 * Exposes each configuration method of a TypedClientReconnector as a static method that takes the
 * receiver as its first argument. Every forwarder passes its arguments through unchanged and
 * returns the receiver's own result, so a chain behaves exactly as if it called the receiver
 * directly. No state is kept here.
 */
package app.core;

import java.util.concurrent.TimeUnit;

// Static forwarders to the typed reconnector's methods.
public final class ClientExtensionsKt {
    public static ClientReconnector delay(TypedClientReconnector receiver, long value, TimeUnit unit) {
        return receiver.delay(value, unit);
    }

    public static ClientReconnector reconnect(TypedClientReconnector receiver, boolean reconnect) {
        return receiver.reconnect(reconnect);
    }

    /**
     * The conditions and the callback are handed on untouched, with no checks made on them at this
     * level.
     */
    public static ClientReconnector reconnectWhen(TypedClientReconnector receiver, Single conditions, BiConsumer whenReconnectFunction) {
        return receiver.reconnectWhen(conditions, whenReconnectFunction);
    }

    public static ClientReconnector republishIfSessionExpired(TypedClientReconnector receiver, boolean republish) {
        return receiver.republishIfSessionExpired(republish);
    }

    public static ClientReconnector resubscribeIfSessionExpired(TypedClientReconnector receiver, boolean resubscribe) {
        return receiver.resubscribeIfSessionExpired(resubscribe);
    }

    public static ClientReconnector transportConfig(TypedClientReconnector receiver, TransportConfig transportConfig) {
        return receiver.transportConfig(transportConfig);
    }
}
