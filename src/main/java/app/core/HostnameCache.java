/*
 * Process-wide hostname cache whose lookups run on a single daemon worker thread. The constructor
 * starts a lookup at once. refreshHostname blocks its caller for at most
 * HOSTNAME_LOOKUP_TIMEOUT_MILLIS, and on interruption, timeout or failure it sets
 * hostnameExpiryMillis one second ahead so that another refresh falls due soon. cachedHostname and
 * hostnameExpiryMillis are volatile, so a value written by one thread is seen by the others.
 */
package app.core;

import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HostnameCache {
    /**
     * One second, which is 1000 ms.
     */
    public static final long HOSTNAME_LOOKUP_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(1);
    /**
     * Five hours, which is 18,000,000 ms.
     */
    public static final long HOST_CACHE_TTL_MILLIS = TimeUnit.HOURS.toMillis(5);
    public static HostnameCache instance = null;
    public volatile String cachedHostname;
    public final Callable<InetAddress> hostnameLookup;
    public volatile long hostnameExpiryMillis;
    public final ExecutorService lookupExecutor;
    public final long ttlMillis;
    public final AtomicBoolean updateInProgress;

    public static final class HostnameThreadFactory implements ThreadFactory {
        public int threadCount;

        private HostnameThreadFactory() {
            this.threadCount = 0;
        }

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(Runnable runnable) {
            // Threads are named SentryHostnameCache-0, -1 and so on; the single-thread executor
            // normally needs only the first.
            Thread thread = new Thread(runnable, "SentryHostnameCache-" + this.threadCount);
            this.threadCount = this.threadCount + 1;
            // Daemon, so a hung lookup does not keep the JVM alive.
            thread.setDaemon(true);
            return thread;
        }
    }

    private HostnameCache() {
        this.lookupExecutor = Executors.newSingleThreadExecutor(new HostnameThreadFactory());
        this.hostnameLookup = io.sentry.util.Objects.requireNonNull(new DefaultCallback(1), "getLocalhost is required");
        this.ttlMillis = HOST_CACHE_TTL_MILLIS;
        this.updateInProgress = new AtomicBoolean(false);
        // The first lookup runs inside the constructor, so the first getInstance call can block
        // for up to one second.
        refreshHostname();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized HostnameCache getInstance() {
        if (instance == null) {
            instance = new HostnameCache();
        }
        return instance;
    }

    public final void refreshHostname() {
        Future<?> futureSubmit = this.lookupExecutor.submit(new IndexedRunnable(this, 2));
        try {
            // A timeout only stops the wait; the submitted task keeps running on the worker
            // thread.
            futureSubmit.get(HOSTNAME_LOOKUP_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
            // Restores the interrupt flag that the caught exception cleared, so the caller can
            // still see it.
            Thread.currentThread().interrupt();
            this.hostnameExpiryMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L);
        } catch (ExecutionException | TimeoutException | RuntimeException unused2) {
            // Retry the lookup again after a short delay
            this.hostnameExpiryMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1L);
        }
    }
}
