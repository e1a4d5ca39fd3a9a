/*
 * Supplies a flag telling callers whether the map should be shown.
 */
package app.core;

public interface ShouldShowMapProvider {
    boolean getShouldShowingMap();
}
