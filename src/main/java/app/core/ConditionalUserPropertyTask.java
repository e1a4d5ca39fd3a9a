/*
 * Task whose kind picks one measurement call in zza: 0 clears a conditional user property with a
 * Bundle payload, 1 fetches conditional user properties into a zzbz payload, and any other kind
 * sets the current screen from an Activity payload. The Activity constructor fixes kind at 2,
 * while the other constructor lets the caller choose. Each call goes through appMeasurement.g
 * after Preconditions.checkNotNull, which throws if g is null.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class ConditionalUserPropertyTask extends com.google.android.gms.internal.measurement.a {
    /**
     * Selects the branch in both zza and a. The payload must match the type that branch casts to,
     * or a ClassCastException follows.
     */
    public final int kind;
    public final zzee appMeasurement;
    public final Object payload;
    public final String name;
    public final String origin;

    public ConditionalUserPropertyTask(zzee zzeeVar, String str, String str2, Object obj, int i) {
        super(zzeeVar, true);
        this.kind = i;
        this.appMeasurement = zzeeVar;
        this.name = str;
        this.origin = str2;
        this.payload = obj;
    }

    @Override // com.google.android.gms.internal.measurement.a
    public void a() {
        switch (this.kind) {
            // Only kind 1 acts here, calling zzd(null) on its zzbz payload; every other kind does
            // nothing.
            case 1:
                ((zzbz) this.payload).zzd(null);
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.gms.internal.measurement.a
    public final void zza() throws RemoteException {
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNull(this.appMeasurement.g).clearConditionalUserProperty(this.name, this.origin, (Bundle) this.payload);
                return;
            case 1:
                Preconditions.checkNotNull(this.appMeasurement.g).getConditionalUserProperties(this.name, this.origin, (zzbz) this.payload);
                return;
            default:
                // The Activity is wrapped with ObjectWrapper, followed by name, origin and the
                // inherited a.
                Preconditions.checkNotNull(this.appMeasurement.g).setCurrentScreen(ObjectWrapper.wrap((Activity) this.payload), this.name, this.origin, this.a);
                return;
        }
    }

    public ConditionalUserPropertyTask(zzee zzeeVar, Activity activity, String str, String str2) {
        super(zzeeVar, true);
        this.kind = 2;
        this.appMeasurement = zzeeVar;
        this.payload = activity;
        this.name = str;
        this.origin = str2;
    }
}
