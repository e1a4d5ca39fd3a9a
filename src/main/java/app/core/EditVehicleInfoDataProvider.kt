package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity
import cab.snapp.driver.network.models.DataLayerError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Data of the vehicle-info unit: the stored vehicle info request and its status. */
class EditVehicleInfoDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var profileRepository: ProfileRepository

    /** The vehicle info the driver chose to edit, kept for car specs. */
    private var carSpecRequest: EditVehicleInfoEntity? = null

    fun setEditCarSpecRequest(request: EditVehicleInfoEntity?) {
        carSpecRequest = request
    }

    /**
     * Each collection fetches the vehicle info once: Loading, then a Result. A server error is a
     * network result that is not a success; any other failure is a Result without network result.
     */
    val editVehicleInfoStatus: Flow<EditVehicleInfoEntity.Status>
        get() = flow {
            emit(EditVehicleInfoEntity.Loading)
            val result = try {
                val info = profileRepository.fetchEditVehicleInfo()
                EditVehicleInfoEntity.Result(true, EditVehicleInfoEntity.RequestResult(EditVehicleInfoEntity.Response(true, info.status), null))
            } catch (error: DataLayerError) {
                EditVehicleInfoEntity.Result(true, EditVehicleInfoEntity.RequestResult(EditVehicleInfoEntity.Response(false, null), error.message))
            } catch (error: Exception) {
                EditVehicleInfoEntity.Result(false, EditVehicleInfoEntity.RequestResult(EditVehicleInfoEntity.Response(false, null), error.message))
            }
            emit(result)
        }

    /** Reloads the driver's profile so its vehicle status is current; a failure keeps the old one. */
    suspend fun setRefreshProfileStatus() {
        runCatching { profileRepository.fetchDriverProfile() }
    }
}
