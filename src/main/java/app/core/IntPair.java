/*
 * Pair of Integers whose equality ignores order: (1, 2) equals (2, 1) as well as (1, 2).
 */
package app.core;

import android.util.Pair;

public final class IntPair extends Pair<Integer, Integer> {
    public IntPair(Integer x, Integer y) {
        super(x, y);
    }

    @Override // android.util.Pair
    public boolean equals(Object obj) {
        if (obj instanceof IntPair) {
            Pair<Integer, Integer> otherPair = (IntPair) obj;
            if (this.first.equals(otherPair.first) && this.second.equals(otherPair.second)) {
                return true;
            }
            // Swapped match: this.first equals other.second and this.second equals other.first.
            if (this.first.equals(otherPair.second) && this.second.equals(otherPair.first)) {
                return true;
            }
        }
        return false;
    }
}
