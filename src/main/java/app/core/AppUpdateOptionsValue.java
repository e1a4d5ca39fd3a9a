/*
 * Immutable value object pairing an update type code with a flag that allows asset pack deletion,
 * read through the UpdateOptions accessors. Equality is checked against any UpdateOptions through
 * its accessors, so another implementation holding the same two values compares equal.
 */
package app.core;

public final class AppUpdateOptionsValue extends UpdateOptions {

    public final boolean allowAssetPackDeletion;

    public final int appUpdateType;

    public AppUpdateOptionsValue(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final int appUpdateType() {
        return this.appUpdateType;
    }

    @Override
    public final boolean allowAssetPackDeletion() {
        return this.allowAssetPackDeletion;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpdateOptions)) {
            return false;
        }
        UpdateOptions other = (UpdateOptions) obj;
        if (this.appUpdateType == other.appUpdateType() && this.allowAssetPackDeletion == other.allowAssetPackDeletion()) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The type is mixed with 1000003 and then XORed with 1231 for true or 1237 for false, the
        // same pair Boolean.hashCode uses. For example, type 1 with deletion allowed gives (1 ^
        // 1000003) = 1000002, then 1000002 * 1000003, then XOR 1231.
        return ((this.appUpdateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.appUpdateType + ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
    }
}
