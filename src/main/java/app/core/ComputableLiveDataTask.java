package app.core;

import androidx.lifecycle.ComputableLiveData;

/**
 * Runnable that forwards to one of two ComputableLiveData routines, so one class serves both
 * tasks.
 */
public final class ComputableLiveDataTask implements Runnable {
    public final int mode;

    public final ComputableLiveData liveData;

    /**
     * The mode is fixed at construction and cannot change.
     */
    public ComputableLiveDataTask(ComputableLiveData computableLiveData, int mode) {
        this.mode = mode;
        this.liveData = computableLiveData;
    }

    // Mode 0 runs the first of the live data's tasks, any other mode the second.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.liveData.refreshRunnable.run();
                break;
            default:
                this.liveData.invalidationRunnable.run();
                break;
        }
    }
}
