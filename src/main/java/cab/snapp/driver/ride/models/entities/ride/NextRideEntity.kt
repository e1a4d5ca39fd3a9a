/*
 * Persists an optional BaseRide as a ConfigStorable: a null baseRide writes nothing, and restoring
 * returns null when no ride id is stored.
 */
package cab.snapp.driver.ride.models.entities.ride

import app.core.ConfigStorable
import app.core.ConfigStoreApi

data class NextRideEntity(
	val baseRide: BaseRide? = null
) : ConfigStorable {

	override fun store(configStoreApi: ConfigStoreApi) {
		baseRide?.store(configStoreApi)
	}

	companion object {
		fun newInstance(configStoreApi: ConfigStoreApi): NextRideEntity? {
			return BaseRide.newInstance(configStoreApi)?.let {
				NextRideEntity(it)
			}
		}
	}
}
