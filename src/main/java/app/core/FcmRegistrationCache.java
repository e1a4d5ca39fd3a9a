/*
 * Caches the package version strings and the kind of Play services registration endpoint, all
 * guarded by the instance monitor. Both version getters load lazily through loadVersionInfo while
 * their field is null. resolveRegistrationServiceType probes the PackageManager and keeps the
 * result in registrationServiceType. resolveSenderId is a static helper that derives a sender id
 * from Firebase options.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.annotation.GuardedBy;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.FirebaseApp;

import java.util.List;

public final class FcmRegistrationCache {
    public final Context context;

    @GuardedBy("this")
    public String appVersion;

    @GuardedBy("this")
    public String appVersionName;

    @GuardedBy("this")
    public int legacyFlag;

    /**
     * 0 means not yet resolved; once resolved the field holds 1 or 2 as described on
     * resolveRegistrationServiceType.
     */
    @GuardedBy("this")
    public int registrationServiceType = 0;

    public FcmRegistrationCache(Context context) {
        this.context = context;
    }

    /**
     * Prefers the explicit GCM sender id and otherwise derives one from the application id.
     * Example: "1:42:android:x" splits into "1", "42", "android", "x" and yields "42".
     */
    public static String resolveSenderId(FirebaseApp firebaseApp) {
        String gcmSenderId = firebaseApp.getOptions().getGcmSenderId();
        if (gcmSenderId != null) {
            return gcmSenderId;
        }
        String applicationId = firebaseApp.getOptions().getApplicationId();
        // An application id that does not start with "1:" is returned unchanged as the sender id.
        if (!applicationId.startsWith("1:")) {
            return applicationId;
        }
        String[] segments = applicationId.split(":");
        // "1:" splits into just "1" because split drops trailing empty strings, so it returns null
        // here; "1::x" passes this check but hits the empty-segment check below.
        if (segments.length < 2) {
            return null;
        }
        String gcmSenderId2 = segments[1];
        if (gcmSenderId2.isEmpty()) {
            return null;
        }
        return gcmSenderId2;
    }

    public final synchronized String getAppVersion() {
        if (this.appVersion == null) {
            // If the package lookup fails both fields stay null, so every later call repeats the
            // lookup.
            loadVersionInfo();
        }
        return this.appVersion;
    }

    public final synchronized String getAppVersionName() {
        if (this.appVersionName == null) {
            loadVersionInfo();
        }
        return this.appVersionName;
    }

    // Caches whether Play services is reached through a service (1) or a broadcast receiver (2);
    // returns false when Play services lacks the send permission.
    public final boolean resolveRegistrationServiceType() {
        int serviceType;
        synchronized (this) {
            serviceType = this.registrationServiceType;
            // Only the first successful call probes; after that the cached type is returned
            // without touching the PackageManager.
            if (serviceType == 0) {
                PackageManager packageManager = this.context.getPackageManager();
                // -1 is PERMISSION_DENIED; returning here leaves the field at 0, so the next call
                // probes again.
                if (packageManager.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                    return false;
                }
                // Below Android O, a REGISTER service found in Play services settles the type as 1
                // right away.
                if (!PlatformVersion.isAtLeastO()) {
                    Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
                    intent.setPackage("com.google.android.gms");
                    List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
                    if (services != null && services.size() > 0) {
                        this.registrationServiceType = 1;
                        return true;
                    }
                }
                Intent intent = new Intent("com.google.iid.TOKEN_REQUEST");
                intent.setPackage("com.google.android.gms");
                List<ResolveInfo> receivers = packageManager.queryBroadcastReceivers(intent, 0);
                // A TOKEN_REQUEST receiver gives type 2; without one, Android O and later still
                // choose 2 and older versions fall back to 1.
                if (receivers != null && receivers.size() > 0) {
                    this.registrationServiceType = 2;
                } else if (PlatformVersion.isAtLeastO()) {
                    this.registrationServiceType = 2;
                } else {
                    this.registrationServiceType = 1;
                }
                serviceType = this.registrationServiceType;
            }
        }
        // Every path that reaches here has a nonzero type, so this always returns true.
        return serviceType != 0;
    }

    /**
     * versionCode is stored as a decimal string; versionName is stored exactly as the package
     * reports it, which may be null.
     */
    public final synchronized void loadVersionInfo() {
        String packageName = this.context.getPackageName();
        PackageInfo pkgInfo = null;
        try {
            PackageManager pm = this.context.getPackageManager();
            pkgInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ex) {
            // The lookup failure is swallowed, and both fields keep their previous values.
            ex.toString();
        }
        if (pkgInfo != null) {
            this.appVersion = Integer.toString(pkgInfo.versionCode);
            this.appVersionName = pkgInfo.versionName;
        }
    }
}
