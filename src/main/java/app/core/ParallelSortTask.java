/*
 * Sorts a range of src as a fork/join task, with buf as scratch space laid out at matching
 * offsets. While the range is longer than threshold, each pass splits it into four quarters. It
 * forks sort tasks for the upper three, builds merge tasks above them, and keeps working on the
 * first quarter itself. A range at or below threshold is sorted directly by RenderContext.sort,
 * after which tryComplete signals the task that now stands in for this one.
 */
package app.core;

import java.util.Comparator;

public final class ParallelSortTask<T> extends CountedTask<Void> {
    public final Comparator<? super T> comparator;
    public final T[] buf;
    public final int bufStart;
    public final int length;
    public final int srcStart;
    public final T[] src;
    /**
     * Ranges of this length or less are sorted serially instead of being split further.
     */
    public final int threshold;

    public ParallelSortTask(TaskParent taskParent, Object[] src, Object[] buf, int srcStart, int length, int bufStart, int threshold, Comparator comparator) {
        super(taskParent);
        this.src = (T[]) src;
        this.buf = (T[]) buf;
        this.srcStart = srcStart;
        this.length = length;
        this.bufStart = bufStart;
        this.threshold = threshold;
        this.comparator = comparator;
    }

    @Override // app.core.CountedTask
    public final void compute() {
        int size = this.length;
        CountedTask task = this;
        int start;
        int bufferStart;
        Object[] array;
        Object[] buffer;
        Comparator sortComparator;
        while (true) {
            sortComparator = this.comparator;
            array = this.src;
            buffer = this.buf;
            // start and bufferStart are reread each pass but stay the same, because the kept first
            // quarter begins where the whole range did.
            start = this.srcStart;
            bufferStart = this.bufStart;
            int limit = this.threshold;
            if (size <= limit) {
                break;
            }
            // Split into quarters: sort each part in parallel, then merge them back.
            int half = size >>> 1;
            int quarter = size >>> 2;
            int threeQuarters = half + quarter;
            int bufferMid = bufferStart + half;
            // By its argument order, the top merge takes the two halves from buf and targets src
            // at srcStart. The two merges below it write their pairs of quarters into buf, so data
            // moves from src to buf and back to src.
            MergeTask mergeTask = new MergeTask<>(task, buffer, array, bufferStart, half, bufferMid, size - half, start, limit, sortComparator);
            TaskParent taskParent = new TaskParent(mergeTask);
            int mid = start + half;
            int threeQuarterStart = start + threeQuarters;
            int upperLength = size - threeQuarters;
            MergeTask upperMerge = new MergeTask<>(taskParent, array, buffer, mid, quarter, threeQuarterStart, upperLength, bufferMid, limit, sortComparator);
            TaskParent upperParent = new TaskParent(upperMerge);
            new ParallelSortTask<>(upperParent, array, buffer, threeQuarterStart, upperLength, bufferStart + threeQuarters, limit, sortComparator).fork();
            new ParallelSortTask<>(upperParent, array, buffer, mid, quarter, bufferMid, limit, sortComparator).fork();
            int quarterStart = start + quarter;
            int lowerLength = half - quarter;
            MergeTask lowerMerge = new MergeTask<>(taskParent, array, buffer, start, quarter, quarterStart, lowerLength, bufferStart, limit, sortComparator);
            TaskParent lowerParent = new TaskParent(lowerMerge);
            new ParallelSortTask<>(lowerParent, array, buffer, quarterStart, lowerLength, bufferStart + quarter, limit, sortComparator).fork();
            // This thread carries on with the first quarter and reports to the lower merge through
            // an empty task.
            task = new EmptyTask(lowerParent);
            size = quarter;
        }
        RenderContext.sort(array, start, start + size, buffer, bufferStart, size, sortComparator);
        task.tryComplete();
    }
}
