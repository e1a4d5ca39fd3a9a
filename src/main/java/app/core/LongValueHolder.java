/*
 * Serializable mutable box for one long; toString prints only the number.
 */
package app.core;

import java.io.Serializable;

public final class LongValueHolder implements Serializable {
  public long element;

  public String toString() {
    return String.valueOf(element);
  }
}
