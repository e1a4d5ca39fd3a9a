/*
 * Declares a source of an optional build header string, which may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface BuildHeaderProvider {
    @Nullable
    String buildHeader();
}
