/*
 * Keeps the driver's profile and the related profile-config, document-edit and vehicle-edit data
 * in memory, and fetches or updates them over the network. The profile lives in a BehaviorRelay
 * that is first fed by the producer obtained from configManagerApi at construction, then by
 * fetches and local edits through updateProfile; save writes its latest value back through
 * configManagerApi. The other three values sit in state flows that start as null and are filled by
 * the fetch methods or by status changes after successful update calls. Each network call runs
 * inside withDispatcherAndErrorHandler, and most results are mapped with toModel before being
 * cached.
 */
package app.core

import android.annotation.SuppressLint

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoRequest
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ServiceTypeEnum
import cab.snapp.driver.models.dataAccessLayer.entities.UpdatePhoneNumberOtpCodeRequest
import cab.snapp.driver.models.dataAccessLayer.entities.UpdateProfilePetrolRequest
import cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPEntity
import cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPRequest
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.models.repositories.network.BalyNetworkProfileApiService

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRepository(
    private val configManagerApi: ConfigManagerApi,
    private val profileApiService: BalyNetworkProfileApiService,
) : Releasable {
    /**
     * Holds only the latest profile and replays it to each new subscriber of getProfile; its value
     * is null until the producer or a fetch supplies one.
     */
    private val profileSubject = BehaviorRelay.create<ProfileEntity>()
    private val profileConfigState = MutableStateFlow<ProfileConfigEntity?>(null)
    private val editVehicleInfoState = MutableStateFlow<EditVehicleInfoEntity?>(null)
    private val editDocumentInfoState = MutableStateFlow<EditDocumentInfoEntity?>(null)

    /**
     * Holds the producer subscription made in init; release clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs at construction, so a profile stored through configManagerApi can reach the relay
     * before any network fetch; each later producer emission replaces whatever the relay holds,
     * including locally edited profiles.
     */
    init {
        configManagerApi.getProducer(ProfileEntity::class) { ProfileEntity(it) }
            .subscribe { profileSubject.accept(it) }
            .also { disposables.add(it) }
    }

    @SuppressLint("CheckResult")
    suspend fun fetchProfileConfig(): ProfileConfigEntity {
        // The mapped config is emitted before it is returned, so collectors of getProfileConfig
        // see it even when the caller ignores the return value.
        val config = withDispatcherAndErrorHandler { profileApiService.fetchProfileConfig() }.toModel()
        profileConfigState.emit(config)
        return config
    }

    /**
     * Same steps as fetchEditDocumentInfo: the server's edit-document info is mapped, cached in
     * editDocumentInfoState and returned.
     */
    suspend fun coFetchEditDocumentInfo(): EditDocumentInfoEntity {
        val info =  withDispatcherAndErrorHandler {
            profileApiService.fetchEditDocumentInfo()
        }.toModel()
        editDocumentInfoState.emit(info)
        return info
    }

    @SuppressLint("CheckResult")
    suspend fun fetchDriverProfile(): ProfileEntity {
        val profileResponse = withDispatcherAndErrorHandler { profileApiService.fetchDriverProfile() }
        // With a cached profile, the response is combined with it through copy; with none, a new
        // ProfileEntity is built whose profile is the mapped response.
        val profile =
            profileSubject.value?.copy(profileResponse) ?: ProfileEntity().apply { profile = profileResponse.toModel() }
        // Pushing through updateProfile notifies every getProfile subscriber and makes save
        // persist this version.
        updateProfile(profile = profile)
        return profile
    }

    suspend fun fetchEditDocumentInfo(): EditDocumentInfoEntity {
        val documentInfo =  withDispatcherAndErrorHandler {
            profileApiService.fetchEditDocumentInfo()
        }.toModel()
        editDocumentInfoState.emit(documentInfo)
        return documentInfo
    }

    suspend fun fetchEditVehicleInfo(): EditVehicleInfoEntity {
        val vehicleInfo =  withDispatcherAndErrorHandler {
            profileApiService.fetchEditVehicleInfo()
        }.toModel()

       editVehicleInfoState.emit(vehicleInfo)
        return vehicleInfo
    }

    fun getDriverCellPhone(): String {
        return profileSubject.value?.profile?.personalInfo?.cellphone ?: ""
    }

    fun getDriverName(): String {
        val firstName = profileSubject.value?.profile?.personalInfo?.firstName ?: ""
        val lastName = profileSubject.value?.profile?.personalInfo?.lastName ?: ""
        // Missing parts become empty strings but the space stays: first name "A" with no last name
        // gives "A ", and no cached profile gives a single space.
        return "$firstName $lastName"
    }

    /**
     * With nothing loaded yet, the state is seeded with a NOTING status so collectors get a
     * placeholder instead of null; the mutable flow itself is returned, typed as read-only.
     */
    fun getEditDocumentInfo(): StateFlow<EditDocumentInfoEntity?> {
        return editDocumentInfoState.apply {
            if(editDocumentInfoState.value == null) {
                editDocumentInfoState.update { EditDocumentInfoEntity(status = EditProfileInfoStatusEnum.NOTING) }
            }
        }
    }

    /**
     * Same seeding as getEditDocumentInfo, for vehicle info.
     */
    fun getEditVehicleInfo(): StateFlow<EditVehicleInfoEntity?> {
        return editVehicleInfoState.apply {
            if(editVehicleInfoState.value == null) {
                editVehicleInfoState.update { EditVehicleInfoEntity(status = EditProfileInfoStatusEnum.NOTING) }
            }
        }
    }

    fun getProfile(): Observable<ProfileEntity> {
        return profileSubject.hide()
    }

    /**
     * Fetches only while no config is cached; if fetchProfileConfig throws, the value stays null
     * and a later call tries again. Assigning the same value again notifies no collector, since a
     * state flow skips equal values.
     */
    suspend fun getProfileConfig(): StateFlow<ProfileConfigEntity?> {
        if (profileConfigState.value == null) {
            val profileConfig = fetchProfileConfig()
            profileConfigState.value = profileConfig
        }
        return profileConfigState
    }

    fun getProfileEntity(): ProfileEntity? {
        return profileSubject.value
    }

    fun isCarDelivery(): Boolean = profileSubject.value?.profile?.serviceType?.type == ServiceTypeEnum.CAR_DELIVERY

    fun isPlus(): Boolean = profileSubject.value?.profile?.serviceType?.type == ServiceTypeEnum.PLUS

    /**
     * False when no profile is cached or its flag is null.
     */
    fun isProfileApproved(): Boolean = profileSubject.value?.profile?.isProfileApproved ?: false

    /**
     * Clearing disposes the producer subscription, so stored-profile updates no longer reach the
     * relay; nothing subscribes again afterwards.
     */
    override fun release() {
        disposables.clear()
    }

    override fun save() {
        // With no cached profile the stored ProfileEntity is deleted; otherwise the cached one
        // overwrites it.
        profileSubject.value.let {
            when (it) {
                null -> configManagerApi.delete(entity = ProfileEntity::class)
                else -> configManagerApi.update(it)
            }
        }
    }

    /**
     * The network call comes first; if it throws, the cached profile keeps its old cellphone.
     */
    suspend fun sendVerificationCode(codeRequest: VerificationOTPRequest): VerificationOTPEntity {
        val result =
            withDispatcherAndErrorHandler { profileApiService.sendVerificationCode(codeRequest) }.toModel()
        // The cached profile is handed on as a copy with the new cellphone: a state that holds the
        // profile passes on only a value unequal to the one it has.
        profileSubject.value?.let { profile ->
            val personalInfo = profile.profile?.personalInfo?.copy(cellphone = result.phone)
            updateProfile(profile.copy(profile = profile.profile?.copy(personalInfo = personalInfo)))
        }
        return result
    }

    suspend fun updateDocumentInfo() {
        withDispatcherAndErrorHandler { profileApiService.updateDocumentInfo() }
        // The status becomes PENDING only after the call returned without throwing. If no info was
        // ever loaded, nothing changes.
        // A copy: the state flow passes on only a value unequal to the one it holds.
        editDocumentInfoState.value?.let { info ->
            editDocumentInfoState.emit(info.copy(status = EditProfileInfoStatusEnum.PENDING))
        }
    }

    suspend fun updateDriverProfilePetrol(editDriverInfoRequest: UpdateProfilePetrolRequest) {
         withDispatcherAndErrorHandler {
            // The cached profile is only updated on success; a failed call throws to the caller.
            runCatching {
                profileApiService.updateDriverProfilePetrol(
                    editDriverInfoRequest
                )
            }.onSuccess {
                // The cached entity is changed in place, so holders of that instance see the new
                // license, vehicle and insurance fields at once; updateProfile then re-emits the
                // same instance, which the relay still delivers. isProfileApproved is set true
                // locally, not read from the response.
                profileSubject.value?.let { profile ->
                    profile.profile?.license?.number = editDriverInfoRequest.licenseInfo.number?.toLong()
                    profile.profile?.license?.type?.id = editDriverInfoRequest.licenseInfo.type
                    profile.profile?.license?.type?.name = editDriverInfoRequest.licenseInfo.typeName
                    profile.profile?.license?.validFor = editDriverInfoRequest.licenseInfo.validity
                    profile.profile?.license?.issuanceDate = editDriverInfoRequest.licenseInfo.issuanceDate
                    profile.profile?.vehicleInfo?.vin = editDriverInfoRequest.vin
                    profile.profile?.vehicleInfo?.insurance?.number = editDriverInfoRequest.insuranceNumber?.toLong()
                    profile.profile?.vehicleInfo?.insurance?.expiration = editDriverInfoRequest.insuranceExpirationDate
                    profile.profile?.isProfileApproved = true
                    updateProfile(profile)
                }
            }.getOrThrow()
        }
    }

    /**
     * A null response is replaced by an empty BaseResponse; the cached profile and its cellphone
     * are not touched here.
     */
    suspend fun updatePhoneNumber(updatePhoneNumberOtpCodeRequest: UpdatePhoneNumberOtpCodeRequest): BaseResponse {
        val result =
            withDispatcherAndErrorHandler { profileApiService.updatePhoneNumber(updatePhoneNumberOtpCodeRequest) ?: BaseResponse() }
        return result
    }

    /**
     * The relay emits each accepted value, equal to the previous one or not.
     */
    fun updateProfile(profile: ProfileEntity) = profileSubject.accept(profile)

    /**
     * Mirrors updateDocumentInfo: PENDING is set only after the call returned. Once
     * getEditVehicleInfo has seeded its NOTING placeholder, the value is non-null, so that
     * placeholder turns PENDING too.
     */
    suspend fun updateVehicleInfo(request: EditVehicleInfoRequest) {
        withDispatcherAndErrorHandler { profileApiService.updateVehicleInfo(request) }
        editVehicleInfoState.value?.let { info ->
            editVehicleInfoState.emit(info.copy(status = EditProfileInfoStatusEnum.PENDING))
        }
    }

    /**
     * The multipart parts are built before the call; a null response becomes an empty
     * BaseResponse.
     */
    suspend fun uploadDocumentImage(kind: String, file: File): BaseResponse {
        val (kindMap, filePart) = createMultipartParts(file, kind)
        return withDispatcherAndErrorHandler {
            profileApiService.uploadDocumentImage(kindMap, filePart) ?: BaseResponse()
        }
    }

    suspend fun uploadVehicleImage(kind: String, file: File): BaseResponse {
        val (kindMap, filePart) = createMultipartParts(file, kind)
        return withDispatcherAndErrorHandler {
            profileApiService.uploadVehicleImage(kindMap, filePart) ?: BaseResponse()
        }
    }

    private fun createMultipartParts(
        file: File,
        kind: String
    ): Pair<MutableMap<String, RequestBody>, MultipartBody.Part> {
        // toMediaTypeOrNull yields null for an unparsable string; the same type is used for both
        // the kind text and the file body.
        val MEDIA_TYPE = "multipart/form-data; charset=utf-8".toMediaTypeOrNull()
        val kindMap = mutableMapOf<String, RequestBody>()

        kindMap[kindKey] = kind.toRequestBody(MEDIA_TYPE)

        // The part is named by fileKey with the file's own name as filename; asRequestBody reads
        // the file only when the request body is written, so the file must still exist then.
        val filePart = MultipartBody.Part.createFormData(
            fileKey, file.name, file.asRequestBody(MEDIA_TYPE)
        )

        return kindMap to filePart
    }

    /**
     * Form field names shared by the kind part and the file part of both uploads.
     */
    companion object {
        private const val kindKey = "kind"
        private const val fileKey = "file"

    }
}
