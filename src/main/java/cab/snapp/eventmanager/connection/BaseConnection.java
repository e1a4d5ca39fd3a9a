/*
 * Runs the lifecycle of a keyed connection through register, start, stop and destroy, leaving the
 * concrete work to the subclass hooks onStart, onStop and onDestroy. Every transition goes through
 * updateState, which records the new state and sends a StateChangeAction to the action stream
 * host. Sticky locks let a SET start block later RESPECT_STICKY stops, and a SET stop block later
 * RESPECT_STICKY starts. Invalid transitions are reported to the observer as
 * IllegalStateException, not thrown. Stream registration and disposal are handed to the two hosts.
 */
package cab.snapp.eventmanager.connection;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import cab.snapp.eventmanager.Event;

import app.core.ActionStreamHost;
import app.core.ConnectionOwner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.DataListener;
import app.core.EventManagerAction;
import app.core.EventStreamHost;
import app.core.EventManagerLogger;
import app.core.StreamDisposer;

public abstract class BaseConnection implements Connection, StreamDisposer, ConnectionOwner {

    public final EventStreamHost eventStreamHost;
    public final ActionStreamHost actionStreamHost;
    public final String key;
    public final EventManagerLogger observer;

    /**
     * Set to Allocated by the constructor and changed by updateState; getState reads it under the
     * object's lock.
     */
    public State state;

    /**
     * Null means no lock. START makes a RESPECT_STICKY start fail, and STOP makes a RESPECT_STICKY
     * stop fail.
     */
    public LockType lockType;

    public BaseConnection(String key, EventManagerLogger observer, EventStreamHost eventStreamHost, ActionStreamHost actionStreamHost) {
        this.key = key;
        this.observer = observer;

        this.eventStreamHost = eventStreamHost;
        this.actionStreamHost = actionStreamHost;

        state = State.Allocated;
    }

    /**
     * Uses default stream hosts for the arguments flagged in the mask.
     */
    public BaseConnection(String key, EventManagerLogger observer, EventStreamHost eventStreamHost, ActionStreamHost actionStreamHost, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 4 of the mask replaces the event host with a new EventStreamRegistry, and bit 8
        // replaces the action host. Mask 12 replaces both; mask 4 keeps the action host that was
        // passed in.
        this(key, observer,
                (defaultsMask & 4) != 0 ? new app.core.EventStreamRegistry(observer) : eventStreamHost,
                (defaultsMask & 8) != 0 ? new app.core.ActionStreamRegistry(observer) : actionStreamHost);
    }

    /**
     * When a connection is registered.
     */
    @CallSuper
    public void onRegister() {
    }

    /**
     * When a connection is about to start.
     */
    public abstract void onStart();

    /**
     * When a connection is about to stop.
     */
    public abstract void onStop();

    /**
     * When a connection is about to Destroy.
     */
    public abstract void onDestroy();

    @Override
    public void disposeActionStream(@NonNull DataListener<EventManagerAction> stream) {
        actionStreamHost.disposeActionStream(stream);
    }

    @Override
    public void disposeAllActionStreams() {
        actionStreamHost.disposeAllActionStreams();
    }

    @Override
    public void disposeAllEventStreams() {
        eventStreamHost.disposeAllEventStreams();
    }

    @Override
    public void disposeEventStream(@NonNull DataListener<Event> stream) {
        eventStreamHost.disposeEventStream(stream);
    }

    /**
     * Update connection to new state.
     *
     * @param newState the new state.
     */
    public final void updateState(@NonNull State newState) {
        // The state is assigned before the notification, so a listener that reads it sees the new
        // value.
        state = newState;
        final StateChangeAction stateChange = new StateChangeAction(this, newState);
        // Listeners added through registerActionStream receive this action.
        actionStreamHost.notify(stateChange);
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @Override
    synchronized public final State getState() {
        return state;
    }

    @Override
    public synchronized boolean isLock(@NonNull LockType lockType) {
        // With no lock set, this returns false for every lock type.
        return this.lockType == lockType;
    }

    @Override
    synchronized public final void register() {
        // Only runs the hook; the state stays unchanged.
        onRegister();
    }

    @Override
    public void registerActionStream(@NonNull DataListener<EventManagerAction> stream) {
        actionStreamHost.registerActionStream(stream);
    }

    @Override
    public void registerEventStream(@NonNull DataListener<Event> stream) {
        eventStreamHost.registerEventStream(stream);
    }

    @Override
    synchronized public final void start(@NonNull StickyType stickyType) {
        // A refused start returns early, so both the lock and the state stay as they were.
        if (stickyType == StickyType.RESPECT_STICKY && isLock(LockType.START)) {
            if (observer != null) {
                observer.error(new IllegalStateException("Can't start, it's locked."));
            }
            return;
        }

        // The lock changes even when the state checks below reject the start. SET locks stop; any
        // other sticky type clears the lock.
        this.lockType = (stickyType == StickyType.SET) ? LockType.STOP : null;

        // Every state except Starting and Started, Stopped included, goes on to start.
        if (state == State.Starting) {
            if (observer != null) {
                observer.error(new IllegalStateException("connection is already starting."));
            }
        } else if (state == State.Started) {
            if (observer != null) {
                observer.error(new IllegalStateException("connection is already started."));
            }
        } else {
            // If onStart throws, the state stays Starting and no Started notification is sent.
            updateState(State.Starting);
            onStart();
            updateState(State.Started);
        }
    }

    @Override
    synchronized public final void stop(@NonNull StickyType stickyType) throws IllegalStateException {
        if (stickyType == StickyType.RESPECT_STICKY && isLock(LockType.STOP)) {
            if (observer != null) {
                observer.error(new IllegalStateException("Can't stop, it's locked."));
            }
            return;
        }

        // This mirrors start. SET blocks later RESPECT_STICKY starts, and the lock is updated even
        // if the stop is then rejected.
        this.lockType = (stickyType == StickyType.SET) ? LockType.START : null;

        // Stops are rejected from Allocated, Stopped and Stopping; a stop from Started proceeds.
        if (state == State.Allocated) {
            if (observer != null) {
                observer.error(new IllegalStateException("connection has not started yet!"));
            }
        } else if (state == State.Stopped) {
            if (observer != null) {
                observer.error(new IllegalStateException("connection is already stopped."));
            }
        } else if (state == State.Stopping) {
            if (observer != null) {
                observer.error(new IllegalStateException("connection is already stopping."));
            }
        } else {
            updateState(State.Stopping);
            onStop();
            updateState(State.Stopped);
        }
    }

    @Override
    synchronized public final void destroy() throws IllegalStateException {
        // No sticky check applies here, so any state except Destroyed and Destroying can be
        // destroyed.
        if (state == State.Destroyed) {
            if (observer != null) {
                observer.error(new IllegalStateException("connection is already destroyed."));
            }
        } else if (state == State.Destroying) {
            if (observer != null) {
                observer.error(new IllegalStateException("connection is already destroying."));
            }
        } else {
            updateState(State.Destroying);
            /**
             * Dispose all streams(event & action)
             * */
            eventStreamHost.disposeAllEventStreams();
            actionStreamHost.disposeAllActionStreams();

            onDestroy();
            updateState(State.Destroyed);

        }
    }

}
