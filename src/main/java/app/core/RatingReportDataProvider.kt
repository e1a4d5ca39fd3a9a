/*
 * Fetches the rating report through an injected API service and copies the response field by field
 * into a RatingEntity. The call runs inside withDispatcherAndErrorHandler from BaseDataProvider.
 */
package app.core

import cab.snapp.driver.rating.units.ratingreport.network.BalyNetworkRatingReportApiService
import javax.inject.Inject

class RatingReportDataProvider @Inject constructor() : BaseDataProvider() {
    /**
     * This is field-injected, so it must be set before fetchRatingReport runs; reading an unset
     * lateinit throws.
     */
    @Inject
    lateinit var ratingReportApiService: BalyNetworkRatingReportApiService
    
    suspend fun fetchRatingReport() : RatingEntity {
        val response = withDispatcherAndErrorHandler {
            ratingReportApiService.fetchRatingReport()
        }
        
        return RatingEntity(
            averageRating = response.averageRating,
            label = response.label,
            ratingMessage = response.ratingMessage,
            calculationCycle = response.calculationCycle,
            ratingDistributes = response.ratingDistributes,
            ratingReasons = response.ratingReasons,
            ratingComments = response.ratingComments,
        )
    }
}
