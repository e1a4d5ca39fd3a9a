/*
 * Mutable, serializable holder for one int, printed as its bare value.
 */
package app.core;

import java.io.Serializable;

public final class IntBox implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
