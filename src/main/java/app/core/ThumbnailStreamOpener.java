/*
 * Opens an image stream for a content Uri in three steps. It first asks thumbnailQuery for a file
 * path, then checks through fileService that the file exists and is non-empty, and finally opens
 * that file through the ContentResolver. A step that finds nothing makes open return null instead
 * of throwing.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class ThumbnailStreamOpener {
    /**
     * One FileService is shared by every instance, and the constructor always uses it.
     */
    public static final FileService FILE_SERVICE = new FileService();
    public final ArrayPool byteArrayPool;
    public final ContentResolver contentResolver;
    public final FileService fileService;
    public final List<ImageHeaderParser> parsers;
    public final ContentQuery thumbnailQuery;

    public ThumbnailStreamOpener(List<ImageHeaderParser> parsers, ContentQuery thumbnailQuery, ArrayPool byteArrayPool, ContentResolver contentResolver) {
        this.fileService = FILE_SERVICE;
        this.thumbnailQuery = thumbnailQuery;
        this.byteArrayPool = byteArrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

    public InputStream open(Uri uri) throws FileNotFoundException {
        Cursor cursor = null;
        String path = null;
        try {
            cursor = this.thumbnailQuery.query(uri);
            // No cursor or no first row means no path; the cursor is closed either way.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
            } else {
                // Only column 0 of the first row is read; a null or empty value is rejected below.
                path = cursor.getString(0);
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (SecurityException e) {
            // Not allowed to query the thumbnail; treat it as missing.
            if (Log.isLoggable("ThumbStreamOpener", 3)) {
                Objects.toString(uri);
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = this.fileService.get(path);
        // A file that exists but has length 0 counts as missing and yields null.
        if (!this.fileService.exists(file) || this.fileService.length(file) <= 0) {
            return null;
        }
        Uri fromFile = Uri.fromFile(file);
        try {
            return this.contentResolver.openInputStream(fromFile);
        } catch (NullPointerException e2) {
            // A NullPointerException from the resolver is rethrown as FileNotFoundException,
            // naming both Uris and keeping the original as the cause, so callers see one checked
            // type.
            throw ((FileNotFoundException) new FileNotFoundException("NPE opening uri: " + uri + " -> " + fromFile).initCause(e2));
        }
    }
}
