/*
 * Holds an MQTT 5 client identifier, built either from a String or from raw bytes. The String
 * factory runs the not-null, length and well-formed checks. The byte factory returns null when the
 * bytes are out of range or malformed, and decode returns null when ByteFieldCodec yields nothing.
 * The shared constant has zero bytes.
 */
package app.core;

public final class ClientIdentifier extends Mqtt5MethodField implements ByteSerializable {
    public static final ClientIdentifier REQUEST_CLIENT_IDENTIFIER_FROM_SERVER = new ClientIdentifier(new byte[0]);

    public static ClientIdentifier decode(PacketBuffer byteBuf) {
        byte[] decode = ByteFieldCodec.decode(byteBuf);
        if (decode == null) {
            return null;
        }
        return of(decode);
    }

    public static ClientIdentifier of(String string) {
        ArgChecks.notNull(string, "Client identifier");
        Mqtt5MethodField.checkLength(string, "Client identifier");
        Mqtt5MethodField.checkWellFormed(string, "Client identifier");
        return new ClientIdentifier(string);
    }

    // Only 1 to 23 ASCII letters and digits are guaranteed to be accepted by every server.
    @Override
    public boolean mustBeAllowedByServer() {
        byte[] bytes = toBinary();
        int length = bytes.length;
        // The accepted length range is 1 to 23 bytes. A 23-byte id passes and a 24-byte one fails,
        // and so does the zero-byte constant.
        if (1 <= length && length < 24) {
            for (byte b : bytes) {
                // These ranges are ASCII a-z (97-122), A-Z (65-90) and 0-9 (48-57). Any other byte
                // returns false, including the negative bytes that appear in multibyte UTF-8. For
                // example, "ab-1" fails at '-' (45).
                if ((97 > b || b >= 123) && (65 > b || b >= 91) && (48 > b || b >= 58)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public ClientIdentifier(String string) {
        super(string);
    }

    public static ClientIdentifier of(byte[] bArr) {
        // Bad input gives null here instead of going through the String overload's checks, so
        // callers must handle null.
        if (!ByteFieldCodec.isInRange(bArr) || Mqtt5MethodField.isMalformed(bArr)) {
            return null;
        }
        return new ClientIdentifier(bArr);
    }

    public ClientIdentifier(byte[] bArr) {
        super(bArr);
    }
}
