/*
 * Gson object constructor returning a new, empty LinkedTreeMap on each construct call.
 */
package app.core;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.LinkedTreeMap;

public final class NewObjectFactory implements ObjectConstructor<Object> {
    @Override
    public Object construct() {
        return new LinkedTreeMap<>();
    }
}
