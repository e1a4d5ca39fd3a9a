/*
 * Lookup contract that returns the value stored under a key, and may return null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface ValueLookup {

	@Nullable
	Object getValue(String key);
}
