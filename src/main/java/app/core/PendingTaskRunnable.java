/*
 * Adds the wrapped runnable to target.p, creating that list when it is null, then calls
 * target.o(). The calls target.a() and target.zzaz().zzg() always run first, in that order.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzll;

import java.util.ArrayList;

public final class PendingTaskRunnable implements Runnable {
    public final zzll target;
    public final Runnable runnable;

    public PendingTaskRunnable(zzll target, Runnable runnable) {
        this.target = target;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        zzll target = this.target;
        target.a();
        target.zzaz().zzg();
        if (target.p == null) {
            target.p = new ArrayList<>();
        }
        target.p.add(this.runnable);
        target.o();
    }
}
