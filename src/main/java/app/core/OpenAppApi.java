package app.core;

/**
 * Lets units reach the app's main activity without knowing it: App implements this (see
 * App.getOpenAppApi). Kotlin callers read isActivityKilled and launcherActivityClass as properties.
 */
public interface OpenAppApi {
    /** Finishes the main activity, if there is one. */
    void finishApp();

    /** Brings the app to the foreground (used when an offer arrives while it is in the background). */
    void forceOpenApp();

    /** True when no main activity is alive. */
    boolean isActivityKilled();

    Class<?> getLauncherActivityClass();
}
