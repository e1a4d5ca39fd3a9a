/*
 * Interface for anything that reports a single int through getNumber.
 */
package app.core;

public interface NumberProvider {
  int getNumber();
}
