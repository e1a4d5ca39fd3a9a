/*
 * Declares an interface that creates a number of scheduler workers and hands each one to a
 * listener with its index.
 */
package app.core;

import io.reactivex.Scheduler;

public interface WorkerCreator {

    public interface WorkerListener {
        void onWorker(int index, Scheduler.Worker schedulerWorker);
    }

    void createWorkers(int workerCount, WorkerListener workerListener);
}
