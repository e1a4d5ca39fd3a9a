/*
 * Adds no members; it only gives ViewContainer a separate type.
 */
package app.core;

public interface BanningListener extends ViewContainer {
}
