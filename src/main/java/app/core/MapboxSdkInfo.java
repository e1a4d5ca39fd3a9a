/*
 * Builds, once per process, a summary string of the Mapbox-related files in the sdk_versions asset
 * folder for use in a user agent. The constructor reads each matching file, takes its first line
 * as the version and appends the remaining lines as extra entries. getInstance caches the first
 * result behind double-checked locking on the shared lock object. Read errors are swallowed, so a
 * missing folder or an unreadable file leaves that part out of the string.
 */
package app.core;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Collects the Mapbox entries of the sdk_versions assets folder.
 */
public final class MapboxSdkInfo {

    public static final Object lock = new Object();
    /**
     * volatile so that a thread which skips the lock in getInstance still sees a fully built
     * instance.
     */
    public static volatile MapboxSdkInfo instance;
    public final String sdkInfo;

    static {
        Locale locale = Locale.US;
    }

    public MapboxSdkInfo(AssetManager assets) {
        StringBuilder sb = new StringBuilder("");

        try {
            String[] sdkVersions = assets.list("sdk_versions");
            if (sdkVersions != null) {
                for (String sdkVersion : sdkVersions) {
                    // Only file names containing "mapbox" are read, and the match is
                    // case-sensitive.
                    if (sdkVersion.contains("mapbox")) {
                        InputStream in = null;
                        try {
                            in = assets.open("sdk_versions" + File.separator + sdkVersion);
                            BufferedReader r = new BufferedReader(new InputStreamReader(in));

                            String version = r.readLine();
                            if (version == null) {
                                // An empty file yields an empty version, but its name still
                                // appears in the output.
                                version = "";
                            }
                            StringBuilder feature_version = new StringBuilder("");
                            String l;
                            while ((l = r.readLine()) != null) {
                                feature_version.append("; ").append(l);
                            }

                            r.close();
                            // Each file adds " version (name; line2; line3)". For example, a file
                            // "mapbox-core" holding the lines "9.0" and "a" adds " 9.0
                            // (mapbox-core; a)".
                            sb.append(" ").append(version).append(" ").append("(").append(sdkVersion).append(feature_version.toString()).append(")");
                        } catch (IOException exc) {
                            exc.toString();
                        } finally {
                            // Closes the stream even when reading failed partway through.
                            com.mapbox.android.core.FileUtils.closeQuietly(in);
                        }
                    }
                }
            }
        } catch (IOException exc) {
            exc.toString();
        }

        // trim drops the leading space of the first entry. With no matching files the result is an
        // empty string.
        sdkInfo = sb.toString().trim();
    }

    /**
     * Retrieves a singleton instance of the MapboxSdkInfo object.
     *
     * @param assets the asset manager
     * @return the current instance
     */
    public static MapboxSdkInfo getInstance(@NonNull final AssetManager assets) {
        // The outer check avoids locking once an instance exists. The inner check stops two
        // threads that both saw null from building twice. Later calls ignore their assets
        // argument.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new MapboxSdkInfo(assets);
                }
            }
        }
        return instance;
    }

    /**
     * Retrieves the SDK info String.
     *
     * @return the collected SDK info, trimmed
     */

    public String getSdkInfoForUserAgent() {
        return sdkInfo;
    }
}
