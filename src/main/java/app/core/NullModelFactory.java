/*
 * A MessageInfoSource that supports no message type. isSupported always returns false, and create
 * always throws IllegalStateException.
 */
package app.core;

public final class NullModelFactory implements MessageInfoSource {
    @Override
    public final boolean isSupported(Class messageType) {
        return false;
    }

    @Override
    public final ValueSource2 create(Class messageType) {
        throw new IllegalStateException("This should never be called.");
    }
}
