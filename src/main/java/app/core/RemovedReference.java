/*
 * Holds a linked-list node as a removed-reference marker; it only holds the node and renders it as
 * "Removed[...]".
 */
package app.core;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedReference {
    public final LockFreeLinkedListNode ref;

    public RemovedReference(LockFreeLinkedListNode itemReference) {
        this.ref = itemReference;
    }

    public String toString() {
        return "Removed[" + ref + ']';
    }
}
