package app.core;

/**
 * This has a single method, so a lambda can implement it.
 */
public interface WindowFocusListener {

    /**
     * Called when the window focus changes.
     * @param hasFocus whether the window has focus
     */
    void onWindowFocusChanged(boolean hasFocus);
}
