/*
 * A single function object works in one of two modes chosen by its constructor: laying out a
 * Compose child, or reacting to a failed dashboard request. The generic invoke routes its argument
 * to the matching overload, which casts the stored target back to its real type. In error mode it
 * updates the dashboard state, the driver status or the ban repository. In layout mode changeRoute
 * serves as a pixel offset.
 */
package app.core

import androidx.compose.ui.layout.Placeable
import cab.snapp.driver.R
import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum
import cab.snapp.driver.network.models.DataLayerError

class PlacementOrErrorHandler : (Any?) -> Any {
    // 0 places a layout child, any other value handles a request error
    private val handleError: Int
    // the placeable or the dashboard interactor, depending on the mode
    private val target: Any
    private val workingWithMobile: Boolean
    private val changeRoute: Int

    /**
     * Sets mode 0, so the generic invoke treats its argument as a placement scope.
     */
    constructor(workingWithMobile: Boolean, placeable: Placeable, changeRoute: Int) {
        handleError = 0
        this.workingWithMobile = workingWithMobile
        target = placeable
        this.changeRoute = changeRoute
    }

    constructor(interactor: DashboardInteractor, workingWithMobile: Boolean, changeRoute: Int) {
        handleError = 1
        target = interactor
        this.workingWithMobile = workingWithMobile
        this.changeRoute = changeRoute
    }

    /**
     * The argument must suit the mode, or the cast throws; the result is always Unit.
     */
    override fun invoke(p1: Any?): Any {
        if (handleError != 0) {
            invoke(p1 as Throwable)
        } else {
            invoke(p1 as Placeable.PlacementScope)
        }
        return Unit
    }

    fun invoke(it: Throwable) {
        val interactor = target as DashboardInteractor
        // Throwables other than DataLayerError leave the state untouched, including the loading
        // flag.
        if (it is DataLayerError) {
            val errorStatus = it.errorStatus
            if (errorStatus != 1072 && errorStatus != 1073 && errorStatus != 1077 && errorStatus != 1083) {
                if (errorStatus != 1120) {
                    interactor.state.update { state -> state.copy(errorStringResourceId = R.string.error) }
                } else {
                    // the driver is banned
                    if (!workingWithMobile) {
                        interactor.dataProvider.setDriverStatus(DriverStatusEnum.UNAVAILABLE)
                    }
                    interactor.banningRepository.ban(it.message)
                }
            } else {
                interactor.showAlert(DashboardAlert.StatusError(it.errorStatus, it.message))
            }
            // Runs for every DataLayerError, whichever branch above was taken.
            interactor.state.update { state -> state.copy(availabilitySwitchLoading = false) }
            if (!workingWithMobile && changeRoute == 3) {
                interactor.dataProvider.setStatusAvailability(DriverStatusEnum.AVAILABLE)
            }
        }
    }

    fun invoke(it: Placeable.PlacementScope) {
        val placeable = target as Placeable
        if (workingWithMobile) {
            // centre the child on the offset point
            with(it) {
                // For example, width 100, height 40 and changeRoute 10 place the child at (-40,
                // -10).
                placeable.placeRelativeWithLayer(
                    -placeable.width / 2 + changeRoute,
                    -placeable.height / 2 + changeRoute
                )
            }
        } else {
            with(it) { placeable.placeRelativeWithLayer(0, 0) }
        }
    }
}
