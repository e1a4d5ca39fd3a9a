/*
 * Single shared holder for reading string values through zzhh and zzhk, with creation and reset
 * done under the class lock. On first use, getInstance checks the read permission: if it is
 * granted, the instance keeps the context and registers a content observer. Otherwise it keeps
 * nulls, and every lookup returns null. reset unregisters that observer and drops the instance, so
 * the next getInstance builds a fresh one.
 */
package app.core;

import android.content.Context;

import androidx.annotation.GuardedBy;
import androidx.core.content.PermissionChecker;

import com.google.android.gms.internal.measurement.zzgz;
import com.google.android.gms.internal.measurement.zzhh;
import com.google.android.gms.internal.measurement.zzhk;

import javax.annotation.Nullable;

public final class GservicesCache implements ValueLookup {
    @GuardedBy("GservicesLoader.class")
    public static GservicesCache instance = null;
    @Nullable
    public final Context context;
    @Nullable
    public final ContentChangeObserver2 observer;

    /**
     * Used when the permission is missing; with no context, getValue returns null at once.
     */
    private GservicesCache() {
        this.context = null;
        this.observer = null;
    }

    @Override
    @Nullable
    public final String getValue(String str) {
        Context context2 = this.context;
        if (context2 == null) {
            return null;
        }
        // Any of the three caught exceptions makes the lookup return null instead of propagating.
        try {
            return (String) zzhh.zza(new zzhk(this, str));
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            "Unable to read GServices for: ".concat(String.valueOf(str));
            return null;
        }
    }

    public static synchronized void reset() {
        synchronized (GservicesCache.class) {
            GservicesCache gservicesCache = instance;
            if (gservicesCache != null) {
                Context context2 = gservicesCache.context;
                // Unregisters only when both context and observer were set, which holds only for
                // an instance built with a context.
                if (!(context2 == null || gservicesCache.observer == null)) {
                    context2.getContentResolver().unregisterContentObserver(instance.observer);
                }
            }
            instance = null;
        }
    }

    public static GservicesCache getInstance(Context context2) {
        GservicesCache gservicesCache;
        synchronized (GservicesCache.class) {
            if (instance == null) {
                // 0 is PermissionChecker.PERMISSION_GRANTED. The check runs only when no instance
                // exists yet, so a permission granted later takes effect only after reset.
                if (PermissionChecker.checkSelfPermission(context2, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0) {
                    gservicesCache = new GservicesCache(context2);
                } else {
                    gservicesCache = new GservicesCache();
                }
                instance = gservicesCache;
            }
            gservicesCache = instance;
        }
        return gservicesCache;
    }

    public GservicesCache(Context context2) {
        this.context = context2;
        this.observer = new ContentChangeObserver2(null);
        // Registered with notifyForDescendants true, so changes under child URIs of zzgz.zza also
        // reach the observer.
        context2.getContentResolver().registerContentObserver(zzgz.zza, true, this.observer);
    }
}
