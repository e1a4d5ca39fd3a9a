package cab.snapp.arch2.android

/**
 * States of a background job bound to a router (see ActivityRouter.bindWorker).
 */
enum class WorkerLifecycleEvent {
    NOTHING,
    STARTED,
    STOPPED
}
