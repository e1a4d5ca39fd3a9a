package cab.snapp.driver.performancereport.models.entities

import app.core.AlternateName

/**
 * Only date has no default; mileage, every count and income start at zero.
 */
data class PerformanceItem(
    val date: String,
    val mileage: Float = 0F,
    @AlternateName("ride_count")
    val rideCount: Int = 0,
    @AlternateName("offer_count")
    val offerCount: Int = 0,
    @AlternateName("cancel_count")
    val cancelCount: Int = 0,
    @AlternateName("accepted_count")
    val acceptedCount: Int = 0,
    val income: PerformanceIncome = PerformanceIncome(),
)
