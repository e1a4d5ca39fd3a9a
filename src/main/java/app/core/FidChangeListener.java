/*
 * Callback interface whose one method receives the new fid string.
 */
package app.core;

import androidx.annotation.NonNull;

public interface FidChangeListener {
    void onFidChanged(@NonNull String fid);
}
