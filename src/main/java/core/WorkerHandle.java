package core;

/**
 * Returned when a worker is bound to a router; unbind stops the worker.
 */
public interface WorkerHandle {
    void unbind();
}
