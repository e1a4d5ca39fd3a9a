/*
 * Lock-free helpers for a linked list of numbered segments whose end can be sealed with a shared
 * closed marker. close walks to the last node and marks it closed. findSegmentInternal walks
 * forward to the first live segment whose id reaches the target, appending new segments through a
 * factory when the list runs out. The findSegmentAndMoveForward and moveForward variants advance a
 * shared pointer, held either in a field updater or in an array slot, to a later segment with
 * compare-and-set. The new segment is pinned by incrementing its pointer count, and the old one is
 * released. The pointer only ever moves forward.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConcurrentSegmentUtils {
    public static final SentinelValue closedMarker = new SentinelValue("CLOSED");

    /**
     * Loops until it finds the end. If the next link is the closed marker, the list is already
     * closed and this node is returned. If the link is null, the node is marked closed, and a
     * failed mark means a concurrent append or close happened, so the link is reread. Otherwise
     * the walk steps to the next node.
     */
    public static final <N extends ConcurrentLinkedListNode<N>> N close(N $this$close) {
        while (true) {
            Object nextNode = ConcurrentLinkedListNode._access$getNextOrClosed($this$close);
            if (nextNode != closedMarker) {
                ConcurrentLinkedListNode lastNode = (ConcurrentLinkedListNode) nextNode;
                if (lastNode == null) {
                    if ($this$close.markAsClosed()) {
                        return $this$close;
                    }
                } else {
                    $this$close = (N) lastNode;
                }
            } else {
                return $this$close;
            }
        }
    }

    public static final Object findSegmentAndMoveForward$atomicfu(Object segment, AtomicReferenceFieldUpdater segment$atomicfu, long id, Segment startFrom, Function2 createNewSegment) {
        // search again when the found segment can no longer be pinned
        while (true) {
            // The search restarts from startFrom on each outer pass, and a closed result is
            // returned as is.
            Object pair = findSegmentInternal(startFrom, id, createNewSegment);
            if (SegmentOrClosed.isClosed_impl(pair)) {
                return pair;
            }
            Segment foundSegment = SegmentOrClosed.getSegment_impl(pair);
            while (true) {
                Segment old = (Segment) segment$atomicfu.get(segment);
                // The pointer never moves backward. For example, if it already holds id 5 and the
                // found segment is id 3, the pair is returned without any write.
                if (old.id >= foundSegment.id) {
                    return pair;
                }
                // Pinning fails when the found segment is being removed; breaking out repeats the
                // search so that a live segment is found instead.
                if (!foundSegment.tryIncPointers$kotlinx_coroutines_core()) {
                    break;
                }
                // The CAS is retried only while the slot still holds old. If another thread
                // replaced it, the loop exits and the pin taken above is undone.
                do {
                    if (segment$atomicfu.compareAndSet(segment, old, foundSegment)) {
                        // A true result means old has lost its last pointer and may be removed, so
                        // it is unlinked before returning.
                        if (!old.decPointers$kotlinx_coroutines_core()) {
                            return pair;
                        }
                        old.remove();
                        return pair;
                    }
                } while (segment$atomicfu.get(segment) == old);
                // The pin is undone. If that was the last pointer, the segment is removed, and the
                // outer loop then rereads the slot.
                if (foundSegment.decPointers$kotlinx_coroutines_core()) {
                    foundSegment.remove();
                }
            }
        }
    }

    /**
     * Same algorithm as the field-updater variant, but the pointer lives in slot i of an
     * AtomicReferenceArray.
     */
    public static final Object findSegmentAndMoveForward$atomicfu$array(Object $this$findSegmentAndMoveForward_u24atomicfu_u24array, AtomicReferenceArray array$atomicfu, int i, long id, Segment startFrom, Function2 createNewSegment) {
        // search again when the found segment can no longer be pinned
        while (true) {
            Object pair = findSegmentInternal(startFrom, id, createNewSegment);
            if (SegmentOrClosed.isClosed_impl(pair)) {
                return pair;
            }
            Segment segment = SegmentOrClosed.getSegment_impl(pair);
            while (true) {
                Segment old = (Segment) array$atomicfu.get(i);
                if (old.id >= segment.id) {
                    return pair;
                }
                if (!segment.tryIncPointers$kotlinx_coroutines_core()) {
                    break;
                }
                do {
                    if (array$atomicfu.compareAndSet(i, old, segment)) {
                        if (!old.decPointers$kotlinx_coroutines_core()) {
                            return pair;
                        }
                        old.remove();
                        return pair;
                    }
                } while (array$atomicfu.get(i) == old);
                if (segment.decPointers$kotlinx_coroutines_core()) {
                    segment.remove();
                }
            }
        }
    }

    public static final <S extends Segment<S>> Object findSegmentInternal(S startFrom, long id, Function2<? super Long, ? super S, ? extends S> function2) {
        S currSegment = startFrom;
        while (true) {
            // Segments flagged as removed are skipped even when their id is high enough.
            if (currSegment.id >= id && !currSegment.isRemoved()) {
                return SegmentOrClosed.constructor_impl(currSegment);
            }
            Object nextNode = ConcurrentLinkedListNode._access$getNextOrClosed(currSegment);
            if (nextNode == closedMarker) {
                return SegmentOrClosed.constructor_impl(closedMarker);
            }
            ConcurrentLinkedListNode next = (ConcurrentLinkedListNode) nextNode;
            S nextSegment = (S) next;
            if (nextSegment == null) {
                // The new segment gets the current id plus one, with the current segment as its
                // predecessor. For example, a walk reaching id 7 with no next segment creates id
                // 8.
                nextSegment = function2.invoke(Long.valueOf(currSegment.id + 1), currSegment);
                // If the link fails, another thread appended first. Continuing rereads the next
                // link from the same current segment, and the segment just made is dropped.
                if (!currSegment.trySetNext(nextSegment)) {
                    continue;
                }
                // The current segment may have been flagged removed while it was the last one, so
                // remove() is called again now that it has a successor.
                if (currSegment.isRemoved()) {
                    currSegment.remove();
                }
            }
            currSegment = nextSegment;
        }
    }

    /**
     * Returns true once the pointer is at or past to, and false only when to cannot be pinned
     * because it is being removed.
     */
    public static final boolean moveForward$atomicfu(Object segment, AtomicReferenceFieldUpdater segment$atomicfu, Segment to) {
        while (true) {
            Segment current = (Segment) segment$atomicfu.get(segment);
            if (current.id >= to.id) {
                return true;
            }
            if (!to.tryIncPointers$kotlinx_coroutines_core()) {
                return false;
            }
            do {
                if (segment$atomicfu.compareAndSet(segment, current, to)) {
                    if (!current.decPointers$kotlinx_coroutines_core()) {
                        return true;
                    }
                    current.remove();
                    return true;
                }
            } while (segment$atomicfu.get(segment) == current);
            // The pin is undone after losing the race. If that was the last pointer, to is
            // removed, and the loop then retries against the new current value.
            if (to.decPointers$kotlinx_coroutines_core()) {
                to.remove();
            }
        }
    }

    /**
     * Array-slot form of moveForward, with the same return rules applied to slot i.
     */
    public static final boolean moveForward$atomicfu$array(Object $this$moveForward_u24atomicfu_u24array, AtomicReferenceArray array$atomicfu, int i, Segment to) {
        while (true) {
            Segment current = (Segment) array$atomicfu.get(i);
            if (current.id >= to.id) {
                return true;
            }
            if (!to.tryIncPointers$kotlinx_coroutines_core()) {
                return false;
            }
            do {
                if (array$atomicfu.compareAndSet(i, current, to)) {
                    if (!current.decPointers$kotlinx_coroutines_core()) {
                        return true;
                    }
                    current.remove();
                    return true;
                }
            } while (array$atomicfu.get(i) == current);
            if (to.decPointers$kotlinx_coroutines_core()) {
                to.remove();
            }
        }
    }
}
