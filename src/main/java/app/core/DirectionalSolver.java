package app.core;

/**
 * Finds the most likely span for the table entries.
 * The resulting span may be null.
 */
public final class DirectionalSolver extends RangeTable {
    public final boolean isLeft;

    public DirectionalSolver(TableConfig config, boolean isLeft) {
        super(config);
        this.isLeft = isLeft;
    }

    /**
     * Extract the most likely span from the entries
     * @return a span or null if no possible value was computed.
     */
    public final Span solve() {
        final BitCollector starts = new BitCollector();
        final BitCollector sizes = new BitCollector();
        final BitCollector lefts = new BitCollector();
        final BitCollector rights = new BitCollector();

        for (final TableEntry entry : entries) {
            if (entry == null) {
                continue;
            }
            entry.computeSegment();

            // Offset is 0..29 for non-negative y; a negative y gives a negative remainder.
            final int entryOffset = entry.y % 30;
            // The right side shifts by 2, so segment 4 is case 1 on the left but case 0 on the
            // right.
            final int step = this.isLeft ? entry.segment : entry.segment+2;

            switch (step % 3) {
                case 0:
                    // Example: offset 29 gives size 88; offset 0 gives 1.
                    sizes.add(1 + entryOffset*3);
                    break;
                case 1:
                    // Example: offset 17 gives right 5 and left 2.
                    rights.add(entryOffset / 3);
                    lefts.add(entryOffset % 3);
                    break;
                case 2: // it's a start
                    starts.add(entryOffset+1);
                    break;
            }
        }

        // Returns before filtering, so a failed solve nulls no entries.
        if (starts.getValues().length == 0 || sizes.getValues().length == 0
                || lefts.getValues().length == 0 || rights.getValues().length == 0) {
            // we couldn't find enough samples: abort
            return null;
        }
        // else, we have at least one value of each kind. We'll take the first we have.

        if (starts.getValues()[0] <= 0 || sizes.getValues()[0]+lefts.getValues()[0] < 3 || sizes.getValues()[0]+lefts.getValues()[0] > 90) {
            // sanity check: start must be positive and size plus left must lie between 3 and 90
            return null;
        }

        final Span span = new Span(starts.getValues()[0], sizes.getValues()[0], lefts.getValues()[0], rights.getValues()[0]);
        // Nulls entries of the inherited array in place, only once a span has passed the checks.
        filterCandidates(entries, span);
        return span;
    }

    /**
     * changes the table entries to null those that contradict the discovered span.
     * Items are entries[]==null if either their segment value exceeds the span's extent
     * or if they contradict the span definition.
     * @param entries table entries
     * @param solution discovered span
     */
    public final void filterCandidates(TableEntry[] entries, Span solution) {
        // Relies on segments already computed, as solve does first. The per-case formulas must
        // stay in step with those in solve.
        for (int i = 0; i < entries.length; i++) {
            final TableEntry entry = entries[i];
            if (entry == null) {
                continue;
            }
            final int entryOffset = entry.y % 30;
            // Entries past the span's extent are dropped before any case check.
            if (entry.segment > solution.extent) {
                // if we're past where we want to be, invalidate it and keep going
                entries[i] = null;
                continue;
            }
            final int step = this.isLeft?entry.segment:entry.segment+2;
            switch (step % 3) {
                case 0:
                    if (entryOffset*3+1 != solution.size) {
                        entries[i] = null;
                    }
                    break;
                case 1:
                    if (entryOffset / 3 != solution.span || entryOffset % 3 != solution.offset) {
                        entries[i] = null;
                    }
                    break;
                case 2: // it's a start
                    if (entryOffset+1 != solution.begin) {
                        entries[i] = null;
                    }
                    break;
            }
        }
    }

    @Override
    public String toString() {
        return "IsLeft: " + isLeft + "\n" + super.toString();
    }
}
