/*
 * Holds the state for delivering stored crash reports: preferences, the telemetry client, the
 * pending files with a cursor into them, a set of sent entries, and a map from each parsed
 * CrashEvent to its file. parseCrashEvent turns a JSON body into a CrashEvent and falls back to an
 * empty event when the JSON is malformed.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mapbox.android.telemetry.CrashEvent;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

public final class CrashReportManager {
  public final SharedPreferences preferences;
  public final com.mapbox.android.telemetry.a telemetryClient;
  public final HashSet<String> sentFiles = new HashSet<>();
  public File[] pendingFiles;
  /**
   * Cursor into pendingFiles; the constructor starts it at 0, the first file.
   */
  public int fileIndex;
  public final HashMap<CrashEvent, File> fileByEvent = new HashMap<>();

  public static CrashEvent parseCrashEvent(String body) {
    // A new Gson is built on every parse; none is shared between calls.
    Gson gson = (new Gson2()).create();

    try {
      CrashEvent crashEvent = gson.fromJson(body, CrashEvent.class);

      return crashEvent;
    } catch (JsonSyntaxException exception) {
      exception.toString();
      // Malformed JSON yields an empty event instead of failing.
      CrashEvent emptyEvent = new CrashEvent(null, null);
      return emptyEvent;
    }
  }

  @VisibleForTesting
  public CrashReportManager(@NonNull SharedPreferences preferences, @NonNull com.mapbox.android.telemetry.a telemetryClient, File[] pendingFiles) {
    this.preferences = preferences;
    this.telemetryClient = telemetryClient;
    this.pendingFiles = pendingFiles;
    this.fileIndex = 0;
  }
}
