/*
 * Generic callback that builds a T for the reflective Type it is given.
 */
package app.core;

import java.lang.reflect.Type;

public interface InstanceFactory<T> {
    T createInstance(Type type);
}
