/*
 * Runnable that re-reads network connectivity into the monitor's connected field. Only when that
 * value changes does it post a ConnectivityNotifyTask with the new value to the UI thread.
 */
package app.core;

import android.util.Log;

public final class ConnectivityCheckTask implements Runnable {
    public final NetworkConnectivityMonitor.BroadcastReceiverMonitor monitor;

    public ConnectivityCheckTask(NetworkConnectivityMonitor.BroadcastReceiverMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void run() {
        // The previous value is saved before it is overwritten so a change can be detected, and
        // repeated runs with the same state post nothing.
        boolean wasConnected = this.monitor.connected;
        this.monitor.connected = this.monitor.isNetworkConnected();
        if (wasConnected != this.monitor.connected) {
            if (Log.isLoggable("ConnectivityMonitor", 3)) {
                if (this.monitor.connected) {
                }
            }
            NetworkConnectivityMonitor.BroadcastReceiverMonitor broadcastReceiverMonitor = this.monitor;
            ThreadUtils.postOnUiThread(new ConnectivityNotifyTask(broadcastReceiverMonitor, broadcastReceiverMonitor.connected));
        }
    }
}
