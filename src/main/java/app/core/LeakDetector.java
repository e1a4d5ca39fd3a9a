package app.core;

/**
 * Watches objects for leaks.
 */
public interface LeakDetector {

    /**
     * Watches {@code obj}, labelled by {@code description}.
     */
    public void watch(Object obj, String description);

    /**
     * Returns whether the watcher is enabled.
     */
    public boolean isWatcherEnabled();

    /** Enables catching leaks */
    public void enable();

    /** Disables catching leaks */
    public void disable();

    /**
     * Separate from isWatcherEnabled; implementations define how the two relate.
     */
    public boolean catchingLeaks();
}
