/*
 * Gson object constructor that returns a new, empty, insertion-ordered LinkedHashMap on each call.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory implements ObjectConstructor<Object> {
    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }
}
