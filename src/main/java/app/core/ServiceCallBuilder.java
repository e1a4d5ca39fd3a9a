/*
 * bind calls zza on the stored zzg, uses zze to set the given zzap under the fixed key on the zzg
 * that call returns, and returns that object.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

public final class ServiceCallBuilder implements ValueBinder {
    public final zzg factory;
    public final String key;

    public ServiceCallBuilder(zzg zzgVar, String str) {
        this.factory = zzgVar;
        this.key = str;
    }

    @Override
    public final zzg bind(zzap zzapVar) {
        zzg copy = this.factory.zza();
        copy.zze(this.key, zzapVar);
        return copy;
    }
}
