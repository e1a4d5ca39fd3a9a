/*
 * Initializes the measurement service when run. zza stores the result of zzf(context, true) in the
 * service's field g and builds an initialization parameter object from the app id, origin, module
 * versions and extra params. It then passes that object to g's initialize. If zzf yields null, zza
 * returns without initializing. Any exception along the way goes to dynamiteService.a(e, true,
 * false) instead of propagating.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzgc;

public final class InitializeMeasurementTask extends com.google.android.gms.internal.measurement.a {
    public final zzee dynamiteService;
    public final String appId;
    public final String origin;
    public final Context context;
    public final Bundle params;

    public InitializeMeasurementTask(zzee dynamiteService, String appId, String origin, Context context, Bundle params) {
        super(dynamiteService, true);
        this.dynamiteService = dynamiteService;
        this.appId = appId;
        this.origin = origin;
        this.context = context;
        this.params = params;
    }

    @Override // com.google.android.gms.internal.measurement.a
    public final void zza() {
        try {
            String originValue;
            String appIdValue;
            String serviceTag;
            // The three identifying values are sent together or not at all: if origin or appId is
            // null, or zzee.zzR() returns true, all three are nulled.
            if (this.origin == null || this.appId == null || zzee.zzR()) {
                serviceTag = null;
                appIdValue = null;
                originValue = null;
            } else {
                originValue = this.origin;
                appIdValue = this.appId;
                serviceTag = this.dynamiteService.a;
            }
            Preconditions.checkNotNull(this.context);
            this.dynamiteService.g = this.dynamiteService.zzf(this.context, true);
            // Without an object from zzf the remaining steps can't run, so the task stops here.
            if (this.dynamiteService.g == null) {
                String tag = this.dynamiteService.a;
                return;
            }
            int localDynamiteVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteDynamiteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            // For example, local 5 and remote 3 give remoteIsOlder true and a reported version of
            // 5; local 3 and remote 5 give false and 5.
            boolean remoteIsOlder = remoteDynamiteVersion < localDynamiteVersion;
            int maxDynamiteVersion = Math.max(localDynamiteVersion, remoteDynamiteVersion);
            zzcl initParams = new zzcl(64000L, maxDynamiteVersion, remoteIsOlder, serviceTag, appIdValue, originValue, this.params, zzgc.zza(this.context));
            // The field is read again here, so checkNotNull guards it a second time before
            // initialize is called.
            Preconditions.checkNotNull(this.dynamiteService.g).initialize(ObjectWrapper.wrap(this.context), initParams, super.a);
        } catch (Exception e) {
            this.dynamiteService.a(e, true, false);
        }
    }
}
