/*
 * Mutable single-slot box for a T value; reference starts null and each setReference call replaces
 * it.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ReferenceHolder<T> {
  public static final int $stable = 8;

  public T reference;

  public final T getReference() {
    return this.reference;
  }

  public final void setReference(T reference) {
    this.reference = reference;
  }
}
