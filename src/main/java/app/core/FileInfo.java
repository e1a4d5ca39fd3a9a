/*
 * Holds a file path and an OkHttp media type; both fields are final and initialised to null, so
 * each getter returns null.
 */
package app.core;

import okhttp3.MediaType;

public final class FileInfo {

    public final String filePath = null;
    public final MediaType type = null;

    public String getFilePath() {
        return filePath;
    }

    public MediaType getType() {
        return type;
    }
}
