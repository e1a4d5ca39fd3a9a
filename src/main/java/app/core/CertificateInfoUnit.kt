/*
 * Drives the certificate-info step of signup by listening, once attached, to the events of the
 * injected state producer and reacting to each kind. Continue clicks and reset start coroutines
 * that call continueClicks and navigateBack with this unit. Error-index events rewrite the UI
 * state through withErrorAt. Both injected fields must be set before onAttach runs, because
 * collection starts there.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions
import javax.inject.Inject
import kotlinx.coroutines.launch

class CertificateInfoUnit : BaseLoggingInteractor<CertificateInfoUnit,CertificateInfoRouter,
        CertificateInfoUnit.CertificateInfoView, CertificateInfoDataProvider>() {

    @Inject
    lateinit var certificateInfoActions: SharedEventFlow<CertificateInfoActions>

    @Inject
    lateinit var state: StateProducer<CertificateInfoUiState, SignupEvent>

    @SuppressLint("CheckResult")
    override fun onAttach(bundle: Bundle?) {
        super.onAttach(bundle)
        state.collectEvents {
            when(it) {
                // Forwards the fields to the data provider; the screen has already checked them.
                is SignupEvent.OnContinueClicks -> {
                    val signupFields = it.signupFields
                    // The fields are copied into a local before launching, so the coroutine works
                    // on this event's values. This work runs in presenterScope, while Reset runs
                    // in interactorScope.
                    presenterScope.launch { continueClicks(this@CertificateInfoUnit, signupFields) }
                }

                is SignupEvent.Reset -> {
                    interactorScope.launch {
                        navigateBack(this@CertificateInfoUnit)
                    }
                }

                // Index 0 is the licence date, 1 its validity and 2 the licence type (the order of
                // createCertificateInfoFormList). Any other index leaves the state untouched.
                is SignupEvent.IndexVisibleError -> state.update { s -> s.withErrorAt(it.index, true) }
                is SignupEvent.IndexClearError -> state.update { s -> s.withErrorAt(it.index, false) }
            }
        }
    }

    /**
     * For example, index 2 with visible false gives a copy whose visibleLicenceTypeErrorIndex is
     * false and whose other flags are unchanged. Index 3 gives back the receiver itself, so the
     * update leaves the state as it was.
     */
    private fun CertificateInfoUiState.withErrorAt(index: Int, visible: Boolean): CertificateInfoUiState = when (index) {
        0 -> copy(visibleLicenceDateErrorIndex = visible)
        1 -> copy(visibleLicenceValidateForErrorIndex = visible)
        2 -> copy(visibleLicenceTypeErrorIndex = visible)
        else -> this
    }

    /**
     * Returning null means this unit hands no bundle of its own to be saved under TAG.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    override fun getSavedInstanceTag(): String
        = TAG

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
