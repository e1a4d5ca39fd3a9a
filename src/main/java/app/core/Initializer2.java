package app.core;

/**
 * A start-up step the app runs once after the graph is built (NetworkHeaderSetup installs the
 * default request headers).
 */
public interface Initializer2 {
    void initialize();
}
