/*
 * Looks up a LookupResult by string key; the result may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface ValueLookup2 {
    @Nullable
    LookupResult get(String str);
}
