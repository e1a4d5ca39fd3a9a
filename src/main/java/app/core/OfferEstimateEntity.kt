package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.ride.R

/**
 * The badge shown over the offer card (OfferDistanceToDestinationTarget): how far the driver is from
 * the offer's origin. getOfferEstimateEntity picks the distance form when the offer has
 * originDistance, else the ETA form when it has originEta.
 */
sealed class OfferEstimateEntity(val offer: OfferEntity) {
    abstract fun isVisible(): Boolean

    @Composable
    abstract fun getEstimateText(): String

    @Composable
    abstract fun getEstimateIcon(): Painter
}

/** originDistance is in metres and is shown in kilometres. */
class DistanceEstimateEntity(offer: OfferEntity) : OfferEstimateEntity(offer) {
    override fun isVisible(): Boolean = offer.originDistance != null

    @Composable
    override fun getEstimateText(): String =
        "${stringResource(R.string.offer_origin_distance)} ${formatDoubleWithFraction((offer.originDistance ?: 0) / 1000.0)} ${stringResource(R.string.kilometer)}"

    @Composable
    override fun getEstimateIcon(): Painter = painterResource(R.drawable.ic_location_blue_24dp)
}

/** originEta is in minutes. */
class EtaEstimateEntity(offer: OfferEntity) : OfferEstimateEntity(offer) {
    override fun isVisible(): Boolean = offer.originEta != null

    @Composable
    override fun getEstimateText(): String =
        "${stringResource(R.string.offer_origin_eta)} ${offer.originEta ?: 0} ${stringResource(R.string.minute_abbreviation)}"

    @Composable
    override fun getEstimateIcon(): Painter = painterResource(R.drawable.ic_time_24dp)
}
