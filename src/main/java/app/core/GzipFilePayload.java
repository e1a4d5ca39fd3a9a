/*
 * Produces a gzip-compressed copy of a file as a Crashlytics report file payload. asFilePayload
 * opens the file through getStream, compresses it into memory chunk by chunk and builds a payload
 * named filename. A missing file, a non-regular file or any I/O failure yields null.
 * reportsEndpointFilename is only stored and returned by its getter.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipFilePayload implements FilePayload
{
    @NonNull
    public final File file;
    @NonNull
    public final String filename;
    @NonNull
    public final String reportsEndpointFilename;
    
    public GzipFilePayload(@NonNull final String filename, @NonNull final String reportsEndpointFilename, @NonNull final File file) {
        this.filename = filename;
        this.reportsEndpointFilename = reportsEndpointFilename;
        this.file = file;
    }
    
    @Nullable
    @Override
    public CrashlyticsReport.FilesPayload.File asFilePayload() {
        // Copy chunk size; the whole compressed result is still held in memory at once.
        final byte[] buffer = new byte[8192];
        byte[] byteArray;
        // Any I/O failure, including while closing, yields no payload.
        try (final InputStream stream = this.getStream();
             final ByteArrayOutputStream out = new ByteArrayOutputStream();
             final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(out)) {
            // try-with-resources skips closing a null resource, so a missing file ends here with
            // no payload.
            if (stream == null) {
                byteArray = null;
            }
            else {
                while (true) {
                    final int read = stream.read(buffer);
                    // read returns -1 at end of stream; the <= 0 test also ends the loop on a
                    // zero-length read.
                    if (read <= 0) {
                        break;
                    }
                    gzipOutputStream.write(buffer, 0, read);
                }
                // finish writes the gzip trailer into out; taking the bytes before it would give
                // an incomplete archive.
                gzipOutputStream.finish();
                byteArray = out.toByteArray();
            }
        }
        catch (final IOException ex) {
            byteArray = null;
        }
        return (byteArray != null) ? CrashlyticsReport.FilesPayload.File.builder().setContents(byteArray).setFilename(this.filename).build() : null;
    }
    
    @NonNull
    @Override
    public String getReportsEndpointFilename() {
        return this.reportsEndpointFilename;
    }
    
    @Nullable
    @Override
    public InputStream getStream() {
        // Returns a new stream that the caller must close; if the file vanishes between this check
        // and the open, the FileNotFoundException gives null.
        if (this.file.exists() && this.file.isFile()) {
            try {
                return new FileInputStream(this.file);
            }
            catch (FileNotFoundException ex) {
                return null;
            }
        }
        return null;
    }
}
