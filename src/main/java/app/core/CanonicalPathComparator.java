/*
 * Orders items by canonical path with Kotlin's compareValues, which ranks a null path before any
 * non-null one; both arguments must be CanonicalPathItem.
 */
package app.core;

import java.util.Comparator;

public final class CanonicalPathComparator<T> implements Comparator {

	 @Override
	 public final int compare(Object obj, Object obj2) {
		return kotlin.comparisons.ComparisonsKt.compareValues(((CanonicalPathItem) obj).getCanonicalPath(), ((CanonicalPathItem) obj2).getCanonicalPath());
	 }
  }
