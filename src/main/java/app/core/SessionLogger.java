/*
 * Receives a session's id and start time, its user id, custom key values and timestamped logs.
 */
package app.core;

import androidx.annotation.NonNull;

public interface SessionLogger {

    void onBeginSession(@NonNull String sessionId, long sessionCreationTime);

    void onUserId(String userId);

    void onCustomKey(String key, String value);

    void onLog(long timestamp, String log);
}
