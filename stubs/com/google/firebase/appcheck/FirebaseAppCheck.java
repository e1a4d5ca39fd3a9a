// Plain stand-in for Firebase App Check (FirebaseAppCheck entry point); com.google.firebase:firebase-appcheck could replace it. Only members the project calls; no real behaviour.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseAppCheck {
    public static FirebaseAppCheck getInstance() {
        throw new UnsupportedOperationException("App Check stand-in");
    }

    public abstract Task<AppCheckToken> getAppCheckToken(boolean forceRefresh);
}
