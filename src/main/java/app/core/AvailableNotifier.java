package app.core;

import androidx.annotation.NonNull;

/**
 * Callers register a callback with whenAvailable to receive the provided value.
 */
public interface AvailableNotifier<T> {

    interface Callback2<T> {
        void handle(ProvidedValue2<T> provided);
    }

    void whenAvailable(@NonNull Callback2<T> callback);
}
