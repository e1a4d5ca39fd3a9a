package app.core;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Utility class for generating FID.
 */
public final class FidGenerator {

    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    /**
     * Generates an FID from a random UUID.
     * @return a 22 char URL-safe base 64 encoded string
     */
    @NonNull
    public String createRandomFid() {
        UUID uuid = UUID.randomUUID();
        // Holds the sixteen UUID bytes plus one spare byte at index 16.
        byte[] uidBytes = new byte[17];
        ByteBuffer byteBuffer = ByteBuffer.wrap(uidBytes);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());

        byte[] correctedUidBytes = byteBuffer.array();
        // Keep the original first byte in the spare last byte, then force the first byte's high nibble to 0111.
        correctedUidBytes[16] = correctedUidBytes[0];
        // For example, a first byte of 0xA5 becomes (0xA5 & 0x0F) | 0x70 = 0x75, so the first
        // character is always c, d, e or f.
        correctedUidBytes[0] = (byte) ((correctedUidBytes[0] & lowNibbleMask) | versionBits);

        String encodedUidBytes = new String(
                Base64.encode(correctedUidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                Charset.defaultCharset());
        // The 17 bytes encode to 23 characters. Keeping 22 keeps 132 bits, so only the high nibble
        // of the copied byte survives, which is the nibble overwritten above.
        return encodedUidBytes.substring(0, 22);
    }
}
