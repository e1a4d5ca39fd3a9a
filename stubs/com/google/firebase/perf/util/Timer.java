// Plain stand-in for Firebase Performance's Timer (com.google.firebase.perf.util.Timer); Firebase Perf is not on the class path. Only members the project calls.
package com.google.firebase.perf.util;

public class Timer {
    /** Start time in microseconds, taken when the timer is made. */
    private final long startMicros;

    public Timer() {
        this.startMicros = System.nanoTime() / 1000L;
    }

    public long getMicros() {
        return startMicros;
    }
}
