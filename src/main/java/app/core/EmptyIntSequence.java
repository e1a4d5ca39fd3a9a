/*
 * Stateless singleton IntList: size is 0, isEmpty is true, and get throws for every index.
 */
package app.core;

/** The empty IntList (IntList.Builder's result when nothing was added). */
public final class EmptyIntSequence implements IntList {
    public static final EmptyIntSequence INSTANCE = new EmptyIntSequence();

    private EmptyIntSequence() {
    }

    @Override
    public int get(int i) {
        // No index, 0 or negative included, is valid when the size is 0.
        throw new IndexOutOfBoundsException("Index: " + i + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
