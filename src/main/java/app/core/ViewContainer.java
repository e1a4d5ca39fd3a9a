/*
 * Marker extending Container with no members of its own.
 */
package app.core;

public interface ViewContainer extends Container {
}
