/*
 * Holds the settings for a signature check; validate throws IllegalStateException unless a package
 * name is set, the stamped version is at least 0, and at least one of the two ordered cert lists
 * is non-empty.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.common.zzag;

public final class SignatureConfig {
    @Nullable
    public String packageName = null;
    /**
     * -1 fails validate, so a caller must set this before use.
     */
    public long minimumStampedVersionNumber = -1;
    public zzag orderedTestCerts = zzag.zzl();
    public zzag orderedProdCerts = zzag.zzl();

    public final void validate() {
        if (this.packageName == null) {
            throw new IllegalStateException("packageName must be defined");
        }
        if (this.minimumStampedVersionNumber < 0) {
            throw new IllegalStateException("minimumStampedVersionNumber must be greater than or equal to 0");
        }
        if (this.orderedTestCerts.isEmpty() && this.orderedProdCerts.isEmpty()) {
            throw new IllegalStateException("Either orderedTestCerts or orderedProdCerts must have at least one cert");
        }
    }
}
