/*
 * Keeps one ProtoEncoder, built once from ProtoEncoderConfig.CONFIG and shared by both static
 * encode helpers, which write an object to a new byte array or into a given stream.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;

public abstract class MessageCodec {
    public static final ProtoEncoder encoder = ProtoEncoder.builder().configureWith(ProtoEncoderConfig.CONFIG).build();

    private MessageCodec() {}

    public static byte[] encode(Object input) {
        return encoder.encode(input);
    }

    public static void encode(Object input, OutputStream stream) throws IOException {
        encoder.encode(input, stream);
    }

    public abstract MessagingEventExtension getMessagingClientEventExtension();
}
