package app.core;

import androidx.annotation.NonNull;

public interface NativeCrashSessions {
    @NonNull
    SessionFileProvider getSessionFileProvider(@NonNull String sessionId);

    boolean hasCrashDataForCurrentSession();

    boolean hasCrashDataForSession(@NonNull String sessionId);

    void prepareNativeSession(@NonNull String sessionId, @NonNull String description, long timestamp, @NonNull SessionData sessionData);
}
