// Plain stand-in for Firebase App Check (AppCheckToken); com.google.firebase:firebase-appcheck could replace it. Only members the project calls.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
    public abstract String getToken();
}
