package app.core;

public interface WorkerCreator {

    public interface WorkerListener {
        void onWorker(int index, Scheduler.SchedulerWorker schedulerWorker);
    }

    /**
     * The listener receives each created worker together with its index.
     */
    void createWorkers(int workerCount, WorkerListener workerListener);
}
