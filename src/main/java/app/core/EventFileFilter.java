/*
 * Filters file names by prefix and ignores the directory. Mode 0 takes ".ae" names, mode 1 takes
 * any "event" name, and mode 2 or any other mode takes "event" names not ending in "_"; "event1_"
 * therefore passes only mode 1.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {

        switch (mode) {
            case 0:
                return name.startsWith(".ae");

            case 1:
                return name.startsWith("event");

            case 2:
            default:
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
