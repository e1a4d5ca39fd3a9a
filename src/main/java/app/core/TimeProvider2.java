package app.core;

public interface TimeProvider2 {

    /**
     * Current time in milliseconds. The clock source is up to the implementation.
     */
    long getCurrentTimeMillis();
}
