/*
 * Drives the vehicle-info editing screen by running three concurrent collectors once attached: UI
 * effects from the state store, actions from the car-specs child, and edit status from the data
 * provider, which it maps into UI state. An "editcarspecs" deep link attaches the car-specs child
 * and sets deepLinkHandled, which the status collector reads to show the deep-link result view
 * once. Back navigation is sent outward through editVehicleInfoActions, while the router attaches
 * and detaches the car-specs child.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity
import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions
import cab.snapp.driver.profile.units.vehicleinfo.api.EditVehicleInfoActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class EditVehicleInfoInteractor :
    BaseLoggingInteractor<EditVehicleInfoInteractor, EditCarSpecsComponent, EditVehicleInfoInteractor.EditVehicleInfoRouter, EditVehicleInfoDataProvider>() {

    @Inject
    lateinit var state: StateStore<EditVehicleInfoUiState, EditVehicleInfoSealedEffect>

    @Inject
    lateinit var editCarSpecsActions: SharedEventFlow<EditCarSpecsActions>

    @Inject
    lateinit var editVehicleInfoActions: SharedEventFlow<EditVehicleInfoActions>

    /**
     * Set only by the "editcarspecs" deep link and cleared once a PENDING result attaches the
     * result view; while set, a successful result skips the Success branch.
     */
    private var deepLinkHandled = false

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Each collector gets its own child coroutine so one suspended collect does not block the
        // others; all end with presenterScope.
        presenterScope.launch {
            launch { handleEvents() }
            launch { handleCarSpecsActions() }
            launch { getEditVehicleInfoStatus() }
        }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        when (deepLink.path3?.value) {
            "editcarspecs" -> {
                router.attachEditCarSpecs()
                deepLinkHandled = true
            }
        }
    }

    private fun handleEvents() {
        state.collectEvents {
            when (it) {
                EditVehicleInfoSealedEffect.NavigateBack -> backButtonClicks()

                is EditVehicleInfoSealedEffect.NavigateToCarSpecs -> {
                    // The car model info is stored on the data provider before the attach, so it
                    // is in place when the car-specs child starts.
                    getDataProvider()?.setEditCarSpecRequest(it.carModelInfo)
                    editCarSpecsClicks()
                }

                else -> Unit
            }
        }

    }

    private suspend fun backButtonClicks() {
        editVehicleInfoActions.emit(EditVehicleInfoActions.NAVIGATE_BACK)
    }

    private suspend fun editCarSpecsClicks() {
        // Attaches car specs for each Result the status flow emits; Loading and Retry are ignored
        // here.
        getDataProvider().editVehicleInfoStatus.collect {
            if (it is EditVehicleInfoEntity.Result) {
                router.attachEditCarSpecs()
            }
        }
    }

    private suspend fun handleCarSpecsActions() {
        editCarSpecsActions.collect {
            when (it) {
                EditCarSpecsActions.ActivationVerificationStateAction,
                EditCarSpecsActions.SubmitNewCarModelPlateAction,
                EditCarSpecsActions.SubmitNewMotorVehiclePlateAction -> getDataProvider()?.setRefreshProfileStatus()

                // DETACH: the car specs were sent (EditCarSpecsInteractor.requestSubmitInput).
                EditCarSpecsActions.NAVIGATE_BACK,
                EditCarSpecsActions.DETACH -> router.detachEditCarSpecs()
                else -> Unit
            }
        }
    }

    private suspend fun getEditVehicleInfoStatus() {
        getDataProvider().editVehicleInfoStatus.collect {
            when (it) {
                EditVehicleInfoEntity.Loading -> state.update { it.copy(nativeEditVehicleInfoState = ComponentViewState.Loading) }
                // Retry leaves the UI state unchanged.
                EditVehicleInfoEntity.Retry -> Unit

                is EditVehicleInfoEntity.Result -> if (it.networkResult) {
                    // Branches are tried in order: a success with no pending deep link gives
                    // Success, a pending deep link with status PENDING shows the result view,
                    // NOTING gives InvalidInfo and anything else gives GenericError; a success
                    // while the deep link is pending but not PENDING falls through to the later
                    // branches.
                    when {
                        it.requestResult.response.isSuccess && !deepLinkHandled -> {
                            state.update { it.copy(nativeEditVehicleInfoState = ComponentViewState.Success) }
                            // A successful edit also asks the data provider to refresh the profile
                            // status.
                            getDataProvider()?.setRefreshProfileStatus()
                        }

                        // The deep link result view is attached once, then the flag resets so
                        // later results take the normal path.
                        // PENDING is the status of info waiting for review.
                        deepLinkHandled && it.requestResult.response.status == EditProfileInfoStatusEnum.PENDING -> {
                            router.attachDeepLinkResultView()
                            deepLinkHandled = false
                            state.update { it.copy(nativeEditVehicleInfoState = ComponentViewState.Initial) }
                        }

                        // NOTING: the request changed nothing.
                        it.requestResult.response.status == EditProfileInfoStatusEnum.NOTING -> {
                            state.update { current ->
                                current.copy(
                                    nativeEditVehicleInfoState = ComponentViewState.Initial,
                                    uiState = EditVehicleInfoUiState.Error.InvalidInfo(it.requestResult.errorHandler)
                                )
                            }
                        }

                        else -> {
                            state.update { current ->
                                current.copy(
                                    nativeEditVehicleInfoState = ComponentViewState.Initial,
                                    uiState = EditVehicleInfoUiState.Error.GenericError(it.requestResult.errorHandler)
                                )
                            }
                        }
                    }
                } else {
                    // Without a network result only uiState changes to a GenericError with no
                    // handler, and nativeEditVehicleInfoState keeps its last value, so it can stay
                    // Loading.
                    state.update { it.copy(uiState = EditVehicleInfoUiState.Error.GenericError(null)) }
                }
            }
        }

    }

    override fun getSavedInstanceTag(): String
        = "UserInformationEditVehicleInfo_TAG"

    /**
     * Returning null means nothing is saved under the tag above.
     */
    override fun getSavedInstanceState(): Bundle? = null

    interface EditVehicleInfoRouter : BaseView
    /**
     * Copies the given car-specs status into the UI state, leaving the other fields unchanged.
     */
    fun onSetCarSpecsStatus(status: EditProfileInfoStatusEnum) {
        state.update { it.copy(onSetCarSpecsStatus = status) }
    }
}
