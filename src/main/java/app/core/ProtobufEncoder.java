/*
 * Exposes one shared MessageEncoder, built once from GeneratedEncoderConfig.CONFIG. One encode
 * overload returns bytes and the other writes to the given stream.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ProtobufEncoder {

    public static final MessageEncoder encoder = MessageEncoder.builder().configureWith(GeneratedEncoderConfig.CONFIG).build();

    private ProtobufEncoder() {
    }

    public static byte[] encode(final Object message) {
        return encoder.encode(message);
    }

    public static void encode(final Object message, final OutputStream outputStream) throws IOException {
        encoder.encode(message, outputStream);
    }

    public abstract ClientMetrics getClientMetrics();

}
