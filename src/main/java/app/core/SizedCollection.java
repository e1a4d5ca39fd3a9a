/*
 * Abstract collection that takes size() from the subclass's getSize() and requires add, which
 * AbstractCollection otherwise rejects.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, ViewContainer {

  @Override public final int size() {
    return getSize();
  }

  @Override public abstract boolean add(E object);

  public abstract int getSize();
}
