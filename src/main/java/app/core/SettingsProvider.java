/*
 * Gives Crashlytics settings either as an asynchronous Task or immediately.
 */
package app.core;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.settings.Settings;

public interface SettingsProvider {

    Task<Settings> getSettingsAsync();

    Settings getSettingsSync();
}
