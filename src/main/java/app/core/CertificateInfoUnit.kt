package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Handles certificate signup events and turns them into CertificateInfoUiState updates.
 */
class CertificateInfoUnit : BaseInteractor3<CertificateInfoUnit,InteractorComponent6,
        CertificateInfoUnit.CertificateInfoView, CertificateInfoDataProvider>() {

    @Inject
    lateinit var certificateInfoActions: SharedEventFlow<CertificateInfoActions>

    @Inject
    lateinit var state: StateProducer<CertificateInfoUiState, SignupEvent>

    /**
     * Suppresses the lint warning for an ignored return value; the collectEvents result is not
     * kept.
     */
    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        // Collection starts on every attach, so each attach adds its own collector.
        state.collectEvents {
            when(it) {
                is SignupEvent.OnContinueClicks -> {
                    val signupFields = it.signupFields
                    presenterScope.launch {
                        // If any field is missing, only the permission and re-show flags change,
                        // and the certificate uid is not stored. The other copied values are
                        // reassigned unchanged.
                        if (signupFields.contains(null)) {
                            state.update { state ->
                                val uri = state.certificateUri
                                val registerSubmitEntity = state.registerSubmitEntity

                                state.copy(
                                    registerSubmitEntity= registerSubmitEntity,
                                    shouldCertificationUploadedInformationMustReshown = false,
                                    shouldRequestImagePermission = true,
                                    certificateUri = uri
                                )
                            }
                        } else {
                            // Reached only when no field is null, so the let always runs. The list
                            // must be non-empty, because index 0 is read without a size check.
                            // Only the first field is used as the certificate uid.
                            signupFields[0]?.let { certificateUid ->
                                state.update { state ->
                                    val uri = state.certificateUri
                                    state.copy(
                                        registerSubmitEntity = state.registerSubmitEntity.copy(
                                            certificateUid = certificateUid
                                        ),
                                        certificateUri = uri,
                                        shouldCertificationUploadedInformationMustReshown = true
                                    )
                                }
                            }
                        }
                    }
                }

                is SignupEvent.Reset -> {
                    // Runs on interactorScope rather than presenterScope.
                    interactorScope.launch {
                        navigateBack()
                    }
                }

                is SignupEvent.IndexVisibleError -> {
                    // Index 0 is the certificate input, 1 is the expiry date, and 2 is the
                    // government number. Any other index leaves the state untouched.
                    when(it.index){
                        0 -> {
                            // Index 0 goes through update, while indexes 1 and 2 go through emit.
                            // Keep that split when editing these branches.
                            state.update { state ->
                                state.copy(
                                    certificateUri = state.certificateUri,
                                    indexVisibleError = 0,
                                    isValidCertificateInputError = true,
                                    registerSubmitEntity = state.registerSubmitEntity,
                                    shouldCertificationUploadedInformationMustReshown = true,
                                    shouldRequestImagePermission = state.shouldRequestImagePermission
                                )
                            }
                        }
                        // Showing the general expiry error clears the format and must-be-greater
                        // flags, so only one expiry error is set at a time.
                        1 -> {
                            state.emit { state ->
                                state.copy(
                                    certificateUri = state.certificateUri,
                                    indexVisibleError = 1,
                                    isValidCertificateExpiryDateError = true,
                                    isValidCertificateExpiryDateErrorFormat = false,
                                    isValidCertificateExpiryDateErrorShouldBeGreater = false,
                                    registerSubmitEntity = state.registerSubmitEntity,
                                    shouldCertificationUploadedInformationMustReshown = true,
                                    shouldRequestImagePermission = state.shouldRequestImagePermission
                                )
                            }
                        }
                        2 -> {
                            state.emit { state ->
                                state.copy(
                                    certificateUri = state.certificateUri,
                                    indexVisibleError = 2,
                                    isValidGovernmentNumberError = true,
                                    registerSubmitEntity = state.registerSubmitEntity,
                                    shouldCertificationUploadedInformationMustReshown = true,
                                    shouldRequestImagePermission = state.shouldRequestImagePermission
                                )
                            }
                        }
                    }
                }

                is SignupEvent.IndexClearError -> {
                    // Clearing uses the same index mapping and sets indexVisibleError back to
                    // null.
                    when(it.index){
                        0 -> {
                            state.update { state ->
                                state.copy(
                                    certificateUri = state.certificateUri,
                                    indexVisibleError = null,
                                    isValidCertificateInputError = false,
                                    registerSubmitEntity = state.registerSubmitEntity,
                                    shouldCertificationUploadedInformationMustReshown = true,
                                    shouldRequestImagePermission = state.shouldRequestImagePermission
                                )
                            }
                        }
                        // All three expiry flags are reset together, so no sub-error is left set.
                        1 -> {
                            state.emit { state ->
                                state.copy(
                                    certificateUri = state.certificateUri,
                                    indexVisibleError = null,
                                    isValidCertificateExpiryDateError = false,
                                    isValidCertificateExpiryDateErrorFormat = false,
                                    isValidCertificateExpiryDateErrorShouldBeGreater = false,
                                    registerSubmitEntity = state.registerSubmitEntity,
                                    shouldCertificationUploadedInformationMustReshown = true,
                                    shouldRequestImagePermission = state.shouldRequestImagePermission
                                )
                            }
                        }
                        2 -> {
                            state.emit { state ->
                                state.copy(
                                    certificateUri = state.certificateUri,
                                    indexVisibleError = null,
                                    isValidGovernmentNumberError = false,
                                    registerSubmitEntity = state.registerSubmitEntity,
                                    shouldCertificationUploadedInformationMustReshown = true,
                                    shouldRequestImagePermission = state.shouldRequestImagePermission
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always null, so nothing is saved for this unit.
     */
    override val savedInstanceState: Bundle?
        get() = null

    override val savedInstanceTag: String
        get() = TAG

    interface CertificateInfoView : BaseView {
        override val navigatorContainer: NavigatorContainer
        override val composeViewConstructor: ComposeViewConstructor
        override fun onAttach()
        override fun onDetach()
    }

    companion object {
        const val TAG = "CertificateInfo_TAG"
    }
}
