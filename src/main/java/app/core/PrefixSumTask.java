/*
 * Computes an inclusive running combination of a long array in place on a fork-join tree. The root
 * constructor chooses a leaf size. compute then splits any range above that size into left and
 * right children, forks the right one and continues with the left. A leaf either only sums its
 * range or rewrites it with cumulated values, depending on the flags set in its pending count.
 * Results climb through the completers. Once both children have summed, the parent combines their
 * sums and, on the leftmost path, is forked again to push prefixes down. All flag changes go
 * through compare-and-set loops so that concurrent tasks agree.
 */
package app.core;

/**
 * Cumulates a long array in place with the given operator, splitting the range into forked subtasks.
 * Pending-count bits: 1 = cumulate requested, 2 = summed, 4 = finished.
 */
public final class PrefixSumTask extends CountedTask<Void> {

    public final BinaryLongOperator operator;
    public final long[] array;
    public final int origin, fence, threshold;
    public final int lo, hi;
    public long sum, localResult;
    public PrefixSumTask left, right;

    public PrefixSumTask(PrefixSumTask p, BinaryLongOperator f, long[] array, int origin, int fence, int threshold, int lo, int hi) {
        super(p);
        this.operator = f;
        this.array = array;
        this.origin = origin;
        this.fence = fence;
        this.threshold = threshold;
        this.lo = lo;
        this.hi = hi;
    }

    public PrefixSumTask(PrefixSumTask p, BinaryLongOperator f, long[] array, int origin, int fence) {
        super(p);
        this.operator = f;
        this.array = array;
        this.origin = lo = origin;
        this.fence = hi = fence;
        // For example, 1,000,000 elements with parallelism 8 gives 1,000,000/64 = 15625 elements
        // per leaf. For 500 elements the quotient is 0, so the floor of 16 applies.
        int p2 = (fence - origin) / (CommonPool
                .getCommonPoolParallelism() << 3);
        this.threshold = p2 > 16 ? p2 : 16;
    }

    @Override
    public final void compute() {
        BinaryLongOperator f;
        long[] a;
        if ((f = this.operator) == null || (a = this.array) == null)
            throw new NullPointerException();
        int th = threshold, org = origin, fnc = fence;
        PrefixSumTask t = this;
        while (t.lo >= 0 && t.hi <= a.length) {
            if (t.hi - t.lo > th) {
                PrefixSumTask lt = t.left, rt = t.right, f2;
                if (lt != null) {
                    // A node's localResult is the combination of every element before its range,
                    // and the left child starts at the same point.
                    long lr = t.localResult;
                    lt.localResult = lr;
                    if (rt != null) {
                        long ls = lt.sum;
                        // A parent starting at origin has nothing before it, so the right child's
                        // prefix is just the left sum. For example, with + over [1,2,3,4], the
                        // left sum 3 becomes the right half's prefix.
                        rt.localResult = (t.lo == org ? ls : f.applyAsLong(lr, ls));
                        for (int c; ; ) {
                            // Setting bit 1 by CAS claims the child's cumulate pass. If the bit is
                            // already set, another task owns that pass.
                            if (((c = rt.getPendingCount()) & 1) != 0) {
                                rt = null;
                                break;
                            }
                            if (rt.compareAndSetPendingCount(c, c | 1))
                                break;
                        }
                    }
                    for (int c; ; ) {
                        if (((c = lt.getPendingCount()) & 1) != 0) {
                            // If the left child is already claimed, this task moves on to the
                            // right child and forks nothing.
                            lt = rt;
                            f2 = null;
                            break;
                        }
                        if (lt.compareAndSetPendingCount(c, c | 1)) {
                            f2 = rt;
                            break;
                        }
                    }
                    // both halves are already being cumulated elsewhere
                    if (lt == null)
                        return;
                } else {
                    // The unsigned shift keeps the midpoint correct even if lo + hi overflows int.
                    int h = t.lo + t.hi >>> 1;
                    f2 = t.right = new PrefixSumTask(t, f, a, org, fnc, th, h, t.hi);
                    lt = t.left = new PrefixSumTask(t, f, a, org, fnc, th, t.lo, h);
                }
                if (f2 != null)
                    f2.fork();
                t = lt;
            } else {
                int lo = t.lo, hi = t.hi, sp, c;
                long sum;
                while (true) {
                    if (((c = t.getPendingCount()) & 4) != 0)
                        return;
                    // A leaf cumulates if that was requested. A leaf past origin with no request
                    // only sums. The origin leaf needs no prefix, so it sums and cumulates in a
                    // single pass.
                    if ((c & 1) != 0)
                        sp = 4;
                    else if (lo > org)
                        sp = 2;
                    else
                        sp = 2 | 4;
                    if (t.compareAndSetPendingCount(c, c | sp))
                        break;
                }
                if (sp == 2) {
                    // The sum of the last leaf is never read when parents combine their children
                    // (see the fnc test below), so its elements are not scanned.
                    if (hi < fnc) {
                        sum = a[lo];
                        for (int i = lo + 1; i < hi; ++i)
                            sum = f.applyAsLong(sum, a[i]);
                    } else
                        sum = t.localResult;
                } else {
                    // The origin leaf seeds its running value from its own first element; the
                    // other leaves start from the prefix pushed down to them.
                    if (lo == org) {
                        sum = a[org];
                        lo = org + 1;
                    } else
                        sum = t.localResult;
                    for (int i = lo; i < hi; ++i)
                        a[i] = sum = f.applyAsLong(sum, a[i]);
                }
                t.sum = sum;
                // propagate the result up through the completers
                for (PrefixSumTask par; ; ) {
                    if ((par = (PrefixSumTask) t.getCompleter()) == null) {
                        // At the root, the task is marked complete only after a cumulate pass.
                        if ((sp & 4) != 0)
                            t.quietlyComplete();
                        return;
                    }
                    if (((c = par.getPendingCount()) & sp & 4) != 0) {
                        t = par;
                        continue;
                    }
                    // This branch runs when the sibling has already summed, so this task is the
                    // second to arrive and combines both child sums.
                    if ((c & sp & 2) != 0) {
                        PrefixSumTask s, l;
                        if ((s = par.left) != null && (l = par.right) != null) {
                            long ls = s.sum;
                            par.sum = (l.hi == fnc ? ls : f.applyAsLong(ls, l.sum));
                        }
                        // The origin-side parent asks for cumulation on itself and is forked again
                        // so that prefixes flow into its right subtree.
                        int refork = ((c & 1) == 0 && par.lo == org) ? 1 : 0;
                        int next = c | sp | refork;
                        // If no new bits would be set, the CAS is skipped.
                        if (next == c || par.compareAndSetPendingCount(c, next)) {
                            if (refork != 0)
                                par.fork();
                            t = par;
                            sp = 2;
                        }
                        continue;
                    }
                    // The first child to arrive only records its bit; the sibling carries the
                    // result upward.
                    if (par.compareAndSetPendingCount(c, c | sp))
                        return;
                }
            }
        }
    }
}
