/*
 * Resolves both arguments through the given context and keys lookup by the first one's zzi()
 * string.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzo;

import java.util.List;

/**
 * Returns the value looked up for the first argument, or the second argument when there is none.
 */
public final class GetValueFunction extends zzai {
    public final zzo lookup;

    public GetValueFunction(zzo lookup) {
        super("getValue");
        this.lookup = lookup;
    }

    @Override
    public final zzap zza(zzg context, List args) {
        zzh.zzh("getValue", 2, args);
        zzap nameValue = context.zzb((zzap) args.get(0));

        // The default is resolved before the lookup runs, so it is evaluated even when the key is
        // found.
        zzap defaultValue = context.zzb((zzap) args.get(1));
        String key = nameValue.zzi();
        String value = lookup.zza(key);

        // Only a non-null lookup result wins, wrapped in zzat. An empty string still counts as
        // found.
        return (value != null) ? new zzat(value) : defaultValue;
    }
}
