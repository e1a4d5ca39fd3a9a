/*
 * Declares access to native crash data keyed by session id: checking whether crash data exists,
 * getting a session's file provider, and preparing a native session with a description, timestamp
 * and static data.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

public interface NativeCrashSessions {
    @NonNull
    NativeSessionFileProvider getSessionFileProvider(@NonNull String sessionId);

    boolean hasCrashDataForCurrentSession();

    boolean hasCrashDataForSession(@NonNull String sessionId);

    void prepareNativeSession(@NonNull String sessionId, @NonNull String description, long timestamp, @NonNull StaticSessionData sessionData);
}
