/*
 * A map from string keys to arbitrary values. get and set reject a null key, while a null value is
 * stored as given. getData returns the backing map itself, so changes made through it show up in
 * get.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class DataBag {
    public final HashMap values = new HashMap<>();

    public Object get(String key) {
        io.sentry.util.Objects.requireNonNull(key, "key is required");
        return this.values.get(key);
    }

    public Map<String, Object> getData() {
        return this.values;
    }

    public void set(String key, Object value) {
        io.sentry.util.Objects.requireNonNull(key, "key is required");
        this.values.put(key, value);
    }
}
