/*
 * Subtype of Provider that declares no members of its own.
 */
package app.core;

import javax.inject.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
