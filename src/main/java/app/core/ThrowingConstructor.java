/*
 * Gson object constructor that never builds anything: each construct() call throws a
 * JsonIOException carrying the message given at creation.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.JsonIOException;

public final class ThrowingConstructor implements ObjectConstructor<Object> {
    public final String message;

    public ThrowingConstructor(String message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(this.message);
    }
}
