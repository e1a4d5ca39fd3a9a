/*
 * Computes the total byte size of a file or a directory tree by recursion; the stored Context
 * plays no part in it.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class DiskUsage {

    public final Context context;

    public DiskUsage(Context context) {
        this.context = context;
    }

    // Recursively sums the sizes of all files below the given file.
    public static long directorySize(File file) {

        // Only plain files add their length; a directory's own entry adds nothing.
        if (!file.isDirectory())
            return file.length();
        long size = 0;
        // listFiles returns null on an I/O error, and that directory then counts as zero.
        File[] notes = file.listFiles();
        if (notes != null) {
            for (int i = 0; i < notes.length; i++)
                size += directorySize(notes[i]);
        }
        return size;
    }
}
