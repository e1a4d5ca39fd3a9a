/*
 * Callback registration: whenAvailable takes a Callback2, whose handle receives a Firebase
 * Provider of T.
 */
package app.core;

import androidx.annotation.NonNull;
import com.google.firebase.inject.Provider;

public interface AvailableNotifier<T> {

    interface Callback2<T> {
        void handle(Provider<T> provided);
    }

    void whenAvailable(@NonNull Callback2<T> callback);
}
