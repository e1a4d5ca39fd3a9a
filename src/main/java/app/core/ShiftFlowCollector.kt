/*
 * Turns each shift event from the core into an action on the interactor: start a shift, go
 * unavailable, or ban.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum
import kotlinx.coroutines.flow.FlowCollector

public class ShiftFlowCollector(public val interactor: DashboardInteractor) : FlowCollector<ShiftCoreToDashboardEvent> {
  public override suspend fun emit(event: ShiftCoreToDashboardEvent) {
    when (event) {
      is ShiftCoreToDashboardEvent.StartShift -> interactor.handleStartShift(event.startShift)
      // Offline carries no payload.
      ShiftCoreToDashboardEvent.Offline -> interactor.dataProvider.setDriverStatus(DriverStatusEnum.UNAVAILABLE)
      is ShiftCoreToDashboardEvent.Ban -> {
        // Status drops to UNAVAILABLE only if offers could currently be taken; the ban call below
        // runs either way, after any status change.
        if (interactor.dataProvider.isAvailableToGetOffer()) {
          interactor.dataProvider.setDriverStatus(DriverStatusEnum.UNAVAILABLE)
        }
        interactor.banningRepository.ban(event.message)
      }
    }
  }
}
