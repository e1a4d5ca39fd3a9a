/*
 * Describes an item by a required name and optional raw extra bytes.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface NamedExtras {
    @NonNull String getName();

    @Nullable byte[] getExtras();
}
