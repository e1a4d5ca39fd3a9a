/*
 * Launches a coroutine in the interactor scope that collects the non-null activity lifecycle
 * events and does nothing if that event flow is null.
 */
package app.core

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

fun CallInteractor.collectActivityLifeCycleEvent() = interactorScope.launch {
    activityLifeCycleEvent?.run {
        LifeCycleFlow(filterNotNull()).collect(LifeCycleCollector(this@collectActivityLifeCycleEvent))
    }
}
