/*
 * Returns a new Firebase Performance Timer on every getTime() call; no Timer is shared between
 * calls.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.firebase.perf.util.Timer;

public final class TimerProvider {
    @NonNull
    public Timer getTime() {
        return new Timer();
    }
}
