/*
 * Single-method contract that turns an iterable, a list and a set of strings into the array of
 * cipher suites to use.
 */
package app.core;

import java.util.List;
import java.util.Set;

public interface CipherSuiteFilter3 {
    String[] filterCipherSuites(Iterable<String> iterable, List<String> list, Set<String> set);
}
