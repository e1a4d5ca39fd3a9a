package app.core;

import cab.snapp.eventmanager.connection.BaseConnection;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * A connection that asks the server for events itself: while started it calls {@link #poll()}
 * every {@link #getInterval()} milliseconds on {@link #getDispatcher()}. Stopping cancels the
 * schedule; destroying releases the connection.
 */
public abstract class PollingConnection extends BaseConnection {

    private Disposable pollingTask;

    public PollingConnection(String key, EventManagerLogger logger) {
        // Mask 12: the connection gets its own event and action stream registries.
        super(key, logger, null, null, 12, null);
    }

    /** Sends one polling request. */
    public abstract void poll();

    /** Time between two polls, in milliseconds. */
    public abstract long getInterval();

    /** Where the polls run. */
    public abstract Scheduler getDispatcher();

    /** Event names this connection reads, with their type codes. */
    public abstract HashMap getTypeCodes();

    @Override
    public void onStart() {
        stopPolling();
        pollingTask = getDispatcher().schedulePeriodicallyDirect(this::poll, 0, getInterval(), TimeUnit.MILLISECONDS);
    }

    @Override
    public void onStop() {
        stopPolling();
    }

    @Override
    public void onDestroy() {
        release();
    }

    public void stopPolling() {
        Disposable task = pollingTask;
        if (task != null) {
            task.dispose();
        }
        pollingTask = null;
    }

    public void release() {
        disposeAllEventStreams();
        disposeAllActionStreams();
    }
}
