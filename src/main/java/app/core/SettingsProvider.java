package app.core;

import com.google.android.gms.tasks.Task;

public interface SettingsProvider {

    /**
     * Non-blocking variant; the result arrives through a Play services Task.
     */
    Task<Settings> getSettingsAsync();

    Settings getSettingsSync();
}
