/*
 * Runs the signup flow for its router and view model through one shared state store. On attach it
 * hooks up the store's event handler, posts signup data, loads a bundled city list into the data
 * provider, and starts one coroutine per step's action flow in interactorScope. UI callbacks
 * either change the store by copying the current state or launch helpers that close, finish or
 * route the flow.
 */
package app.core

import android.annotation.SuppressLint
import android.content.res.AssetManager
import android.os.Bundle
import cab.snapp.driver.auth.units.addressinfo.api.AddressInfoActions
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions
import cab.snapp.driver.auth.units.certificateinfo.api.CertificateInfoActions
import cab.snapp.driver.auth.units.confirm.api.SignupConfirmActions
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions
import cab.snapp.driver.auth.units.personalinfo.api.PersonalInfoActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import com.google.gson.Gson
import java.io.InputStream
import java.nio.charset.Charset
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SignupInteractor :
    BaseLoggingInteractor<SignupInteractor, SignupRouter, SignupInteractor.SignupNavigator, SignupViewModel>() {

    @Inject
    lateinit var state: StateStore<SignupUiState, SignupPresenterEvent>

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var loggedOutActions: SharedEventFlow<LoggedOutActions>

    @Inject
    lateinit var carInfoActions: SharedEventFlow<CarInfoActions>

    @Inject
    lateinit var addressInfoActions: SharedEventFlow<AddressInfoActions>

    @Inject
    lateinit var certificateInfoActions: SharedEventFlow<CertificateInfoActions>

    @Inject
    lateinit var personalInfoActions: SharedEventFlow<PersonalInfoActions>

    @Inject
    lateinit var confirmActions: SharedEventFlow<SignupConfirmActions>

    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "Signup_TAG"

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // The handler is given this interactor so store events can call back into it.
        state.collectEvents(SignupEventHandler(this))
        postSignupData()

        // Load the bundled city list; any failure is reported and yields an empty list.
        var ims: InputStream? = null
        val cities: List<City> = try {
            // If the provider is absent or the service is not an AssetManager, ims stays null and
            // the elvis below yields an empty list.
            val assetManager = serviceProvider?.getSystemService("asset_manager_service") as? AssetManager
            ims = assetManager?.open("export_cities.json")
            ims?.let {
                // The buffer is sized by available() and decoded as UTF-8 JSON into
                // SignupCitiesModel; a null model or null cities also falls through to an empty
                // list.
                val buffer = ByteArray(it.available())
                it.read(buffer)
                it.close()
                gson.fromJson(String(buffer, Charset.forName("UTF-8")), SignupCitiesModel::class.java)?.cities
            } ?: emptyList()
        } catch (e: Exception) {
            // Any exception from opening, reading or parsing is logged as non-fatal, the stream is
            // closed if it was opened, and cities becomes empty instead of failing the attach.
            providerCrashlytics.logNonFatalException(CrashlyticsLevel.ERROR, e)
            ims?.close()
            emptyList()
        }
        // The repository always receives a list, empty when loading failed.
        dataProvider.addCitiesToSignupRepository(cities)

        // Each observer gets its own coroutine, so the flows are collected concurrently and all
        // stop with interactorScope.
        interactorScope.launch { CarInfoActionsObserver(this@SignupInteractor).observeOnCarInfoActions() }
        interactorScope.launch { SignupRepositoryObserver(this@SignupInteractor).observeOnSignupRepository() }
        interactorScope.launch { CertificateInfoActionsCoroutine(this@SignupInteractor).observe() }
        interactorScope.launch { PersonalInfoActionsObserver(this@SignupInteractor)() }
        interactorScope.launch { ObserveAddressInfoActions(this@SignupInteractor)(this) }
        interactorScope.launch { ObserveConfirmActionsCoroutine(this@SignupInteractor)(this) }
    }

    fun messageShown() {
        // Clearing the messages marks them as consumed.
        state.update { it.copy(showSubmitErrorMessage = null, showErrorOfGettingSignUpConfig = false) }
    }

    fun onCloseButton() {
        interactorScope.launch { SignupCloser(this@SignupInteractor)() }
    }

    fun onSignupButtonClick() {
        if (dataProvider.signupRepository.promoterConfig == null) {
            // With no promoterConfig yet, the config is loaded first, and exceptions go to
            // ErrorStateHandler2; otherwise the personal info unit is attached at once.
            interactorScope.launch(ErrorStateHandler2(CoroutineExceptionHandler.Key, this)) { loadSignupConfig() }
        } else {
            router.attachPersonalInfoUnit()
        }
    }

    internal fun postSignupData() {
        // Failures of the post are handed to StateExceptionHandler, built with this interactor.
        interactorScope.launch(StateExceptionHandler(CoroutineExceptionHandler.Key, this)) { postSignupDataAndShowSuccess() }
    }

    internal fun showSubmitSuccessfulMessage(message: String) {
        // Both fields change in one update, so the complete-signup view and its QR message appear
        // together.
        state.update { it.copy(showCompleteSignupView = true, qrCodeImageMessage = message) }
    }

    fun signupDone() {
        interactorScope.launch { SignupDoneEmitter(this@SignupInteractor).emitSignupDone() }
    }

    interface SignupNavigator : BaseView
}
