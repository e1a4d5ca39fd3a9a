/*
 * Immutable pair of an Android Context and optional hermetic file overrides, with equals, hashCode
 * and toString defined over both values.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzif;

import javax.annotation.Nullable;

public final class FlagsContext extends FlagsContextBase {
    public final Context context;
    public final zzif hermeticFileOverrides;

    public FlagsContext(Context context2, @Nullable zzif overrides) {
        this.context = context2;
        this.hermeticFileOverrides = overrides;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Nullable
    public final zzif getHermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        zzif overrides;
        if (obj == this) {
            return true;
        }
        // Compares through the base-class getters, so it can equal any FlagsContextBase with
        // matching values, not just another FlagsContext.
        if (obj instanceof FlagsContextBase) {
            FlagsContextBase other = (FlagsContextBase) obj;
            // Null overrides match only null overrides; otherwise the overrides' own equals
            // decides.
            if (this.context.equals(other.getContext()) && ((overrides = this.hermeticFileOverrides) != null ? overrides.equals(other.getHermeticFileOverrides()) : other.getHermeticFileOverrides() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Context hash is XORed with 1000003 and multiplied by it (int overflow simply wraps),
        // then XORed with the overrides' hash, or 0 when overrides is null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        zzif overrides = this.hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        // String.valueOf prints null overrides as "null" instead of throwing.
        return MultiTypeAdapter.concat5("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=", String.valueOf(this.hermeticFileOverrides), "}");
    }
}
