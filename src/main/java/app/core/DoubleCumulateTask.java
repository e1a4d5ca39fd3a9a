/*
 * Computes an in-place running combination (prefix scan) of a double array under a binary
 * operation, spread over a tree of forked tasks. A task descends by splitting slices larger than
 * threshold at the midpoint, forking the right half and continuing into the left. Leaves either
 * only total their slice or rewrite it cumulatively from the prefix handed down in `in`. Results
 * climb through completers, which merge the children's `out` values. The leftmost completer is
 * then reforked so a second descent can push prefixes down. Bits in each task's pending count
 * record which pass a node has done.
 */
package app.core;

public final class DoubleCumulateTask extends CountedTask<Void> {
    public final double[] array;
    public final DoubleBinaryOperation op;
    /**
     * origin and fence bound the whole scan and pass unchanged to every child, while lo and hi
     * bound this task's own slice.
     */
    public final int origin;
    public final int lo;
    public final int fence;
    public final int hi;
    public final int threshold;
    /**
     * Children are created on the first descent and reused when the task is revisited for the
     * cumulating pass.
     */
    public DoubleCumulateTask left;
    public DoubleCumulateTask right;
    /**
     * in is the combination of everything from origin up to lo, set by the parent before
     * descending; out is this slice's total, read by the parent when merging.
     */
    public double in;
    public double out;

    public DoubleCumulateTask(DoubleCumulateTask parent, DoubleBinaryOperation op, double[] array, int lo, int hi) {
        super(parent);
        this.op = op;
        this.array = array;
        this.origin = lo;
        this.lo = lo;
        this.fence = hi;
        this.hi = hi;
        // The leaf size aims at eight slices per pool thread, with a floor of 16: 1,000,000
        // elements at parallelism 4 give 1,000,000 / 32 = 31,250, while 200 elements give 6,
        // raised to 16.
        int chunk = (hi - lo) / (CommonPool.getCommonPoolParallelism() << 3);
        this.threshold = chunk <= 16 ? 16 : chunk;
    }

    /**
     * Child constructor: copies the whole-scan bounds and threshold from the parent, so every node
     * in the tree uses the same leaf size.
     */
    public DoubleCumulateTask(DoubleCumulateTask parent, DoubleBinaryOperation op, double[] array, int origin, int fence, int threshold, int lo, int hi) {
        super(parent);
        this.op = op;
        this.array = array;
        this.origin = origin;
        this.fence = fence;
        this.threshold = threshold;
        this.lo = lo;
        this.hi = hi;
    }

    // Pending-count bits: 1 = range cumulated, 2 = range summed, 4 = finished.
    @Override
    public final void compute() {
        DoubleBinaryOperation op = this.op;
        if (op != null) {
            double[] array = this.array;
            if (array != null) {
                DoubleCumulateTask task = this;
                int lo;
                int hi;
                int origin;
                int fence;
                // split the range until a leaf fits within the threshold
                while (true) {
                    // A negative lo or a hi past the array end returns without touching the array.
                    lo = task.lo;
                    if (lo < 0) {
                        return;
                    }
                    int length = array.length;
                    hi = task.hi;
                    if (hi > length) {
                        return;
                    }
                    int threshold = this.threshold;
                    origin = this.origin;
                    fence = this.fence;
                    if (hi - lo <= threshold) {
                        break;
                    }
                    DoubleCumulateTask left = task.left;
                    DoubleCumulateTask right = task.right;
                    ForkableTask forkTask;
                    // Existing children mean this is the cumulating revisit: the left child
                    // inherits this task's prefix, and the right child's prefix is built from it.
                    if (left != null) {
                        double in = left.in = task.in;
                        rightClaimed: {
                            rightSkipped: {
                                if (right != null) {
                                    double value = left.out;
                                    // At origin nothing precedes the left child, so the right
                                    // child's prefix is just left.out; otherwise in is combined in
                                    // front of it.
                                    if (lo != origin) {
                                        value = op.applyAsDouble(in, value);
                                    }
                                    right.in = value;
                                    int pendingCount;
                                    // Setting bit 1 claims the right child for cumulation; if the
                                    // bit is already set, another thread owns it and right is
                                    // dropped.
                                    do {
                                        pendingCount = right.getPendingCount();
                                        if ((pendingCount & 1) != 0) {
                                            break rightSkipped;
                                        }
                                    } while (!right.compareAndSetPendingCount(pendingCount, pendingCount | 1));
                                    break rightClaimed;
                                }
                            }
                            right = null;
                        }
                        // The same claim is made on the left child. If the left child is already
                        // claimed, the descent moves into the right child with nothing forked, or
                        // returns when there is none.
                        while (true) {
                            int pendingCount = left.getPendingCount();
                            if ((pendingCount & 1) != 0) {
                                left = right;
                                forkTask = null;
                                break;
                            }
                            if (!left.compareAndSetPendingCount(pendingCount, pendingCount | 1)) {
                                continue;
                            }
                            forkTask = right;
                            break;
                        }
                        if (left == null) {
                            return;
                        }
                        task = left;
                    } else {
                        // First visit: (lo + hi) >>> 1 is taken unsigned, so the midpoint stays
                        // correct even when the int sum overflows.
                        int mid = lo + hi >>> 1;
                        DoubleCumulateTask rightTask = task.right = new DoubleCumulateTask(task, op, array, origin, fence, threshold, mid, hi);
                        task = task.left = new DoubleCumulateTask(task, op, array, origin, fence, threshold, lo, mid);
                        forkTask = rightTask;
                    }
                    if (forkTask != null) {
                        forkTask.fork();
                    }
                }
                int pendingCount;
                int state;
                // Bit 1 already set means cumulate and finish (4). A leaf past origin that is not
                // yet claimed only sums (2). The leftmost leaf needs no incoming prefix, so it
                // does both (6). A leaf with bit 4 already set returns.
                do {
                    pendingCount = task.getPendingCount();
                    if ((pendingCount & 4) != 0) {
                        return;
                    }
                    if ((pendingCount & 1) != 0) {
                        state = 4;
                    } else if (lo > origin) {
                        state = 2;
                    } else {
                        state = 6;
                    }
                } while (!task.compareAndSetPendingCount(pendingCount, pendingCount | state));
                double sum;
                // The leftmost leaf keeps its first element and starts from it; other leaves start
                // from in, and each element is replaced by the running combination.
                if (state != 2) {
                    if (lo == origin) {
                        sum = array[origin];
                        lo = origin + 1;
                    } else {
                        sum = task.in;
                    }
                    for (; lo < hi; lo++) {
                        sum = op.applyAsDouble(sum, array[lo]);
                        array[lo] = sum;
                    }
                } else if (hi < fence) {
                    sum = array[lo];
                    for (int i = lo + 1; i < hi; i++) {
                        sum = op.applyAsDouble(sum, array[i]);
                    }
                } else {
                    sum = task.in;
                }
                task.out = sum;
                // propagate the result up through the completers
                while (true) {
                    // Each step up merges the state bits into the completer. A shared finish bit
                    // moves straight up. A shared sum bit means both children have summed, so
                    // their outs are merged. A lone arrival records its bits and stops, leaving
                    // the sibling to continue.
                    DoubleCumulateTask completer = (DoubleCumulateTask) task.getCompleter();
                    if (completer == null) {
                        if ((state & 4) != 0) {
                            task.quietlyComplete();
                        }
                        return;
                    }
                    int completerCount = completer.getPendingCount();
                    int shared = completerCount & state;
                    if ((shared & 4) != 0) {
                        task = completer;
                        continue;
                    }
                    if ((shared & 2) != 0) {
                        DoubleCumulateTask left = completer.left;
                        if (left != null) {
                            DoubleCumulateTask right = completer.right;
                            if (right != null) {
                                double value = left.out;
                                if (right.hi != fence) {
                                    value = op.applyAsDouble(value, right.out);
                                }
                                completer.out = value;
                            }
                        }
                        int refork;
                        // The completer at origin that is not yet claimed is reforked, which
                        // starts the cumulating descent from the left edge.
                        if ((completerCount & 1) == 0 && completer.lo == origin) {
                            refork = 1;
                        } else {
                            refork = 0;
                        }
                        int next = completerCount | state | refork;
                        // A failed CAS leaves task unchanged, so the loop rereads the completer's
                        // count and retries.
                        if (next == completerCount || completer.compareAndSetPendingCount(completerCount, next)) {
                            if (refork != 0) {
                                completer.fork();
                            }
                            task = completer;
                            state = 2;
                        }
                    } else if (completer.compareAndSetPendingCount(completerCount, completerCount | state)) {
                        return;
                    }
                }
            }
        }
        // A null op or array ends here; throw null raises a NullPointerException.
        throw null;
    }
}
