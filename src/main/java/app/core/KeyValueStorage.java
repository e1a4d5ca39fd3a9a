package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.HawkBuilder;

public final class KeyValueStorage {

    public KeyValueStorage(HawkBuilder configBuilder) {
        configBuilder.build();
    }

    public boolean containsKey(String str) {
        return Hawk.contains(str);
    }

    public boolean delete(String str) {
        // A missing key returns false without calling Hawk.delete.
        return containsKey(str) && Hawk.delete(str);
    }

    public boolean deleteAll() {
        return Hawk.deleteAll();
    }

    @Nullable
    public <T> T get(String str) {
        // A missing key gives null without calling Hawk.get.
        if (containsKey(str)) {
            return Hawk.get(str);
        }
        return null;
    }

    public <T> boolean put(String str, T t) {
        return Hawk.put(str, t);
    }

    @Nullable
    public <T> T get(String str, T t) {
        return Hawk.get(str, t);
    }

    /**
     * Initialises Hawk with the context, then builds its configuration.
     */
    public KeyValueStorage(@NonNull Context context) {
        this(Hawk.init(context));
    }
}
