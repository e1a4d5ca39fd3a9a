package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Set;

/**
 * Gson TypeToken subclass whose superclass generic captures Set<Object> for type lookups.
 */
class SetTypeToken extends TypeToken<Set<Object>> {
    public SetTypeToken() {
    }
}
