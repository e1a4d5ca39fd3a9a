/*
 * Callback given a coroutine segment and a slot index on cancellation.
 */
package app.core;


import kotlinx.coroutines.internal.Segment;
public interface CancellationHandler {
    void invokeOnCancellation(Segment<?> segment, int index);
}
