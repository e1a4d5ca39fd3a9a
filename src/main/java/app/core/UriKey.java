/*
 * Wraps a Uri so that two keys are equal exactly when their Uris are equal, with a hash taken from
 * the Uri alone, fit for maps and sets; two null Uris count as equal.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

public final class UriKey {
    public final Uri uri;

    public UriKey(Uri uri2) {
        this.uri = uri2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriKey)) {
            return false;
        }
        return Objects.equal(((UriKey) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.uri);
    }
}
