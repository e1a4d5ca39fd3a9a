/*
 * Single-method contract that maps two input strings to a resolved string.
 */
package app.core;

public interface StringResolver {

    String resolveString(String p0, String p1);
}
