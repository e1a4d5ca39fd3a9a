package app.core;

import app.core.SZ0;

/**
 * Queue of MapAction commands; executeCommand returns a long per command.
 */
public interface CommandQueue {
    void cleanup();

    long executeCommand(MapAction mapAction);

    SZ0<MapAction> getCommandsObservable();
}
