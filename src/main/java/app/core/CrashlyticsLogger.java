/*
 * Sends app logs and non-fatal exceptions to Firebase Crashlytics and passes user and setup calls
 * through to a second EventTracker. Each logging method calls configure() first, which forwards to
 * that tracker, so setup runs before each Crashlytics write. setUser and clearUser only forward to
 * that tracker and do not touch the Crashlytics instance.
 */
package app.core;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsLogger implements CrashLogger, EventTracker<FirebaseAnalyticsUser> {
    public final FirebaseCrashlytics crashlytics;
    public final EventTracker<FirebaseAnalyticsUser> firebaseConfig;

    public CrashlyticsLogger(FirebaseCrashlytics firebaseCrashlytics, EventTracker<FirebaseAnalyticsUser> eventTracker) {
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");
        Intrinsics.checkNotNullParameter(eventTracker, "firebaseConfig");
        this.crashlytics = firebaseCrashlytics;
        this.firebaseConfig = eventTracker;
    }

    @Override
    public void clearUser() {
        this.firebaseConfig.clearUser();
    }

    @Override
    public void configure() {
        this.firebaseConfig.configure();
    }

    @Override
    public void logExceptionMessage(CrashlyticsLevel crashlyticsLevel, CrashlyticsLog crashlyticsLog) {
        Intrinsics.checkNotNullParameter(crashlyticsLevel, "level");
        Intrinsics.checkNotNullParameter(crashlyticsLog, "crashlyticsLog");
        configure();
        String str = "";
        // Appends one piece per entry in the map's iteration order. For example, keys a and b with
        // values 1 and 2 give "a : 1,\nb : 2,\n".
        for (Map.Entry<String, String> entry : crashlyticsLog.getDataMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // An entry with a null key contributes only its value, with no separator or line
            // break.
            if (key != null) {
                String concat = key + " : " + value + ",\n";
                if (concat != null) {
                    value = concat;
                }
            }
            str = str + value;
        }
        // An empty map gives an empty string, which maps to null here, so nothing is sent to
        // Crashlytics.
        String str2 = (str.length() > 0 ? str : null);
        if (str2 != null) {
            this.crashlytics.log(str2);
        }
    }

    public void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        configure();
        this.crashlytics.log(message);
    }

    public void logNonFatalException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        configure();
        this.crashlytics.recordException(throwable);
    }

    @Override
    public void logNonFatalException(CrashlyticsLevel crashlyticsLevel, Throwable th) {
        Intrinsics.checkNotNullParameter(crashlyticsLevel, "level");
        Intrinsics.checkNotNullParameter(th, "throwable");
        configure();
        this.crashlytics.recordException(th);
    }

    @Override
    public void setUser(FirebaseAnalyticsUser firebaseAnalyticsUserWrapper) {
        Intrinsics.checkNotNullParameter(firebaseAnalyticsUserWrapper, "user");
        this.firebaseConfig.setUser(firebaseAnalyticsUserWrapper);
    }
}
