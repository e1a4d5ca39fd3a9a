package app.core;

import io.reactivex.functions.Consumer;

/**
 * Event handler picked by case. Case 0: a map event reached the CommandDispatcher; commands it
 * holds back are sent on now, oldest first.
 */
public final class PendingCommandsFlusher implements Consumer<Object> {
    public final Object what;
    public final int kind;

    public PendingCommandsFlusher(Object what, int kind) {
        this.what = what;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        CommandDispatcher dispatcher = (CommandDispatcher) what;
        synchronized (dispatcher) {
            while (!dispatcher.pendingCommands.isEmpty()) {
                dispatcher.commandsPublishSubject.onNext((MapAction) dispatcher.pendingCommands.poll());
            }
        }
    }
}
