/*
 * Copies an input stream into a file as gzip-compressed bytes, in chunks of up to 8192 bytes.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

public final class GzipFileWriter {
	public static void write(final @NonNull File into, final @Nullable InputStream from) throws IOException {
		// A null source returns early, so the target file is neither created nor truncated.
		if (from == null) {
			return;
		}
		final byte[] buffer = new byte[8192];
		GZIPOutputStream output = null;
		try {
			output = new GZIPOutputStream(new FileOutputStream(into));
			int bytesRead;
			while ((bytesRead = from.read(buffer)) > 0) {
				output.write(buffer, 0, bytesRead);
			}
			output.finish();
			
		} finally {
			// Runs even when reading or writing throws; the source stream is left open for the
			// caller.
			CommonUtils.closeQuietly(output);
		}
	}

}
