/*
 * Holds a session id and the elapsed-realtime reading taken at construction, both obtained from
 * the given zzll source. Without an explicit id, one is made from 16 random bytes written as 32
 * hex digits.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzlt;

import java.math.BigInteger;
import java.util.Locale;

public final class RandomIdentifier {
    public final String sessionId;
    public final long createdAtMillis;

    public RandomIdentifier(zzll timingSource) {
        this(timingSource, createSessionId(timingSource));
    }

    public RandomIdentifier(zzll timingSource,
                     String sessionId) {
        this.sessionId = sessionId;

        this.createdAtMillis = timingSource.zzav().elapsedRealtime();
    }

    private static String createSessionId(zzll timingSource) {
        zzlt byteGenerator = timingSource.zzv();

        byte[] randomBytes = new byte[16];
        byteGenerator.d().nextBytes(randomBytes);

        // Signum 1 keeps the number non-negative and %032x pads with zeros, so bytes with leading
        // zeros still give exactly 32 characters; Locale.US fixes the digit format.
        return String.format(Locale.US, "%032x", new BigInteger(1, randomBytes));
    }
}
