/*
 * Holds a deep-link destination: a fixed PathType and optional location, plus a value and zoom
 * that stay mutable after construction.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cab.snapp.deeplink.models.types.PathType;

public final class DeepLinkTarget {
    /**
     * Nullability annotations are not enforced at runtime, so callers of getLocation must handle
     * null.
     */
    @Nullable
    public final LatLng2 location;
    @NonNull
    public final PathType type;
    @NonNull
    public String value;
    /**
     * Stays 0 until setZoom is called.
     */
    public int zoom;

    public DeepLinkTarget(@NonNull PathType pathType, @Nullable LatLng2 latLng2, @NonNull String str) {
        this.type = pathType;
        this.location = latLng2;
        this.value = str;
    }

    @Nullable
    public LatLng2 getLocation() {
        return this.location;
    }

    @NonNull
    public PathType getType() {
        return this.type;
    }

    @NonNull
    public String getValue() {
        return this.value;
    }

    public int getZoom() {
        return this.zoom;
    }

    public void setValue(@NonNull String str) {
        this.value = str;
    }

    public void setZoom(int i) {
        this.zoom = i;
    }
}
