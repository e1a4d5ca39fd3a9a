/*
 * Keeps a doubly linked list whose nodes carry their own prev and next links, so a known node is
 * added, removed or swapped in constant time without wrapper objects. first, last and count are
 * kept in step by each mutating method.
 */
package app.core;

public class LinkedNodeList<N extends LinkedNodeList.Node<N>> {

    public N first;

    public N last;

    public int count;

    /**
     * The node must be detached: on an empty list neither of its links is set, otherwise only prev
     * is set.
     */
    public void add(N node) {
        N l = last;
        if (l == null) {
            last = node;
            first = node;
        } else {
            l.next = node;
            node.prev = l;
            last = node;
        }
        count++;
    }

    public void addFirst(N node) {
        N f = first;
        if (f == null) {
            last = node;
            first = node;
        } else {
            f.prev = node;
            node.next = f;
            first = node;
        }
        count++;
    }

    public void clear() {
        // Only the list's own references are dropped; links between the former nodes stay in
        // place.
        first = last = null;
        count = 0;
    }

    public N getFirst() {
        return first;
    }

    public N getLast() {
        return last;
    }

    public boolean isEmpty() {
        return first == null;
    }

    /**
     * x must belong to this list. Removing the only node sets both first and last to null, and x
     * keeps its own prev and next.
     */
    public void remove(N x) {
        final N p = x.prev;
        final N n = x.next;
        if (p == null) {
            first = n;
        } else {
            p.next = n;
        }
        if (n == null) {
            last = p;
        } else {
            n.prev = p;
        }
        count--;
    }

    /**
     * Splices n into x's position; count stays the same because one node replaces another.
     */
    public void replace(N x, N n) {
        final N p = x.prev;
        final N nx = x.next;
        n.prev = p;
        n.next = nx;
        if (p == null) {
            first = n;
        } else {
            p.next = n;
        }
        if (nx == null) {
            last = n;
        } else {
            nx.prev = n;
        }
    }

    public int size() {
        return count;
    }

    public abstract static class Node<N extends Node<N>> {
        public N prev;
        public N next;
        public N getNext() {
            return next;
        }
        public N getPrev() {
            return prev;
        }
    }
}
