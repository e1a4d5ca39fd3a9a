/*
 * Generic interface declaring no members, only a type parameter R.
 */
package app.core;

public interface Marker2<R> {
}
