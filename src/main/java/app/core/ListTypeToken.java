package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Anonymous subclass keeps the List<Object> generic type at runtime for Gson (JsonDataParser's
 * list branch).
 */
class ListTypeToken extends TypeToken<List<Object>> {
    public ListTypeToken() {
    }
}
