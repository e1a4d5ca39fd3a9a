/*
 * Restates LifecycleCallbacks' start, stop and destroy callbacks and nests a callback for
 * connectivity changes.
 */
package app.core;

public interface LifecycleListener extends LifecycleCallbacks {

    interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }

    @Override
    void onDestroy();

    @Override
    void onStart();

    @Override
    void onStop();
}
