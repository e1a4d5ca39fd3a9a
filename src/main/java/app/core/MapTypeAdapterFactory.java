/*
 * Gson factory that serialises and deserialises any Map type. create returns null for non-Map
 * types so that Gson moves on to its other factories. For maps, it resolves the key and value
 * types, picks an adapter for each, wraps both in DelegatingTypeAdapter and takes a constructor
 * for the concrete map class. The inner adapter reads either a JSON object or an array of [key,
 * value] pairs. It writes an object unless complexMapKeySerialization is set and some key
 * serialises to an array or object.
 */
package app.core;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

public final class MapTypeAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;
    /**
     * When false, write turns keys into member names with String.valueOf and never calls the key
     * adapter.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorConstructor constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Class<? super T> rawType = typeToken.getRawType();
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        }
        // Index 0 holds the key type and index 1 the value type.
        Type[] mapKeyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, rawType);
        // Boolean keys get BOOLEAN_AS_STRING because object member names are strings, so a name
        // such as "true" must still be read as a boolean.
        return new MapTypeAdapter(gson, mapKeyAndValueTypes[0], (mapKeyAndValueTypes[0] == Boolean.TYPE || mapKeyAndValueTypes[0] == Boolean.class) ? TypeAdapters.BOOLEAN_AS_STRING : gson.getAdapter(TypeToken.get(mapKeyAndValueTypes[0])), mapKeyAndValueTypes[1], gson.getAdapter(TypeToken.get(mapKeyAndValueTypes[1])), this.constructorConstructor.get(typeToken));
    }

    public final class MapTypeAdapter<K, V> extends TypeAdapter<Map<K, V>> {
        /**
         * Creates the concrete empty map that read fills.
         */
        public final ObjectConstructor<? extends Map<K, V>> constructor;
        public final DelegatingTypeAdapter<V> valueTypeAdapter;
        public final DelegatingTypeAdapter<K> keyTypeAdapter;

        public MapTypeAdapter(Gson gson, Type keyType, TypeAdapter<K> keyTypeAdapter, Type valueType, TypeAdapter<V> valueTypeAdapter, ObjectConstructor<? extends Map<K, V>> constructor) {
            this.keyTypeAdapter = new DelegatingTypeAdapter<>(gson, keyTypeAdapter, keyType);
            this.valueTypeAdapter = new DelegatingTypeAdapter<>(gson, valueTypeAdapter, valueType);
            this.constructor = constructor;
        }

        @Override
        public Map<K, V> read(JsonReader jsonReader) throws IOException {
            JsonToken jsonTokenPeek = jsonReader.peek();
            // A JSON null yields a null map, not an empty one.
            if (jsonTokenPeek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            Map<K, V> mapConstruct = this.constructor.construct();
            DelegatingTypeAdapter<K> delegatingTypeAdapter = this.keyTypeAdapter;
            // Array form, for example [[1,"a"],[2,"b"]]: each inner array holds the key first and
            // then the value.
            if (jsonTokenPeek == JsonToken.BEGIN_ARRAY) {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    jsonReader.beginArray();
                    K kRead = delegatingTypeAdapter.read(jsonReader);
                    // A non-null return from put means the key already appeared, so
                    // [[1,"a"],[1,"b"]] fails on the second pair.
                    if (mapConstruct.put(kRead, this.valueTypeAdapter.read(jsonReader)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + kRead);
                    }
                    jsonReader.endArray();
                }
                jsonReader.endArray();
            } else {
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    // Turns the pending member name into a value token so the key adapter can
                    // parse it; for example, the name "5" is read as an Integer key.
                    JsonReaderInternalAccess.INSTANCE.promoteNameToValue(jsonReader);
                    K kRead2 = delegatingTypeAdapter.read(jsonReader);
                    if (mapConstruct.put(kRead2, this.valueTypeAdapter.read(jsonReader)) != null) {
                        throw new JsonSyntaxException("duplicate key: " + kRead2);
                    }
                }
                jsonReader.endObject();
            }
            return mapConstruct;
        }

        @Override
        public void write(JsonWriter jsonWriter, Map<K, V> map) throws IOException {
            if (map == null) {
                jsonWriter.nullValue();
                return;
            }
            boolean z = MapTypeAdapterFactory.this.complexMapKeySerialization;
            DelegatingTypeAdapter<V> delegatingTypeAdapter = this.valueTypeAdapter;
            if (!z) {
                jsonWriter.beginObject();
                for (Map.Entry<K, V> entry : map.entrySet()) {
                    // String.valueOf writes a null key as the name "null".
                    jsonWriter.name(String.valueOf(entry.getKey()));
                    delegatingTypeAdapter.write(jsonWriter, entry.getValue());
                }
                jsonWriter.endObject();
                return;
            }
            ArrayList<JsonElement> arrayList = new ArrayList<>(map.size());
            ArrayList<V> arrayList2 = new ArrayList<>(map.size());
            int hasComplexKeys = 0;
            for (Map.Entry<K, V> entry2 : map.entrySet()) {
                K key = entry2.getKey();
                // Each key is first turned into a JSON tree so its shape can be inspected before
                // anything is written; keys and values go into parallel lists at the same index.
                JsonElement keyElement = this.keyTypeAdapter.toJsonTree(key);
                arrayList.add(keyElement);
                arrayList2.add(entry2.getValue());
                // Becomes 1 as soon as any one key is an array or object, and stays 1 after that.
                hasComplexKeys |= (keyElement.isJsonArray() || keyElement.isJsonObject()) ? 1 : 0;
            }
            // Array or object keys cannot be object member names, so entries are written as [key, value] pairs
            if (hasComplexKeys != 0) {
                jsonWriter.beginArray();
                for (int i = 0; i < arrayList.size(); i++) {
                    jsonWriter.beginArray();
                    JsonStreams.write(arrayList.get(i), jsonWriter);
                    delegatingTypeAdapter.write(jsonWriter, arrayList2.get(i));
                    jsonWriter.endArray();
                }
                jsonWriter.endArray();
                return;
            }
            // All keys here are primitives or null, so an object with string member names can
            // still be written.
            jsonWriter.beginObject();
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                JsonElement jsonElement = arrayList.get(i2);
                String str;
                if (jsonElement.isJsonPrimitive()) {
                    JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
                    if (asJsonPrimitive.isNumber()) {
                        // A number key becomes the number's string form; for example, 42 gives the
                        // name "42".
                        str = String.valueOf(asJsonPrimitive.getAsNumber());
                    } else if (asJsonPrimitive.isBoolean()) {
                        str = Boolean.toString(asJsonPrimitive.getAsBoolean());
                    } else if (asJsonPrimitive.isString()) {
                        str = asJsonPrimitive.getAsString();
                    } else {
                        // A JsonPrimitive holds a number, boolean or string, so this branch is not
                        // expected to run.
                        throw new AssertionError();
                    }
                } else if (jsonElement.isJsonNull()) {
                    // A JSON null key is written as the name "null".
                    str = "null";
                } else {
                    // Array and object keys already took the array form above, so this throw is
                    // not expected to run.
                    throw new AssertionError();
                }
                jsonWriter.name(str);
                delegatingTypeAdapter.write(jsonWriter, arrayList2.get(i2));
            }
            jsonWriter.endObject();
        }
    }
}
