/*
 * A component type with no members that only satisfies ComponentMarker.
 */
package app.core;

public final class EmptyComponent implements ComponentMarker {
}
