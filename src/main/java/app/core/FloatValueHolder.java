/*
 * Mutable Serializable box for one float, whose string form is just that number.
 */
package app.core;

import java.io.Serializable;

public final class FloatValueHolder implements Serializable {
    public float element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
