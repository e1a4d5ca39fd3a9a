/*
 * Named zzai subclass whose zza ignores the state and the argument list and returns the object
 * itself, so every call yields that same value.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

import java.util.List;

public final class StaticValueFunction extends zzai {
    @Override
    public final zzap zza(zzg state, List list) {
        return this;
    }

    public StaticValueFunction(String str) {
        super(str);
    }
}
