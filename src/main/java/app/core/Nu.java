/*
 * Supplies a list of Eu components of any type argument.
 */
package app.core;

import java.util.List;

public interface Nu {
  List<Eu<?>> getComponents();
}
