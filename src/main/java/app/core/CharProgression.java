/*
 * Models a char sequence running from first towards last in increments of step. The constructor
 * rejects unusable steps and stores as last the value returned by getProgressionLastElement.
 * iterator walks the sequence with CharProgressionIterator. equals and hashCode treat every empty
 * progression as the same value, and toString prints ascending and descending forms differently.
 */
package app.core;


import kotlin.collections.CharIterator;
import kotlin.ranges.CharProgressionIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
public class CharProgression implements Iterable<Character>, KMappedMarker {
    public static final Companion Companion = new Companion(null);
    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive, int step) {
        // A zero step would never move from first, so it is refused up front.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Negating Integer.MIN_VALUE overflows back to Integer.MIN_VALUE, which would break code
        // that flips the sign of step, such as toString.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException(
                    "Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // The bounds are widened to their int codes for the computation and the result is narrowed
        // back to char.
        this.last =
                (char) ProgressionUtilsKt.getProgressionLastElement((int) start, (int) endInclusive, step);
        this.step = step;
    }

    public final char getFirst() {
        return this.first;
    }

    public final char getLast() {
        return this.last;
    }

    public final int getStep() {
        return this.step;
    }

    @Override // java.lang.Iterable
    public CharIterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        int step = this.step;
        char last = this.last;
        char first = this.first;
        // A positive step is empty when first is above last, and a negative step when first is
        // below last; for example 'e' to 'a' with step 1 is empty.
        return step > 0 ? Intrinsics.compare(first, last) > 0 : Intrinsics.compare(first, last) < 0;
    }

    public boolean equals(Object other) {
        if (other instanceof CharProgression) {
            // Any two empty progressions compare equal whatever their bounds and steps, which
            // matches hashCode returning -1 for every empty one.
            if (isEmpty() && ((CharProgression) other).isEmpty()) {
                return true;
            }
            CharProgression charProgression = (CharProgression) other;
            if (this.first != charProgression.first
                    || this.last != charProgression.last
                    || this.step != charProgression.step) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty()) {
            // Every empty progression shares this hash, so objects that equals treats as equal
            // also hash equally.
            return -1;
        }
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public String toString() {
        char last = this.last;
        char first = this.first;
        int step = this.step;
        StringBuilder sb = new StringBuilder();
        if (step > 0) {
            sb.append(first);
            sb.append("..");
            sb.append(last);
            sb.append(" step ");
            sb.append(step);
        } else {
            sb.append(first);
            sb.append(" downTo ");
            sb.append(last);
            sb.append(" step ");
            // A negative step is printed as its magnitude after "downTo"; for example first 'e',
            // last 'a' and step -2 prints "e downTo a step 2".
            sb.append(-step);
        }
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Goes through the constructor, so the same step checks apply.
         */
        public final CharProgression fromClosedRange(char start, char endInclusive, int step) {
            return new CharProgression(start, endInclusive, step);
        }
    }
}
