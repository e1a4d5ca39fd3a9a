/*
 * Merges two partial results of the same shape with the wrapped merger and returns the merged
 * result; mode, fixed at construction, picks the shape. Modes 0 and 2 treat both arguments as
 * arrays and fold slot 0 of the right one into the left one in place. Mode 1 combines fields a and
 * b pairwise into a new instance. Mode 3 and any other mode fold every entry of the right map into
 * the left map.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

/**
 * Combines two partial results with the wrapped operator; the mode selects the shape of the container.
 */
public final class CombiningBiFunction implements BinaryOperator {
    /**
     * Only 0 to 3 have their own branch; any other value takes the plain Map branch in apply.
     */
    public final int mode;
    public final BinaryOperator merger;

    public CombiningBiFunction(BinaryOperator binaryOperator, int i) {
        this.mode = i;
        this.merger = binaryOperator;
    }

    @Override
    public final BiFunction andThen(Function after) {
        int mode = this.mode;
        return BiFunctionDefaults.andThen(this, after);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    // The left array is mutated and returned, so the caller must own it; e.g. with
                    // an adding merger, left {3} and right {4} leave left as {7}.
                    Object[] left = (Object[]) obj;
                    Object[] right = (Object[]) obj2;
                    Object leftValue = left[0];
                    Object rightValue = right[0];
                    left[0] = merger.apply(leftValue, rightValue);
                    return left;
                }
            case 1:
                {
                    java9.util.stream.b.c left = (java9.util.stream.b.c) obj;
                    java9.util.stream.b.c right = (java9.util.stream.b.c) obj2;
                    Object leftFirst = left.a;
                    Object rightFirst = right.a;
                    BinaryOperator op = merger;
                    Object first = op.apply(leftFirst, rightFirst);
                    Object second = op.apply(left.b, right.b);
                    // Unlike the array and map modes, neither argument is changed; both fields go
                    // through the same merger.
                    return new java9.util.stream.b.c<>(first, second);
                }
            case 2:
                {
                    Object[] left = (Object[]) obj;
                    Object[] right = (Object[]) obj2;
                    Object leftValue = left[0];
                    Object rightValue = right[0];
                    left[0] = merger.apply(leftValue, rightValue);
                    return left;
                }
            case 3:
                {
                    // The second argument is only read; each of its entries goes with merger to
                    // ConcurrentMaps.merge on the first map, which is returned.
                    ConcurrentMap map = (ConcurrentMap) obj;
                    for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentMap) obj2).entrySet()) {
                        ConcurrentMaps.merge(map, entry.getKey(), entry.getValue(), merger);
                    }
                    return map;
                }
            default:
                {
                    // Same as mode 3 but through Maps.merge, so any map type is accepted here.
                    Map map = (Map) obj;
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj2).entrySet()) {
                        Maps.merge(map, entry.getKey(), entry.getValue(), merger);
                    }
                    return map;
                }
        }
    }
}
