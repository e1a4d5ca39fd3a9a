package app.core;

public final class AppStartListener implements AppStartup.Listener {

    /**
     * Only the cold-start callback is implemented; the returned instance is discarded.
     */
    @Override public void onAppColdStart() {
        // Touch the singleton so it is created at cold start.
        PerformanceMonitor.getInstance();
    }
}
