/*
 * Stores typed settings in SharedPreferences, optionally scoped by a prefix joined to every key.
 * Reads return the caller's default when the key is absent or holds another type. Writes choose
 * the editor call from the value's runtime type. Doubles have no native slot, so they are written
 * and read back as decimal strings.
 */
package app.core;

import android.content.SharedPreferences;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SharedPreferencesStore implements ConfigStoreApi {
    /**
     * Volatile, so a prefix set on one thread is seen by reads and writes on others. Null means
     * keys are used as given.
     */
    public volatile String entityKeyPrefix;
    public final SharedPreferences preferences;

    @Inject
    public SharedPreferencesStore(final SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    /**
     * With a null prefix the key is returned unchanged. Otherwise prefix, underscore and key are
     * joined and trimmed, so prefix "user1" and key "theme" give "user1_theme". Changing the
     * prefix hides values stored under the old one without deleting them.
     */
    public final String prefixedKey(String str) {
        String str2 = this.entityKeyPrefix;
        return (str2 == null || StringsKt.trim(str2 + "_" + str).toString() == null) ? str : StringsKt.trim(str2 + "_" + str).toString();
    }

    public final String getCurrentEntityKeyPrefix() {
        return this.entityKeyPrefix;
    }

    @Override
    public Boolean readBoolean(String key, Boolean bool) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String strPrefixedKey = prefixedKey(key);
            // A missing key returns the default as given, even null. The false fallback only
            // replaces a null default in the getBoolean call. A value stored under another type
            // raises ClassCastException, which also yields the default.
            return !sharedPreferences.contains(strPrefixedKey) ? bool : Boolean.valueOf(sharedPreferences.getBoolean(strPrefixedKey, bool != null ? bool.booleanValue() : false));
        } catch (ClassCastException unused) {
            return bool;
        }
    }

    @Override
    public Double readDouble(String key, Double d) {
        String string;
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String strPrefixedKey = prefixedKey(key);
            // Doubles come back from their string form, so write("ratio", 0.5) stores "0.5" and
            // this returns 0.5. Any failure, including a non-numeric string or a value of another
            // type, is caught as Throwable and returns the default.
            return !sharedPreferences.contains(strPrefixedKey) ? d : ((string = sharedPreferences.getString(strPrefixedKey, String.valueOf(d))) == null) ? null : Double.valueOf(Double.parseDouble(string));
        } catch (Throwable unused) {
            return d;
        }
    }

    @Override
    public Float readFloat(String key, Float f) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String strPrefixedKey = prefixedKey(key);
            return !sharedPreferences.contains(strPrefixedKey) ? f : Float.valueOf(sharedPreferences.getFloat(strPrefixedKey, f != null ? f.floatValue() : 0.0f));
        } catch (ClassCastException unused) {
            return f;
        }
    }

    @Override
    public Integer readInt(String key, Integer num) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String strPrefixedKey = prefixedKey(key);
            return !sharedPreferences.contains(strPrefixedKey) ? num : Integer.valueOf(sharedPreferences.getInt(strPrefixedKey, num != null ? num.intValue() : 0));
        } catch (ClassCastException unused) {
            return num;
        }
    }

    @Override
    public Long readLong(String key, Long l) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String strPrefixedKey = prefixedKey(key);
            return !sharedPreferences.contains(strPrefixedKey) ? l : Long.valueOf(sharedPreferences.getLong(strPrefixedKey, l != null ? l.longValue() : 0L));
        } catch (ClassCastException unused) {
            return l;
        }
    }

    @Override
    public String readString(String key, String str) {
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String strPrefixedKey = prefixedKey(key);
            // The default is passed to getString as well. A value stored as a non-string type
            // returns the default through the catch.
            return !sharedPreferences.contains(strPrefixedKey) ? str : sharedPreferences.getString(strPrefixedKey, str);
        } catch (ClassCastException unused) {
            return str;
        }
    }

    public final void setCurrentEntityKeyPrefix(String str) {
        this.entityKeyPrefix = str;
    }

    @Override
    public <T> ConfigStoreApi write(String key, T t) {
        SharedPreferences.Editor editorPutString;
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value writes nothing and just returns this, so write cannot remove a key.
        if (t == null) {
            return this;
        }
        String strPrefixedKey = prefixedKey(key);
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        if (t instanceof String) {
            editorPutString = editorEdit.putString(strPrefixedKey, (String) t);
        } else if (t instanceof Float) {
            editorPutString = editorEdit.putFloat(strPrefixedKey, ((Number) t).floatValue());
        } else if (t instanceof Long) {
            editorPutString = editorEdit.putLong(strPrefixedKey, ((Number) t).longValue());
        } else if (t instanceof Boolean) {
            editorPutString = editorEdit.putBoolean(strPrefixedKey, (Boolean) t);
        } else if (t instanceof Integer) {
            editorPutString = editorEdit.putInt(strPrefixedKey, ((Number) t).intValue());
        } else {
            // Double is the last accepted type. Any other type throws IllegalArgumentException
            // before the editor is applied, so nothing is stored.
            if (!(t instanceof Double)) {
                throw new IllegalArgumentException("StoreApi only support String, Boolean, Int, Float and Long");
            }
            editorPutString = editorEdit.putString(strPrefixedKey, String.valueOf(((Number) t).doubleValue()));
        }
        // apply updates the in-memory values at once and writes to disk asynchronously. Returning
        // this allows chained writes.
        editorPutString.apply();
        return this;
    }
}
