package app.core

import cab.snapp.driver.banning.models.BanningType
import cab.snapp.driver.banning.network.BalyNetworkBanningApiService
import javax.inject.Inject

class BanningDataProvider @Inject constructor(
    private val banningApiService: BalyNetworkBanningApiService,
    val banningRepository: BanningRepository
) : BaseDataProvider() {

    /**
     * Reads the repository stream directly; no network call is made.
     */
    fun banningUpdates() = banningRepository.banningEntity

    /**
     * Only fetches records; the repository is not updated here.
     */
    suspend fun getRecords() = withDispatcherAndErrorHandler { banningApiService.getRecords() }

    /**
     * The record of the given type from a fresh fetch; throws when the fetch fails or the answer
     * holds no record of that type.
     */
    suspend fun fetchBanningRecord(type: BanningType): BanningRecordItem =
        getRecords().getBanningRecordItem(type) ?: throw IllegalStateException("no banning record of type $type")
}
