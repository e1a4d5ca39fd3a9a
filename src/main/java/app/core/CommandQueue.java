/*
 * Contract to submit a MapAction for a long result, observe MapAction values, and clean up.
 */
package app.core;

import io.reactivex.Observable;

public interface CommandQueue {
    void cleanup();

    long executeCommand(MapAction mapAction);

    Observable<MapAction> getCommandsObservable();
}
