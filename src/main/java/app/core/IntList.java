/*
 * Read-only list of ints with a Builder that collects values and picks a compact implementation at
 * build time. The Builder keeps the first value in a field and allocates an array only once a
 * second value arrives.
 */
package app.core;

import java.util.Arrays;

public interface IntList {
    int get(int i);

    int size();

    boolean isEmpty();

    public static final class Builder {

        public int single;

        public int[] values;

        public int count;

        private Builder() {
        }

        /**
         * The int argument is unused; the builder starts empty either way.
         */
        public Builder(int i) {
            this();
        }

        public Builder(int i, int i2) {
        }

        public Builder add(int i) {
            if (this.count == 0) {
                this.single = i;
                this.count = 1;
            } else {
                if (this.values == null) {
                    this.values = new int[4];
                } else if (this.count == this.values.length) {
                    // Grows by half when full: an array of 4 becomes 6, then 9, then 13.
                    this.values = Arrays.copyOf(this.values, this.count + (this.count >> 1));
                }
                // When the second value arrives, the first exists only in single, so it is copied
                // to slot 0 before the new value goes to slot 1.
                if (this.count == 1) {
                    this.values[0] = this.single;
                }
                int[] iArr = this.values;
                int i2 = this.count;
                this.count = i2 + 1;
                iArr[i2] = i;
            }
            return this;
        }

        public IntList build() {
            if (this.count != 0) {
                // Zero values give the shared empty instance, one gives a single-value list, and
                // more use the array directly if it is exactly full or trimmed to count otherwise.
                return this.count == 1 ? new SingleIntSequence(this.single) : this.values.length == this.count ? new MultiIntSequence(this.values) : new MultiIntSequence(Arrays.copyOfRange(this.values, 0, this.count));
            }
            return EmptyIntSequence.INSTANCE;
        }
    }
}
