/*
 * Pairs a payload with its Class object. The constructor rejects null for either through
 * Preconditions4.checkNotNull, and toString prints both values.
 */
package app.core;

public final class Event2<T> {
    public final Class<T> type;
    public final T payload;

    public Event2(Class<T> eventType, T payload) {
        this.type = Preconditions4.checkNotNull(eventType);
        this.payload = Preconditions4.checkNotNull(payload);
    }

    public T getPayload() {
        return payload;
    }

    public Class<T> getType() {
        return type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }
}
