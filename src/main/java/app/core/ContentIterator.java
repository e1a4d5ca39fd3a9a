package app.core;

import java.util.Iterator;

import org.jdom2.Content;
import org.jdom2.Element;

/**
 * Walks a document's content depth-first, returning each element before its children. Parent
 * iterators wait on a stack so the walk resumes after a subtree.
 */
public final class ContentIterator implements ContentIterable<Content> {
    public Iterator<Content> currentIterator; // iterator currently in use
    public Iterator<Content> childIterator; // the child iterator to use next if a child is met
    public Iterator<Content> parentIterator; // the parent iterator to use next if this has no more
    public boolean hasMore;

    public final JdomDocument root;

    /**
     * Grows by 16 slots when full. Popped slots are nulled so finished iterators are not held.
     */
    public Object[] stack = new Object[16];
    public int stackSize = 0;


    public ContentIterator(JdomDocument doc) {
        this.root = doc;
        currentIterator = doc.getContent().iterator();
        // An empty document starts with hasMore false.
        hasMore = currentIterator.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Content next() {
        // base scenario -- involves no stack (recursing)
        if (childIterator != null) { // we recursed a child
            currentIterator = childIterator;
            childIterator = null;
        } else if (parentIterator != null) { // we're finishing a child and need to get back to the parent
            currentIterator = parentIterator;
            parentIterator = null;
        }

        // now we've (possibly) got a new iterator set as current

        final Content next = currentIterator.next();

        // check for recursing...
        if (next instanceof Element) {
            // is a parent, so we recurse!
            final Element child = (Element) next;

            // An element with no content is treated like a leaf and pushes no level.
            if (child.getContentSize() > 0) {
                // it has children, so we recurse
                childIterator = child.getContent().iterator();
                // push the current iterator onto the stack so we can recurse 'back up'
                final int size = stackSize;
                if (size >= stack.length) {
                    stack = ArrayCopy.copyOf(stack, size + 16);
                }
                // The current iterator is pushed although the child is used next, so it resumes
                // after the child's subtree.
                stack[stackSize++] = currentIterator;
                return next; // will soon recurse down
            }
        }
        if (currentIterator.hasNext()) {
            // current iterator still has more elements...
            return next; // will return the next Content elt at this level of the hierarchy
        }
        // get another iterator from the stack --
        while (stackSize > 0) {
            // Pops ancestors until one has content left; that one becomes current on the following
            // call.
            @SuppressWarnings("unchecked")
            final Iterator<Content> i = (Iterator<Content>) stack[--stackSize];
            stack[stackSize] = null;
            parentIterator = i;

            if (parentIterator.hasNext()) {
                return next; // picks up new parentIterator and continues
            }
        }

        // got nothing for us
        parentIterator = null;
        // hasMore is settled before returning, so hasNext never looks ahead itself.
        hasMore = false; // we're done after this next() is returned...

        return next;
    }

    @Override
    public void remove() {
        // remove will make it such that 'hasNext' (and therefore next) will explore higher (parent
        // in the case of non-root) content trees looking for more elements.

        currentIterator.remove();
        childIterator = null; // you can't go 'down' after you've removed
        // either we're still OK or we flip up to the parent.

        if (!currentIterator.hasNext() && parentIterator == null) {
            // Same unwinding as in next(). The first popped iterator may be the current one,
            // already exhausted, and is skipped.
            while (stackSize > 0) {
                @SuppressWarnings("unchecked")
                final Iterator<Content> i = (Iterator<Content>) stack[--stackSize];
                stack[stackSize] = null;
                parentIterator = i;

                if (parentIterator.hasNext()) {
                    return; // picks up new parentIterator and continues
                }
            }

            // got nothing
            parentIterator = null;
            hasMore = false; // we're done
        }
    }

    @Override
    public ContentIterator iterator() {
        // Starts a fresh walk from the root; this instance keeps its position.
        return new ContentIterator(root);
    }
}
