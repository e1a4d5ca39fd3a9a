/*
 * Creates an empty PNG temp file in the given directory, named IMAGE_, then a timestamp and an
 * underscore, then the random part that File.createTempFile adds, then .png. It returns null
 * instead of throwing when anything fails.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageFileUtils {
    public static final File createTemporaryImagePngFile(File file) {
        File tempFile;
        Intrinsics.checkNotNullParameter(file, "<this>");
        try {
            // Locale.US keeps the digits of the yyyyMMdd_HHmmss stamp ASCII whatever the device
            // locale.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            Intrinsics.checkNotNullExpressionValue(format, "SimpleDateFormat(\"yyyyMM…Locale.US).format(Date())");
            tempFile = File.createTempFile("IMAGE_" + format + '_', ".png", file);
        } catch (Exception e) {
            // Any failure, such as a missing or unwritable directory, is swallowed and produces
            // null.
            tempFile = null;
        }
        if (tempFile != null) {
            return tempFile;
        }
        return null;
    }
}
