/*
 * Implements Clock by returning a new InstantImpl on each call to now().
 */
package app.core;

public final class SystemClockProvider implements Clock {

    @Override
    public Timestamp now() {
        return new InstantImpl();
    }
}
