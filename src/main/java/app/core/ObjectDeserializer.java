/*
 * Mirrors Gson's deserializer callback: turns a JsonElement into T, may hand nested values to
 * context, and reports bad input with JsonParseException.
 */
package app.core;
import com.google.gson.JsonDeserializationContext;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface ObjectDeserializer<T> {
    T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException;
}
