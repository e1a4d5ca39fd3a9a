/*
 * Registers JSON adapters and parsers for configuration, ban status, rides, offers and entity
 * types into a shared parser registry when androidx.startup runs this initializer. The work
 * happens in create: it gets the registry once, then registers each parser in turn. One ride
 * adapter instance is built and passed to both ride parsers.
 */
package cab.snapp.driver.ride.utils

import android.content.Context
import androidx.startup.Initializer
import app.core.ConfigJsonAdapter
import app.core.BanStatusJsonAdapter
import app.core.OfferJsonAdapter
import app.core.ParserRegistry
import app.core.ParserRegistryProvider
import app.core.RideJsonAdapter
import app.core.RideOfferTtlEntityType
import app.core.RideListParser
import app.core.RideParser
import app.core.OfferParser
import app.core.EntityTypeParser

/**
 * Initializes JSON adapters and parsers for ride and configuration data.
 */
class RideConfigParsersInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // This is a local delegated property, so the provider's delegate supplies the registry
        // when it is read. Here it is read once, by the with block.
        val configParserRegisterApi: ParserRegistry by ParserRegistryProvider.configJsonParserRegisterApi()
        with(configParserRegisterApi) {
            // Register core parsers
            registerParser(ConfigJsonAdapter())
            registerParser(BanStatusJsonAdapter())

            // The same adapter backs RideParser and RideListParser, so single rides and ride lists
            // are parsed the same way.
            val rideAdapter = RideJsonAdapter()
            val offerAdapter = OfferJsonAdapter()

            // Register parsers with dependencies
            registerParser(RideParser(rideAdapter))
            registerParser(RideListParser(rideAdapter))
            registerParser(OfferParser(offerAdapter))

            registerParser(RideOfferTtlEntityType())

            // Register entity type parser
            registerParser(EntityTypeParser())
        }
    }

    /**
     * An empty list means androidx.startup need not run any other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
