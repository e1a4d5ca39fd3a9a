/*
 * An empty generic base class with no state or behavior, used only for its type parameter.
 */
package app.core;

public abstract class TypedBase<T> {
    public TypedBase() {
    }
}
