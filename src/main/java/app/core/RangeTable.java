/*
 * Maps each integer distance in a fixed min..max range to a grid position, one array slot per
 * distance. When the exact slot is empty, findNearest falls back to the nearest filled slot.
 * toString prints every slot under its array index.
 */
package app.core;

import java.util.Formatter;

public class RangeTable {

    public final RenderContext config;


    public final GridPosition[] entries;

    public RangeTable(final RenderContext config) {
        this.config = new RenderContext(config);
        // One slot per distance, both ends included: with min 10 and max 20 there are 11 slots,
        // and distance 13 maps to index 3.
        this.entries = new GridPosition[config.max - config.min + 1];
    }

    // Returns the entry at the given position, or the closest non-empty one within four steps, or null.
    public final GridPosition findNearest(final int distance) {
        // A distance outside min..max gives an index outside the array, so the next access throws.
        final int rangeIdx = indexOf(distance);
        final GridPosition entry = entries[rangeIdx];
        if (entry != null) {
            return entry;
        }

        // Look up to four steps below and above
        for (int i = 1; i < 5; i++) {
            final int minusIdx = indexOf(distance) - i;
            if (minusIdx >= 0) {
                final GridPosition minusEntry = entries[minusIdx];
                if (minusEntry != null) {
                    return minusEntry;
                }
            }

            final int plusIdx = indexOf(distance) + i;
            if (plusIdx < entries.length) {
                final GridPosition plusEntry = entries[plusIdx];
                if (plusEntry != null) {
                    return plusEntry;
                }
            }
        }
        return null;
    }

    public final int indexOf(final int distance) {
        return distance - config.min;
    }

    @Override
    public String toString() {
        try (final Formatter fm = new Formatter()) {
            int i = 0;
            for (final GridPosition loc : entries) {
                if (loc == null) {
                    fm.format("%3d:    |   %n", i++);
                } else {
                    fm.format("%3d: %3d|%3d%n", i++, loc.segment, loc.y);
                }
            }
            return fm.toString();
        }
    }

}
