/*
 * Builds EncodedTransport instances for named event streams, but only for encodings in the
 * supported set given at construction. The three-argument getTransport defaults to the "proto"
 * encoding and hands off to the four-argument form. That form checks the set and passes the shared
 * context and transportInternal into each new transport.
 */
package app.core;

import java.util.Set;

public final class EncodedTransportFactory implements TransportFactory {

    public final Set<Encoding> supportedEncodings;
    public final ScheduledTask context;
    public final TransportInternal transportInternal;

    public EncodedTransportFactory(
            Set<Encoding> supportedEncodings, ScheduledTask context, TransportInternal transportInternal) {
        this.supportedEncodings = supportedEncodings;
        this.context = context;
        this.transportInternal = transportInternal;
    }

    @Override
    public <T> EventScheduler<T> getTransport(String name, Class<T> payloadType, PayloadTransformer<T, byte[]> payloadTransformer) {
        return getTransport(name, payloadType, Encoding.of("proto"), payloadTransformer);
    }


    @Override
    public <T> EventScheduler<T> getTransport(
            String name,
            Class<T> payloadType,
            Encoding encoding,
            PayloadTransformer<T, byte[]> payloadTransformer) {
        // An encoding outside the set throws IllegalArgumentException naming the supported
        // encodings; this includes the "proto" default when the set lacks it.
        if (supportedEncodings.contains(encoding)) {
            return new EncodedTransport<>(
                    this.context, name, encoding, payloadTransformer, this.transportInternal);
        }
        throw new IllegalArgumentException(
                String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, supportedEncodings));
    }
}
