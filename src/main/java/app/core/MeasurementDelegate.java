/*
 * Implements zziq by forwarding each method to a wrapped zzee instance. Each method makes one
 * call, and arguments and results pass through unchanged. The two sides use different method
 * names, so the mapping does not follow the names: zzg goes to zzh, zzh to zzl, zzm to zzp, zzu to
 * zzB, and so on. Apart from the wrapped instance it holds no state.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zziq;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zziq {
    /**
     * Set once and never null-checked, so a null delegate fails on the first forwarded call.
     */
    public final zzee delegate;

    public MeasurementDelegate(zzee zzee) {
        this.delegate = zzee;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    @Nullable
    public final Object zzg(int i) {
        // The name shifts here: zzg forwards to the delegate's zzh, not to zzg.
        return this.delegate.zzh(i);
    }

    @Override
    @Nullable
    public final String zzh() {
        return this.delegate.zzl();
    }

    @Override
    @Nullable
    public final String zzi() {
        return this.delegate.zzm();
    }

    @Override
    @Nullable
    public final String zzj() {
        return this.delegate.zzn();
    }

    @Override
    @Nullable
    public final String zzk() {
        return this.delegate.zzo();
    }

    @Override
    public final List zzm(@Nullable String str, @Nullable String str2) {
        // Returns the delegate's raw List directly, without wrapping.
        return this.delegate.zzp(str, str2);
    }

    @Override
    public final Map zzo(@Nullable String str, @Nullable String str2, boolean z) {
        return this.delegate.zzq(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzu(str);
    }

    @Override
    public final void zzq(String str, @Nullable String str2, @Nullable Bundle bundle) {
        this.delegate.zzv(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzw(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzy(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        // Same as zzs, plus a long argument passed straight through to zzz.
        this.delegate.zzz(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzhl zzhl) {
        this.delegate.zzB(zzhl);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzD(bundle);
    }

    @Override
    public final void zzw(zzhk zzhk) {
        this.delegate.zzJ(zzhk);
    }

    @Override
    public final void zzx(zzhl zzhl) {
        this.delegate.zzO(zzhl);
    }
}
