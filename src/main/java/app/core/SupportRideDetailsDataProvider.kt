/*
 * Supplies support data for a ride. It loads support subcategories from the network and attaches
 * the ride to each of them. It also reads an A/B test entity from the config manager to decide
 * whether net prices are shown, caching that decision once an entity has been found.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategoryResponse
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService
import javax.inject.Inject

class SupportRideDetailsDataProvider @Inject constructor(val configManagerApi: ConfigManagerApi) : BaseDataProvider() {

    @Inject
    lateinit var subcategoryApiService: BalyNetworkSupportSubcategoryApiService

    @Volatile
    private var cachedShowNetPrice: Boolean? = null

    suspend fun fetchRideSubcategories(rideHistoryInfo: RideHistoryInfo): SupportSubcategoryResponse {
        val queryMap: HashMap<String, String> = HashMap()
        // The relation parameter is fixed for every call; the ride itself is not sent, only
        // attached to the results afterward.
        queryMap[RELATION] = "1"
        val subcategoryResponse = withDispatcherAndErrorHandler {
            subcategoryApiService.fetchSubcategoriesByRelation(queryMap)
        }
        // The response is changed in place and returned; a null subCategories list leaves it
        // unchanged.
        subcategoryResponse.subCategories?.forEach { question ->
            question.relationValue = rideHistoryInfo
        }
        return subcategoryResponse
    }

    fun getShowNetPrice(): Boolean {
        // If no ABTestBean exists, the cache stays null and the lookup repeats on every call; once
        // found, the value is fixed for this instance.
        if (cachedShowNetPrice == null) {
            val abTestBean = configManagerApi.getEntity(ABTestBean::class) { ABTestBean(it) }
            cachedShowNetPrice = abTestBean?.let {
                // True when either flag is on, e.g. both-price false and net-price true gives
                // true.
                it.dynamicCommissionABTests.dynamicCommissionBothPriceEnabled ||
                    it.dynamicCommissionABTests.dynamicCommissionNetPriceEnabled
            }
        }
        return cachedShowNetPrice ?: false
    }

    companion object {
        const val RELATION = "relation"
    }
}
