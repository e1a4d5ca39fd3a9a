package app.core;

import androidx.annotation.NonNull;

/**
 * Fetch status of the remote config: the settings in use, the time of the last fetch in
 * milliseconds and the status code of that fetch.
 */
public interface RemoteConfigInfo {

    @NonNull
    ConfigSettings getConfigSettings();

    long getFetchTimeMillis();

    int getLastFetchStatus();
}
