/*
 * Merges two partial results into one, picking the merge rule from the variant fixed at
 * construction. Each call to apply casts both operands to the types its variant expects, so a
 * mismatched pair throws ClassCastException. Most variants fold right into left in place and
 * return left. The set variants may return right instead, and variants 2, 19 to 21 and the default
 * return whatever the called code builds. Callers should keep the returned object rather than
 * reuse either operand.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public final class CollectorCombiner implements BinaryOperator {
    /**
     * Chooses the case in apply; any value outside 0 to 21 falls through to the default case.
     */
    public final int variant;

    public CollectorCombiner(int variant) {
        this.variant = variant;
    }

    @Override
    public final BiFunction andThen(Function2 function) {
        return BiFunctions.andThen(this, function);
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.variant) {
            case 0:
                // Both arrays need at least four slots, or the reads of index 3 throw
                // ArrayIndexOutOfBoundsException. Right's slots 0 and 1 go through b.b, the second
                // negated, while slots 2 and 3 are plain sums.
                double[] sums = (double[]) left;
                double[] otherSums = (double[]) right;
                java9.util.stream.b.b(sums, otherSums[0]);
                java9.util.stream.b.b(sums, -otherSums[1]);
                sums[2] = sums[2] + otherSums[2];
                sums[3] = sums[3] + otherSums[3];
                return sums;
            case 1:
                Set set = (Set) left;
                Set otherSet = (Set) right;
                // Adding the smaller set into the larger limits the work to the smaller size. For
                // sizes 3 and 10, only 3 elements are added and the 10-element set is returned. On
                // equal sizes left is kept.
                if (set.size() < otherSet.size()) {
                    otherSet.addAll(set);
                    return otherSet;
                }
                set.addAll(otherSet);
                return set;
            case 2:
                return ((MergeableSketch) left).merge((MergeableSketch) right);
            case 3:
                // Right's elements are appended after left's, so the combined order follows
                // operand order.
                List list = (List) left;
                list.addAll((List) right);
                return list;
            case 4:
                Set distinct = (Set) left;
                Set otherDistinct = (Set) right;
                // Uses the same smaller-into-larger rule as variant 1, so the result may be right
                // rather than left.
                if (distinct.size() < otherDistinct.size()) {
                    otherDistinct.addAll(distinct);
                    return otherDistinct;
                }
                distinct.addAll(otherDistinct);
                return distinct;
            case 5:
                CombinableStats combinableStats = (CombinableStats) left;
                combinableStats.combine((CombinableStats) right);
                return combinableStats;
            case 6:
                Collection collection = (Collection) left;
                collection.addAll((Collection) right);
                return collection;
            case 7:
                CombinableAccumulator combinableAccumulator = (CombinableAccumulator) left;
                combinableAccumulator.combine((CombinableAccumulator) right);
                return combinableAccumulator;
            case 8:
                // Each slot is added on its own; long addition wraps silently on overflow.
                long[] counts = (long[]) left;
                long[] otherCounts = (long[]) right;
                counts[0] = counts[0] + otherCounts[0];
                counts[1] = counts[1] + otherCounts[1];
                return counts;
            case 9:
                CombinableSummary combinableSummary = (CombinableSummary) left;
                combinableSummary.combine((CombinableSummary) right);
                return combinableSummary;
            case 10:
                long[] total = (long[]) left;
                long[] otherTotal = (long[]) right;
                total[0] = total[0] + otherTotal[0];
                return total;
            case 11:
                // int addition wraps without error: 2147483647 plus 1 gives -2147483648.
                int[] count = (int[]) left;
                int[] otherCount = (int[]) right;
                count[0] = count[0] + otherCount[0];
                return count;
            case 12:
                java9.util.stream.b$a box = (java9.util.stream.b$a) left;
                java9.util.stream.b$a otherBox = (java9.util.stream.b$a) right;
                // Right's a is passed to box.accept only when otherBox.b is set; otherwise left
                // comes back as it was.
                if (otherBox.b) {
                    box.accept(otherBox.a);
                }
                return box;
            case 13:
                // Left is extended in place and returned; right's contents are only read.
                return ((StringBuilder) left).append((StringBuilder) right);
            case 14:
                // Needs at least three slots. Unlike variant 0, slot 2 of right is added between
                // the two b.b calls, and slot 3 is not touched here.
                double[] stats = (double[]) left;
                double[] otherStats = (double[]) right;
                java9.util.stream.b.b(stats, otherStats[0]);
                stats[2] = stats[2] + otherStats[2];
                java9.util.stream.b.b(stats, -otherStats[1]);
                return stats;
            case 15:
                Map map = (Map) left;
                // Right's entries go into left one at a time. Because putIfAbsent returns the
                // value already stored, a non-null result means the key is in both maps. Example:
                // left {a=1} and right {a=2} throw "Duplicate key a (attempted merging values 1
                // and 2)". Entries inserted before the clash stay in left.
                Iterator it = ((Map) right).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object value = Objects2.requireNonNull(entry.getValue());
                    // A ConcurrentMap uses its own atomic putIfAbsent; any other map goes through
                    // MapUtils.putIfAbsent.
                    Object existing = map instanceof ConcurrentMap ? ((ConcurrentMap) map).putIfAbsent(key, value) : MapUtils.putIfAbsent(map, key, value);
                    if (existing != null) {
                        throw new IllegalStateException(String.format("Duplicate key %s (attempted merging values %s and %s)", key, existing, value));
                    }
                }
                return map;
            case 16:
                long[] sumPair = (long[]) left;
                long[] otherSumPair = (long[]) right;
                sumPair[0] = sumPair[0] + otherSumPair[0];
                sumPair[1] = sumPair[1] + otherSumPair[1];
                return sumPair;
            case 17:
                ReducingPair reducingPair = (ReducingPair) left;
                ReducingPair otherReducingPair = (ReducingPair) right;
                // Each half merges through left's own combiner, and right's combiners are never
                // consulted. Both results are written back into left.
                reducingPair.first = reducingPair.firstCombiner.apply(reducingPair.first, otherReducingPair.first);
                reducingPair.second = reducingPair.secondCombiner.apply(reducingPair.second, otherReducingPair.second);
                return reducingPair;
            case 18:
                List results = (List) left;
                results.addAll((List) right);
                return results;
            case 19:
                // Variants 19 to 21 and the default build a new object from both operands instead
                // of returning left.
                return new java9.util.stream.s.f.a((java9.util.stream.r.b) left, (java9.util.stream.r.b) right);
            case 20:
                return new java9.util.stream.s.f.b((java9.util.stream.r.c) left, (java9.util.stream.r.c) right);
            case 21:
                return new java9.util.stream.s.f.c((java9.util.stream.r.d) left, (java9.util.stream.r.d) right);
            default:
                return new java9.util.stream.s.f<>((java9.util.stream.r) left, (java9.util.stream.r) right);
        }
    }
}
