/*
 * Keeps a set of event listeners and fans each Event out to them in registration order, since
 * LinkedHashSet preserves insertion order. Registering a listener that is already present, or
 * disposing one that is absent, is reported to errorHandler as an IllegalStateException and is
 * never thrown. disposeAllEventStreams empties the set in one step.
 */
package app.core;

import cab.snapp.eventmanager.Event;

import java.util.Iterator;
import java.util.LinkedHashSet;



public final class EventStreamRegistry implements EventStreamHost {
    /**
     * May be null; duplicate-registration and unknown-stream errors are then dropped without a
     * report.
     */
    public final EventManagerLogger errorHandler;
    public final LinkedHashSet<DataListener<Event>> streams = new LinkedHashSet<>();

    public EventStreamRegistry(EventManagerLogger logger7) {
        this.errorHandler = logger7;
    }

    @Override
    public void registerEventStream(final DataListener<Event> stream) throws IllegalStateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        LinkedHashSet<DataListener<Event>> linkedHashSet = this.streams;
        // Duplicate detection relies on the listener's equals and hashCode, so two equal listeners
        // count as one registration.
        if (!linkedHashSet.contains(stream)) {
            linkedHashSet.add(stream);
            return;
        }
        EventManagerLogger logger7 = this.errorHandler;
        if (logger7 != null) {
            logger7.error(new IllegalStateException("Stream is already registered"));
        }
    }

    @Override
    public void disposeEventStream(final DataListener<Event> stream) throws IllegalStateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stream, "stream");
        LinkedHashSet<DataListener<Event>> linkedHashSet = this.streams;
        if (linkedHashSet.contains(stream)) {
            linkedHashSet.remove(stream);
            return;
        }
        EventManagerLogger logger7 = this.errorHandler;
        if (logger7 != null) {
            logger7.error(new IllegalStateException("Stream is not registered before"));
        }
    }

    @Override
    public void disposeAllEventStreams() {
        this.streams.clear();
    }

    @Override
    public void notify(final Event event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // The iterator is fail-fast, so a listener that registers or disposes a stream from inside
        // onData makes the next step throw ConcurrentModificationException.
        Iterator<DataListener<Event>> it = this.streams.iterator();
        while (it.hasNext()) {
            DataListener<Event> dataListener = it.next();
            dataListener.onData(event);
        }
    }
}
