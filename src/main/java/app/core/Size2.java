/*
 * Immutable width-and-height pair of non-negative ints with value equality and a WxH text form.
 */
package app.core;

public final class Size2 {
    public final int width;
    public final int height;

    public Size2(int i, int i2) {
        // A value below zero throws IllegalArgumentException before any field is set; zero is
        // allowed.
        if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException();
        }
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Size2) {
            Size2 size2 = (Size2) obj;
            if (this.width == size2.width && this.height == size2.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, 2x3 hashes to 2*32713+3 = 65429; very large widths overflow and wrap, which
        // changes only how hashes spread.
        return (this.width * 32713) + this.height;
    }

    @Override
    public final String toString() {
        // Prints, for example, 1920x1080.
        return this.width + "x" + this.height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
