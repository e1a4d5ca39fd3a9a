/*
 * Gson object constructor that creates a new, empty raw ArrayList each time construct is called.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectConstructor<Object> {
    @Override public Object construct() {
        return new ArrayList();
    }
}
