/*
 * Adapts a `KeyValueStorage` built from the given context to the `LocalStorage` interface, passing
 * every read and write straight through after checking the arguments.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PreferenceStorage implements LocalStorage {
    public static final int $stable = 8;
    public final KeyValueStorage storage;

    public PreferenceStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.storage = new KeyValueStorage(context);
    }

    @Override
    public <T> T get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The stored value is cast unchecked to `T`, so a mismatched type only fails where the
        // caller uses the result.
        return (T) this.storage.get(key);
    }

    @Override
    public boolean put(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value is rejected here, before it ever reaches the backing storage.
        Intrinsics.checkNotNullParameter(value, "value");
        return this.storage.put(key, value);
    }

    @Override
    public <T> T get(String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.storage.get(key, defaultValue);
    }
}
