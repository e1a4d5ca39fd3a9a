/*
 * Comparator whose mode is picked by kind. Kind 0 maps both items through the key function stored
 * in keyOrComparator and compares the keys with the comparator. Any other kind compares with the
 * primary comparator and breaks ties with a second comparator stored in keyOrComparator.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;
import java.util.function.Function;

public final class ChainedComparator implements Comparator, Serializable {
    public final Object keyOrComparator;
    public final int kind;
    public final Comparator comparator;

    public ChainedComparator(Comparator comparator, Object keyOrComparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
        this.keyOrComparator = keyOrComparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function keyFunction = (Function) this.keyOrComparator;
                Object leftKey = keyFunction.apply(obj);
                Object rightKey = keyFunction.apply(obj2);
                return this.comparator.compare(leftKey, rightKey);
            default:
                int compare = this.comparator.compare(obj, obj2);
                // The second comparator is consulted only on a tie. For example, a primary result
                // of 0 returns the tie-breaker's result, while -1 is returned as it is.
                return compare == 0 ? ((Comparator) this.keyOrComparator).compare(obj, obj2) : compare;
        }
    }
}
