/*
 * A stateless singleton sequence: iterator always returns IV.INSTANCE, and drop and take ignore n
 * and return the same INSTANCE, so chained calls allocate nothing.
 */
package o;

import java.util.Iterator;

public final class EmptySequence implements iA1, wR {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return IV.INSTANCE;
    }

    @Override
    public EmptySequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public EmptySequence take(int n) {
        return INSTANCE;
    }
}
