/*
 * Each call makes the interactor build, store and return a new ride-history pager.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo

internal class ComposePagerFactory(val interactor: RideHistoryListInteractor) :
    () -> ComposePager<RideHistoryInfo> {
    override fun invoke(): ComposePager<RideHistoryInfo> = interactor.initComposePager()
}
