/*
 * Supplies the biker configuration by passing each request straight to the injected root network
 * API service.
 */
package app.core

import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService

class BikerConfigRepositoryImpl(
    private val bikerRootApiService: BalyNetworkBikerRootApiService,
) : BikerConfigRepository {
    override suspend fun getBikerConfig(): BikerConfig {
        return bikerRootApiService.getBikerConfig()
    }
}
