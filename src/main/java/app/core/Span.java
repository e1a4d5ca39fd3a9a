/*
 * Immutable record of a start, stop, size and padding, with extent precomputed as size plus
 * padding, so 10 and 4 give 14.
 */
package app.core;

public final class Span {
    public final int extent;
    public final int padding;
    public final int size;
    public final int start;
    public final int stop;

    public Span(int start, int size, int padding, int stop) {
        this.start = start;
        this.stop = stop;
        this.size = size;
        this.padding = padding;
        this.extent = size + padding;
    }
}
