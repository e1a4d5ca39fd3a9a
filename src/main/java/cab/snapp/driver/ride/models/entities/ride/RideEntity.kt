/*
 * Persists a replaceable BaseRide through BaseRide's fixed keys, which NextRideEntity also uses,
 * so the two overwrite each other if they share one store.
 */
package cab.snapp.driver.ride.models.entities.ride

import app.core.ConfigStorable
import app.core.ConfigStoreApi
import app.core.RideUpdateModel

data class RideEntity(
	var baseRide: BaseRide? = null
) : ConfigStorable, RideUpdateModel {

	override fun store(configStoreApi: ConfigStoreApi) {
		baseRide?.store(configStoreApi)
	}

	companion object {
		fun newInstance(configStoreApi: ConfigStoreApi): RideEntity? {
			return BaseRide.newInstance(configStoreApi)?.let {
				RideEntity(it)
			}
		}
	}
}
