package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * The action-stream twin of EventStreamRegistry: listeners in registration order, misuse reported
 * to the error handler instead of thrown.
 */
public final class ActionStreamRegistry implements ActionStreamHost {
    public final EventManagerLogger errorHandler;
    public final LinkedHashSet<DataListener<EventManagerAction>> streams = new LinkedHashSet<>();

    public ActionStreamRegistry(EventManagerLogger errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public void registerActionStream(DataListener<EventManagerAction> stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (!streams.add(stream) && errorHandler != null) {
            errorHandler.error(new IllegalStateException("Stream is already registered"));
        }
    }

    @Override
    public void disposeActionStream(DataListener<EventManagerAction> stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        if (!streams.remove(stream) && errorHandler != null) {
            errorHandler.error(new IllegalStateException("Stream is not registered before"));
        }
    }

    @Override
    public void disposeAllActionStreams() {
        streams.clear();
    }

    @Override
    public void notify(EventManagerAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // A copy, so a listener may register or dispose streams while being notified.
        for (DataListener<EventManagerAction> listener : new ArrayList<>(streams)) {
            listener.onData(action);
        }
    }
}
