/*
 * Every menu action starts a delayed messages count refresh, then the action becomes a back press,
 * an ordered child detach or detached-unit cleanup.
 */
package app.core

import cab.snapp.driver.models.actions.MenuUnitsActions
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MenuUnitsActionCollector(private val interactor: DashboardInteractor) :
  FlowCollector<MenuUnitsActions> {
  override suspend fun emit(value: MenuUnitsActions) {
    // Launched, not awaited: after 5 seconds the count is fetched, a null count shows as 0, and
    // the empty handler drops failures.
    interactor.presenterScope.launch(
      CoroutineExceptionHandler { _, _ -> },
    ) {
      delay(5.seconds)
      interactor.dataProvider.getMessagesCount().let {
        interactor.handlestateMessagesCountUpdated(it.count ?: 0)
      }
    }

    when (value) {
      MenuUnitsActions.NAVIGATE_BACK -> interactor.onBackPressed()
      MenuUnitsActions.DETACH -> interactor.router.detachChildByOrder()
      MenuUnitsActions.DETACHED -> interactor.detachUnitsClosedByDetached()
      else -> Unit
    }
  }
}
