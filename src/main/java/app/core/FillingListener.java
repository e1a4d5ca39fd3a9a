package app.core;

/**
 * Told by SnappButton when its fill animation has run to the end.
 */
public interface FillingListener {
    void finished();
}
