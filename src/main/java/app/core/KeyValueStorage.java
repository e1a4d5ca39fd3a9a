package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class KeyValueStorage {

    public KeyValueStorage(ConfigBuilder configBuilder) {
        configBuilder.build();
    }

    public boolean containsKey(String str) {
        return CacheFacade.contains(str);
    }

    public boolean delete(String str) {
        // A missing key returns false without calling CacheFacade.delete.
        return containsKey(str) && CacheFacade.delete(str);
    }

    public boolean deleteAll() {
        return CacheFacade.deleteAll();
    }

    @Nullable
    public <T> T get(String str) {
        // A missing key gives null without calling CacheFacade.get.
        if (containsKey(str)) {
            return CacheFacade.get(str);
        }
        return null;
    }

    public <T> boolean put(String str, T t) {
        return CacheFacade.put(str, t);
    }

    @Nullable
    public <T> T get(String str, T t) {
        return CacheFacade.get(str, t);
    }

    /**
     * Initialises CacheFacade with the context, then builds its configuration.
     */
    public KeyValueStorage(@NonNull Context context) {
        this(CacheFacade.init(context));
    }
}
