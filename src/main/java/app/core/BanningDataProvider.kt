package app.core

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
}
