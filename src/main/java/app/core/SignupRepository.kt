/*
 * Collects signup form sections, flattens their field states into one shared string map, and posts
 * that map as a signup request. Each set call merges its section into signupMap, keeps the section
 * list, then emits a signal on signupSignals. Because all sections share one map, the order of
 * calls matters where one field's value depends on another. The promoter config fetched from the
 * API is cached in promoterConfig.
 */
package app.core

import cab.snapp.driver.auth.units.signup.network.BalyNetworkSignupApiService
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow

class SignupRepository(private val signupApiService: BalyNetworkSignupApiService, private val gson: Gson) {
    var promoterConfig: PromoterConfigResponse? = null

    var personalInfo = arrayListOf<InputFieldState>()
    var carLicenseInfo = arrayListOf<InputFieldState>()
    var carInfo = arrayListOf<InputFieldState>()
    var addressInfo = arrayListOf<InputFieldState>()

    var cities = listOf<FormPairValue>()
    /**
     * Accumulates values from every section; keys written by later calls overwrite earlier ones,
     * and nothing in this class clears the map.
     */
    var signupMap = hashMapOf<String, String>()

    /**
     * Default shared flow with no replay or buffer: emit waits for active collectors, and a signal
     * sent with no subscriber is lost.
     */
    val signupSignals = MutableSharedFlow<String>()

    /**
     * Writes each field under its own id; dialog and plate fields also write a companion key with
     * the _vallue suffix that holds the display value.
     */
    private fun fillSignupMap(formItems: ArrayList<InputFieldState>) {
        formItems.forEach {
            if (it is TextFieldModel) {
                signupMap[it.id] = it.submitValue
            } else if (it is TextDialogField) {

                //military status
                if (it.id.equals("military_status") && signupMap["gender"] == "2") {
                    signupMap["military_status"] = "6"
                    signupMap["military_status_vallue"] = "سایر"
                } else {
                    signupMap[it.id] = it.value.key
                    signupMap["${it.id}_vallue"] = it.value.value
                }

            } else if (it is DateDialogField) {
                signupMap[it.id] = it.value
            } else if (it is TextValueField) {
                signupMap[it.id] = it.value
            } else if (it is RadioButtonForVehicleOwner) {
                // The checkbox is stored as "1" or "0", alongside both of its text inputs.
                val value = if (it.checked) "1" else "0"
                signupMap[it.id] = value
                signupMap[it.input1Id] = it.input1Value
                signupMap[it.input2Id] = it.input2Value
            } else if (it is PlateInputField) {

                // Part B is kept only for the matching plate type text; any other type stores it
                // as an empty string.
                if (it.plateTypeValue.value == "پلاک عادی") {
                    signupMap[it.platePartBId] = it.platePartB
                    signupMap[it.plateIranIdId] = it.plateIranId
                } else {
                    signupMap[it.platePartBId] = ""
                    signupMap[it.plateIranIdId] = it.plateIranId
                }
                signupMap[it.plateCharacterId] = it.plateCharacterValue.key
                signupMap["${it.plateCharacterId}_vallue"] = it.plateCharacterValue.value
                signupMap[it.platePartAId] = it.platePartA

                // Key "1" stores the plate type key itself, and other keys store the zone type
                // key; the display value always comes from the zone type.
                if (it.plateTypeValue.key == "1") {
                    signupMap[it.plateTypeId] = it.plateTypeValue.key
                    signupMap["${it.plateTypeId}_vallue"] = it.plateZoneTypeValue.value
                }
                else {
                    signupMap[it.plateTypeId] = it.plateZoneTypeValue.key
                    signupMap["${it.plateTypeId}_vallue"] = it.plateZoneTypeValue.value
                }
            }
        }
    }

    companion object {
        const val SIGNUP_CAR_INFO_ADDED_SIGNAL = "signup_car_info_added"
        const val SIGNUP_PERSONAL_INFO_ADDED_SIGNAL = "signup_personal_info_added"
        const val SIGNUP_CERTIFICATE_INFO_ADDED_SIGNAL = "signup_certificate_info_added"
        const val SIGNUP_ADDRESS_INFO_ADDED_SIGNAL = "signup_address_info_added"
        const val SIGNUP_INFORMATION_CONFIRMED_SIGNAL = "signup_information_confirmed_added"
    }

    suspend fun fetchSignupConfig(): PromoterConfigResponse {
        val config = withDispatcherAndErrorHandler { signupApiService.getPromoterConfig() }
        promoterConfig = config
        return config
    }

    suspend fun postSignUpData(): Any {
        // Round-trips the map through JSON so Gson matches its keys to SignUpRequest fields by
        // serialized name; keys without a matching field are ignored.
        val signupRequest = gson.fromJson<SignUpRequest>(gson.toJson(signupMap), SignUpRequest::class.java)
        return withDispatcherAndErrorHandler { signupApiService.postSignUpData(signupRequest!!) }
    }

    suspend fun setAddressInfo(data: ArrayList<InputFieldState>){
        // The map is filled before the signal is emitted, so collectors reacting to it see this
        // section's values.
        fillSignupMap(data)
        addressInfo=data
        signupSignals.emit(SIGNUP_ADDRESS_INFO_ADDED_SIGNAL)
    }
    suspend fun setCarInfo(data: ArrayList<InputFieldState>){
        fillSignupMap(data)
        carInfo=data
        signupSignals.emit(SIGNUP_CERTIFICATE_INFO_ADDED_SIGNAL)
    }
    suspend fun setCarLicenseInfo(data: ArrayList<InputFieldState>){
        fillSignupMap(data)
        carLicenseInfo=data
        signupSignals.emit(SIGNUP_CAR_INFO_ADDED_SIGNAL)
    }
    suspend fun setPersonalInfo(data: ArrayList<InputFieldState>){
        fillSignupMap(data)
        personalInfo=data
        signupSignals.emit(SIGNUP_PERSONAL_INFO_ADDED_SIGNAL)
    }

}
