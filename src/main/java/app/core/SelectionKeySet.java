/*
 * Collects SelectionKeys in a growable array and acts as an append-only set: add never checks for
 * duplicates, remove does nothing, and reset empties it for reuse. Iteration reads the live array
 * and size, so a reset during iteration ends it early.
 */
package app.core;

import java.nio.channels.SelectionKey;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SelectionKeySet extends AbstractSet<SelectionKey> {
  SelectionKey[] keys;
  int size;

  public SelectionKeySet() {
    this.keys = new SelectionKey[1024];
  }

  private void increaseCapacity() {
    // Doubles the capacity: 1024 slots grow to 2048 when the 1025th key is added, and only the
    // filled prefix is copied.
    SelectionKey[] newkeys = new SelectionKey[(this.keys.length << 1)];
    System.arraycopy(this.keys, 0, newkeys, 0, this.size);
    this.keys = newkeys;
  }

  @Override 
  public boolean add(SelectionKey k) {
    boolean z = false;
    // Null keys are dropped and reported as not added.
    if(k == null) {
      return z;
    }
    if(this.size == this.keys.length) {
      this.increaseCapacity();
    }
    SelectionKey[] selectionKeyArray = this.keys;
    int position = this.size;
    this.size = position + 1;
    selectionKeyArray[position] = k;
    return true;
  }

  @Override 
  public boolean contains(Object o) {
    for(int i = 0; i < this.size; ++i) {
      if(this.keys[i].equals(o)) {
        return true;
      }
    }
    return false;
  }

  @Override 
  public Iterator<SelectionKey> iterator() {
    Iterator<SelectionKey> iterator = new Iterator<SelectionKey>() {
      private int index;

      @Override 
      public boolean hasNext() {
        boolean z = this.index < SelectionKeySet.this.size ? true : false;
        return z;
      }

      @Override 
      public SelectionKey next() {
        if(this.hasNext()) {
          return SelectionKeySet.this.keys[this.index++];
        }
        throw new NoSuchElementException();
      }

      @Override 
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
    return iterator;
  }

  @Override 
  public boolean remove(Object o) {
    return false;
  }

  public void reset() {
    this.reset(0);
  }

  /**
   * Clears slots from index set up to size so old keys can be collected, then empties the set.
   * Slots below set keep their references, and a set greater than size makes Arrays.fill throw
   * IllegalArgumentException.
   */
  public void reset(int set) {
    Arrays.fill(this.keys, set, this.size, null);
    this.size = 0;
  }

  @Override 
  public int size() {
    return this.size;
  }
}
