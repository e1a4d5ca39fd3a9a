package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fetches the subcategories of the ride when the support button is clicked and opens them,
 * or updates the state when none are available or the request fails.
 *
 * @property interactor The [SupportRideDetailsInteractor] instance to access the dataProvider, rideHistoryInfo, state, selectedCategory and router.
 */
class SupportButtonClickAction(private val interactor: SupportRideDetailsInteractor) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // runCatching catches every Throwable from the fetch, including cancellation, and routes
        // it to onFailure, which rethrows cancellation.
        coroutineScope.runCatching {
            val response = interactor
                .dataProvider
                .fetchRideSubcategories(interactor.rideHistoryInfo.lastValue())
            response
        }.onSuccess { subcategories ->
            if (subcategories != null) {
                delay(1000L)
                // On an empty list this loading state is replaced at once; otherwise it stays
                // while the subcategory screen opens.
                interactor.state.update(ChangeRideHistoryDetailsSubcategoriesLoading)
                if (subcategories.subCategories.isNullOrEmpty()) {
                    interactor.state.update(ChangeRideHistoryDetailsNoAvailableSubcategories)
                } else {
                    interactor.selectedCategory.emit(SupportCategory(subCategories = subcategories.subCategories))
                    interactor.router.attachSupportSubcategory()
                }
            }
        }.onFailure {
            if (it is CancellationException) throw it
            delay(1000L)
            interactor.state.update(ChangeRideHistoryDetailsSubcategoriesError)
        }
    }
}
