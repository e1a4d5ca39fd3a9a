/*
 * Adapts a zzgk measurement instance to MeasurementDelegateBase by forwarding each override either
 * to that instance or to the zzip helper taken from it once in the constructor. Most methods are
 * direct pass-throughs. zzn turns a list of zzlo entries into a map, and zzg chooses among the
 * typed getters by index. Both fields are final, so every call after construction goes through the
 * same helper.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zzip;
import com.google.android.gms.measurement.internal.zzlo;

import java.util.List;
import java.util.Map;

public final class AppMeasurementDelegate extends MeasurementDelegateBase {

    public final zzgk appMeasurement;
    /**
     * Captured once from measurement.zzq(); later calls reuse this object rather than asking the
     * instance again.
     */
    public final zzip eventHelper;

    public AppMeasurementDelegate(@NonNull zzgk measurement) {
        // A null measurement throws here, before either field is assigned.
        Preconditions.checkNotNull(measurement);
        this.appMeasurement = measurement;
        this.eventHelper = measurement.zzq();
    }

    @Override
    public final int zza(String str) {
        this.eventHelper.zzh(str);
        return 25;
    }

    @Override
    public final long zzb() {
        return this.appMeasurement.zzv().zzq();
    }

    @Override
    public final Boolean zzc() {
        return this.eventHelper.zzi();
    }

    @Override
    public final Double zzd() {
        return this.eventHelper.zzj();
    }

    @Override
    public final Integer zze() {
        return this.eventHelper.zzl();
    }

    @Override
    public final Long zzf() {
        return this.eventHelper.zzm();
    }

    @Override
    public final Object zzg(int i) {
        zzip helper = this.eventHelper;
        if (i == 0) {
            return helper.zzr();
        }
        if (i == 1) {
            return helper.zzm();
        }
        if (i == 2) {
            return helper.zzj();
        }
        if (i == 3) {
            return helper.zzl();
        }
        return helper.zzi();
    }

    @Override
    public final String zzh() {
        return this.eventHelper.zzo();
    }

    @Override
    public final String zzi() {
        return this.eventHelper.zzp();
    }

    @Override
    public final String zzj() {
        return this.eventHelper.zzq();
    }

    /**
     * Forwards to the same helper method as zzh.
     */
    @Override
    public final String zzk() {
        return this.eventHelper.zzo();
    }

    @Override
    public final String zzl() {
        return this.eventHelper.zzr();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.eventHelper.zzs(str, str2);
    }

    @Override
    public final Map zzn(boolean z) {
        List<zzlo> properties = this.eventHelper.zzt(z);
        ArrayMap result = new ArrayMap(properties.size());
        for (zzlo property : properties) {
            Object value = property.zza();
            if (value != null) {
                result.put(property.zzb, value);
            }
        }
        return result;
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        return this.eventHelper.zzu(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.appMeasurement.zzd().zzd(str, this.appMeasurement.zzav().elapsedRealtime());
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        // Goes through appMeasurement.zzq() at call time rather than through the cached
        // eventHelper.
        this.appMeasurement.zzq().zzA(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.appMeasurement.zzd().zze(str, this.appMeasurement.zzav().elapsedRealtime());
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.eventHelper.zzE(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        this.eventHelper.zzF(str, str2, bundle, true, false, j);
    }

    @Override
    public final void zzu(zzhl callback) {
        this.eventHelper.zzK(callback);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.eventHelper.zzQ(bundle);
    }

    @Override
    public final void zzw(zzhk handler) {
        this.eventHelper.zzV(handler);
    }

    @Override
    public final void zzx(zzhl callback) {
        this.eventHelper.zzab(callback);
    }
}
