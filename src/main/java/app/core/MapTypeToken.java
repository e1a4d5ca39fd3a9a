package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Anonymous subclass keeps the Map<Object, Object> generic type at runtime for Gson (JsonDataParser's
 * map branch).
 */
class MapTypeToken extends TypeToken<Map<Object, Object>> {
    public MapTypeToken() {
    }
}
