package app.core;

/** An IntList over an int array that IntList.Builder hands over already trimmed to its size. */
public final class MultiIntSequence implements IntList {
    public final int[] values;

    public MultiIntSequence(int... values) {
        this.values = values;
    }

    @Override
    public int get(int i) {
        return values[i];
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public boolean isEmpty() {
        return values.length == 0;
    }
}
