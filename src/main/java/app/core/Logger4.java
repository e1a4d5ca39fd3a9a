/*
 * Callback that records a message under a tag; the implementer chooses where it goes.
 */
package app.core;

public interface Logger4 {
    void log(String tag, String message);
}
