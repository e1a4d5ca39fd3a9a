package app.core;

/** An IntList holding exactly one value (IntList.Builder's result for a single add). */
public final class SingleIntSequence implements IntList {
    public final int value;

    public SingleIntSequence(int value) {
        this.value = value;
    }

    @Override
    public int get(int i) {
        if (i != 0) {
            throw new IndexOutOfBoundsException("Index: " + i + ", Size: 1");
        }
        return value;
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
