/*
 * Answers, once per process and under one lock, whether the previous run crashed. The answer comes
 * from crash marker files under the given storage path. The first call that has a path caches the
 * result, and later calls return it. Calling reset clears the cache so the files are read again.
 * setCrashedLastRun can seed the answer, but only before the first check.
 */
package app.core;

import java.io.File;

public final class CrashReportState {
    public static final CrashReportState INSTANCE = new CrashReportState();
    
    public final Object lock = new Object();
    /**
     * Null means not yet known. It stays null while every check so far has had a null path.
     */
    public Boolean crashedLastRun = null;
    public boolean lastRunChecked = false;
    
    private CrashReportState() {}
    
    public static CrashReportState getInstance() {
        return INSTANCE;
    }
    
    public Boolean isCrashedLastRun(String internalStoragePath, boolean delete) {
        synchronized (lock) {
            if (!lastRunChecked) {
                // Returns before the flag is set, so a later call that has a path can still do the
                // check.
                if (internalStoragePath == null) {
                    return null;
                }
                
                lastRunChecked = true;
                
                String outputDirectory = internalStoragePath;
                File sentryLastCrashFile = new File(outputDirectory, "last_crash");
                File ndkLastCrashFile = new File(outputDirectory, ".sentry-native/last_crash");
                
                // The Java marker is always removed; the native marker only when asked to.
                try {
                    // The Java marker takes precedence. When both files exist, only the Java one
                    // is looked at and deleted, and the native one stays.
                    if (sentryLastCrashFile.exists()) {
                        crashedLastRun = true;
                        try {
                            sentryLastCrashFile.delete();
                        } catch (Throwable ignored) {
                        }
                    } else if (ndkLastCrashFile.exists()) {
                        crashedLastRun = true;
                        if (delete) {
                            try {
                                ndkLastCrashFile.delete();
                            } catch (Throwable ignored) {
                            }
                        }
                    } else {
                        crashedLastRun = false;
                    }
                } catch (Throwable e) {
                    // Any failure while probing the files counts as no crash, and lastRunChecked
                    // is still true, so there is no retry.
                    crashedLastRun = false;
                }
            }
            
            return crashedLastRun;
        }
    }
    
    public void reset() {
        synchronized (lock) {
            lastRunChecked = false;
            crashedLastRun = null;
        }
    }
    
    public void setCrashedLastRun(boolean crashedLastRun) {
        synchronized (lock) {
            // Ignored once a real or seeded check has happened. After reset, a new value is
            // accepted again.
            if (!lastRunChecked) {
                this.crashedLastRun = crashedLastRun;
                this.lastRunChecked = true;
            }
        }
    }
}
