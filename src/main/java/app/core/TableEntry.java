/*
 * Grid cell entry with a size and position, plus a segment index that stays -1 until
 * computeSegment runs. The segment combines row bands 30 units tall with columns 3 units wide,
 * three columns per band.
 */
package app.core;

public final class TableEntry {
    public final int height;
    /**
     * -1 marks the segment as not yet computed.
     */
    public int segment = -1;
    public final int width;
    public final int x;
    public final int y;

    public TableEntry(int width, int height, int x, int y) {
        this.width = width;
        this.height = height;
        this.x = x;
        this.y = y;
    }

    public final boolean isInSameColumnGroup(int xOfTargetSegment) {
        // A target of -1 never matches. Otherwise the target's column inside its band is compared
        // as an x. For example, target 8 gives 8 % 3 = 2 and 2 * 3 = 6, so this matches only x ==
        // 6.
        return xOfTargetSegment != -1 && this.x == (xOfTargetSegment % 3) * 3;
    }

    public final void computeSegment() {
        // For example, x = 6 and y = 65 give (65 / 30) * 3 + 6 / 3 = 2 * 3 + 2 = 8.
        this.segment = ((this.y / 30) * 3) + (this.x / 3);
    }

    @Override
    public String toString() {
        return this.segment + "|" + this.y;
    }
}
