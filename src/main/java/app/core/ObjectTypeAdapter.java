/*
 * Gson adapter for values declared as Object. Reading builds ArrayLists, LinkedTreeMaps, strings,
 * booleans, nulls, and numbers produced by the configured number strategy. Writing defers to the
 * Gson adapter for the value's runtime class. read walks nested arrays and objects in a loop and
 * keeps the enclosing containers on a stack, so deep nesting does not deepen the call stack.
 * getFactory reuses one cached factory for the DOUBLE policy and creates a new factory for any
 * other strategy.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    /**
     * Cached factory for ToNumberPolicy.DOUBLE, built once in the static block and returned by
     * getFactory for that policy.
     */
    public static final NumberPolicyAdapterFactory DOUBLE_FACTORY;
    public final Gson gson;
    public final ToNumberStrategy numberStrategy;

    static {
        ToNumberPolicy policy = ToNumberPolicy.DOUBLE;
        DOUBLE_FACTORY = new NumberPolicyAdapterFactory(policy);
    }

    public ObjectTypeAdapter(Gson gson, ToNumberStrategy numberStrategy) {
        this.gson = gson;
        this.numberStrategy = numberStrategy;
    }

    /**
     * Consumes the opening token and returns an empty list or map. For any other token nothing is
     * consumed, and the null result tells the caller to read a scalar.
     */
    public static Serializable beginContainer(JsonReader in, JsonToken token) throws IOException {
        switch (token) {
            case BEGIN_ARRAY:
                in.beginArray();
                return new ArrayList<>();
            case BEGIN_OBJECT:
                in.beginObject();
                return new LinkedTreeMap<>();
            default:
                return null;
        }
    }

    public static TypeAdapterFactory getFactory(ToNumberStrategy numberStrategy) {
        if (numberStrategy == ToNumberPolicy.DOUBLE) {
            return DOUBLE_FACTORY;
        }
        return new NumberPolicyAdapterFactory(numberStrategy);
    }

    /**
     * Reads one scalar value. Numbers go through the strategy, so under DOUBLE the JSON value 3
     * becomes 3.0. A name or end token here throws IllegalStateException.
     */
    public final Serializable readScalar(JsonReader in, JsonToken token) throws IOException {
        switch (token) {
            case STRING:
                return in.nextString();
            case NUMBER:
                return this.numberStrategy.readNumber(in);
            case BOOLEAN:
                return Boolean.valueOf(in.nextBoolean());
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token: " + token);
        }
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken peeked = in.peek();
        // The top-level value: either a container that is already open, or null when the value is
        // a scalar.
        Object alternatePoppedStack = beginContainer(in, peeked);
        if (alternatePoppedStack == null) {
            return readScalar(in, peeked);
        }
        // Nested containers are walked with an explicit stack instead of recursion.
        Deque<Object> stack = new ArrayDeque<>();
        while (true) {
            while (in.hasNext()) {
                // Names are read only inside objects. Inside arrays, name stays null.
                String name = null;
                if (alternatePoppedStack instanceof Map) {
                    name = in.nextName();
                }
                JsonToken token = in.peek();
                Serializable container = beginContainer(in, token);
                boolean isContainer = (container != null);
                if (container == null) {
                    container = readScalar(in, token);
                }
                // Each child is attached to its parent before the parser descends into it, so the
                // tree is built in place.
                if (alternatePoppedStack instanceof List) {
                    ((List<Serializable>) alternatePoppedStack).add(container);
                } else {
                    ((Map<String, Serializable>) alternatePoppedStack).put(name, container);
                }
                // To descend, the current container is pushed and the child becomes current, and
                // the same inner loop then reads the child's entries.
                if (isContainer) {
                    stack.addLast(alternatePoppedStack);
                    alternatePoppedStack = container;
                }
            }
            // With no entries left, the current container is closed with the end token that
            // matches its kind.
            if (alternatePoppedStack instanceof List) {
                in.endArray();
            } else {
                in.endObject();
            }
            // Example for [1,{"a":2}] under DOUBLE: 1.0 is added to the list. The map is added and
            // the list is pushed. a=2.0 goes into the map, endObject closes it and the list is
            // popped. endArray closes the list, and the stack is now empty, so the list is
            // returned.
            if (stack.isEmpty()) {
                return alternatePoppedStack;
            }
            alternatePoppedStack = stack.removeLast();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null and never reaches the adapter lookup.
        if (value == null) {
            out.nullValue();
            return;
        }
        Class<?> valueType = value.getClass();
        // The adapter Gson picks for the runtime class, for example its string adapter for a
        // String value.
        TypeAdapter typeAdapter = this.gson.getAdapter(valueType);
        // No more specific adapter exists for this runtime type, so an empty object is written.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }
        typeAdapter.write(out, value);
    }
}
