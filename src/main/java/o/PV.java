package o;

import java.util.Iterator;

public final class PV implements iA1, wR {
    public static final PV INSTANCE = new PV();

    private PV() {
    }

    @Override
    public Iterator iterator() {
        return IV.INSTANCE;
    }

    /**
     * Ignores n and returns the shared instance, and take does the same.
     */
    @Override
    public PV drop(int n) {
        return INSTANCE;
    }

    @Override
    public PV take(int n) {
        return INSTANCE;
    }
}
