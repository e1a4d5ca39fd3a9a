/*
 * Watches network connectivity and fans changes out to a set of ConnectivityListener objects. One
 * process-wide instance is created lazily from the application context. Its constructor picks a
 * strategy by API level: a default-network callback from API 24 on, and a connectivity broadcast
 * receiver below that. Both strategies report through one internal listener, which asserts the
 * main thread, copies the listener set under the instance lock, and notifies each entry of the
 * copy outside the lock.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.Executor;

import app.core.ConnectivityWatcher.ConnectivityListener;
import app.core.LazySuppliers.Supplier2;

public final class NetworkConnectivityMonitor {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * monitor to other threads.
     */
    public volatile static NetworkConnectivityMonitor instance;
    /**
     * Read and changed only while holding this monitor's lock. The dispatch path copies it before
     * calling listeners.
     */
    @GuardedBy("this")
    public final HashSet<ConnectivityListener> listeners = new HashSet<>();

    public final ConnectivityMonitorStrategy monitor;
    @GuardedBy("this")
    public boolean registered;

    @NonNull
    public static NetworkConnectivityMonitor getInstance(@NonNull Context context) {
        // The first check skips the lock once an instance exists. The second check, inside the
        // lock, stops two threads that both saw null from building two monitors.
        if (instance == null) {
            synchronized (NetworkConnectivityMonitor.class) {
                if (instance == null) {
                    // The application context is stored instead of the caller's context, so an
                    // Activity passed in is not retained by the singleton.
                    instance = new NetworkConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public NetworkConnectivityMonitor(@NonNull Context context) {
        // One memorized ConnectivityManager supplier is handed to whichever strategy is chosen
        // below.
        Supplier2<ConnectivityManager> connectivityManagerProvider = LazySuppliers.memorize(
                new ConnectivityManagerProvider(context)
        );
        ConnectivityListener connectivityListener = new ConnectivityListener() {
            @Override
            public void onConnectivityChanged(boolean isConnected) {
                // Change reports must arrive on the main thread, and the assertion fails
                // otherwise.
                MainThreadHelper.assertMainThread();
                ArrayList<ConnectivityListener> copy;
                // Copying under the lock lets listeners be added or removed during notification
                // without ConcurrentModificationException. It also keeps listener code from
                // running while the lock is held.
                synchronized (NetworkConnectivityMonitor.this) {
                    copy = new ArrayList<>(listeners);
                }
                for (ConnectivityListener listener : copy) {
                    listener.onConnectivityChanged(isConnected);
                }
            }
        };
        // VERSION_CODES.N is API 24, the level that NetworkCallbackMonitor's RequiresApi
        // annotation demands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            monitor = new NetworkCallbackMonitor(
                    connectivityManagerProvider,
                    connectivityListener
            );
        } else {
            monitor = new BroadcastReceiverMonitor(
                    context,
                    connectivityManagerProvider,
                    connectivityListener
            );
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    public static final class NetworkCallbackMonitor implements ConnectivityMonitorStrategy {
        public final Supplier2<ConnectivityManager> connectivityManagerProvider;
        public final ConnectivityListener listener;
        @NonNull
        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                // Each change is posted to the UI thread so that it passes the main-thread
                // assertion. Here this is the anonymous NetworkCallback, not the monitor.
                MainThreadHelper.postOnUiThread(new ConnectivityRunnable(this, true));
            }

            @Override
            public void onLost(@NonNull Network network) {
                MainThreadHelper.postOnUiThread(new ConnectivityRunnable(this, false));
            }
        };
        /**
         * Set in register from whether an active network exists at that moment.
         */
        public boolean connected;

        public NetworkCallbackMonitor(
                Supplier2<ConnectivityManager> connectivityManagerProvider,
                ConnectivityListener listener) {
            this.connectivityManagerProvider = connectivityManagerProvider;
            this.listener = listener;
        }

        @SuppressLint("MissingPermission")
        @Override
        public boolean register() {
            // The snapshot is taken just before registration, so it reflects the state before any
            // callback arrives. getActiveNetwork needs the network-state permission, hence the
            // MissingPermission suppression.
            connected = connectivityManagerProvider.get().getActiveNetwork() != null;
            try {
                connectivityManagerProvider.get().registerDefaultNetworkCallback(networkCallback);
                return true;
            } catch (RuntimeException e) {
                // Any RuntimeException during registration, a SecurityException included, is
                // reported as false instead of being thrown.
                return false;
            }
        }

        @Override
        public void unregister() {
            // ConnectivityManager throws IllegalArgumentException for a callback that was never
            // registered, so call this only after register returned true.
            connectivityManagerProvider.get().unregisterNetworkCallback(networkCallback);
        }
    }

    public static final class BroadcastReceiverMonitor implements ConnectivityMonitorStrategy {

        /**
         * AsyncTask's serial executor runs register, unregister and each connectivity check one at
         * a time, in submission order, off the caller's thread. The field is static, so every
         * instance of this class shares it.
         */
        public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;
        public final Context context;
        public final Supplier2<ConnectivityManager> connectivityManagerProvider;
        public final ConnectivityListener listener;
        /**
         * Volatile because these flags are written on the serial executor and may be read from
         * other threads.
         */
        public volatile boolean registered;
        public volatile boolean connected;
        public final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NonNull Context context, Intent intent) {
                // onReceive runs on the main thread, so each broadcast only queues a
                // ConnectivityCheckTask instead of reading network state there.
                executor.execute(new ConnectivityCheckTask(BroadcastReceiverMonitor.this));
            }
        };

        public BroadcastReceiverMonitor(
                Context context,
                Supplier2<ConnectivityManager> connectivityManagerProvider,
                ConnectivityListener listener) {
            // The application context lets the registration outlive any single Activity without
            // holding one.
            this.context = context.getApplicationContext();
            this.connectivityManagerProvider = connectivityManagerProvider;
            this.listener = listener;
        }

        @Override
        public boolean register() {
            // Registration runs later on the serial executor, so this method returns before the
            // receiver is actually registered.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    connected = isNetworkConnected();
                    try {
                        context.registerReceiver(
                                receiver,
                                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                        registered = true;
                    } catch (SecurityException e) {
                        registered = false;
                    }
                }
            });
            // Returns true even when the queued registration later fails with SecurityException.
            // That outcome shows only in the registered field.
            return true;
        }

        @SuppressLint("MissingPermission")
        public final boolean isNetworkConnected() {
            try {
                final NetworkInfo networkInfo = connectivityManagerProvider.get().getActiveNetworkInfo();
                // Counts as connected only when an active network exists and reports isConnected.
                // A null NetworkInfo means there is no active network.
                return networkInfo != null && networkInfo.isConnected();
            } catch (RuntimeException e) {
                // Assume connected when the network state can't be read.
                return true;
            }
        }

        @Override
        public void unregister() {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Runs on the same serial executor as register, so it sees the result of any
                    // earlier register. After a failed or missing registration it does nothing.
                    if (!registered) {
                        return;
                    }
                    registered = false;
                    context.unregisterReceiver(receiver);
                }
            });
        }
    }

    /**
     * Shared contract for both strategies. NetworkCallbackMonitor reports success from register
     * synchronously, while BroadcastReceiverMonitor returns true before its work has run.
     */
    public interface ConnectivityMonitorStrategy {
        boolean register();

        void unregister();
    }
}
