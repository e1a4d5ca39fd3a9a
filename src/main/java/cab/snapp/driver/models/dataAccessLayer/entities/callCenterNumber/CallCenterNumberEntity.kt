/*
 * Carries the call-center number, which Gson maps from "call_center_number" and which is read from
 * and written to a ConfigStoreApi under that same key.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse
import app.core.ConfigStorable
import app.core.ConfigStoreApi

data class CallCenterNumberEntity(@SerializedName("call_center_number") var callCenterNumber: String? = null) : BaseResponse(), ConfigStorable {
    companion object {
        const val CALL_CENTER_NUMBER_KEY: String = "call_center_number"
    }

    /**
     * When the stored value is missing, this yields an empty string rather than null.
     */
    constructor(configStoreApi: ConfigStoreApi) : this(configStoreApi.readString(CALL_CENTER_NUMBER_KEY) ?: "")

    override fun store(configStoreApi: ConfigStoreApi) {
        configStoreApi.write(CALL_CENTER_NUMBER_KEY, callCenterNumber)
    }
}
