package app.core;

import android.util.Log;

import java.util.Locale;

/**
 * Tagged logger of the Play Integrity client pieces (IntegrityServiceFactory,
 * IntegrityTokenCallback, the service connection): writes "tag : message" at info level under
 * the "PlayCore" log tag.
 */
public final class LocationSettings {
    private final String tag;

    public LocationSettings(String tag) {
        this.tag = tag;
    }

    public final int log(String message, Object... args) {
        if (!Log.isLoggable("PlayCore", Log.INFO)) {
            return 0;
        }
        String text = args.length > 0 ? String.format(Locale.US, message, args) : message;
        return Log.i("PlayCore", tag + " : " + text);
    }
}
