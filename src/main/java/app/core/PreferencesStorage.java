/*
 * Implements a key-value store over one private SharedPreferences file. Every value is written as
 * its String.valueOf text, and each change is applied synchronously with commit, whose boolean
 * result is returned.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesStorage implements KeyValueStore {
     public final SharedPreferences prefs;

    public PreferencesStorage(Context context) {
        prefs = context.getSharedPreferences("Hawk2", Context.MODE_PRIVATE);
    }


    @Override
    public <T> T get(String key) {
        // Returns null when the key is absent; otherwise it returns the stored String, cast to T.
        return (T) prefs.getString(key, null);
    }

    @Override
    public <T> boolean put(String key, T value) {
        Preconditions5.checkNull("key", key);
        // Because String.valueOf is used, a null value is stored as the text "null".
        return prefs.edit().putString(key, String.valueOf(value)).commit();
    }


    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public boolean delete(String key) {
        return prefs.edit().remove(key).commit();
    }

    @Override
    public long count() {
        // Counts every entry in the file, of any type.
        return prefs.getAll().size();
    }

    @Override
    public boolean deleteAll() {
        return prefs.edit().clear().commit();
    }
}
