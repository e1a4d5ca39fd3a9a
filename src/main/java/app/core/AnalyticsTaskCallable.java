/*
 * A Callable that, when called, first runs a no-argument call on the host's a field and then
 * returns what that same a object's zzi().zzv gives for the stored package name, origin and name.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzhc;

import java.util.concurrent.Callable;

public final class AnalyticsTaskCallable implements Callable {
    public final zzhc host;
    public final String packageName;
    public final String origin;
    public final String name;

    public AnalyticsTaskCallable(zzhc host, String packageName, String origin, String name) {
        this.host = host;
        this.packageName = packageName;
        this.origin = origin;
        this.name = name;
    }

    @Override
    public final Object call() throws Exception {
        zzhc data = this.host;
        // This call runs before the lookup on the next line; an exception from either step
        // propagates out of call.
        data.a.a();
        return this.host.a.zzi().zzv(this.packageName, this.origin, this.name);
    }
}
