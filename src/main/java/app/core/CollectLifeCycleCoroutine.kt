package app.core

import kotlinx.coroutines.launch

/**
 * Launched with the interactor as scope. If activityLifeCycleEvent is null, the job ends without
 * collecting.
 */
fun CallInteractor.collectActivityLifeCycleEvent() = launch {
    activityLifeCycleEvent?.run {
        LifeCycleFlow(this).collect(LifeCycleCollector(this@collectActivityLifeCycleEvent))
    }
}
