/*
 * Gson-mapped call settings where uri and token stay null and the timeout and both flags keep zero
 * or false when absent.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class SafeCall(

    @SerializedName("uri")
    var uri: String? = null,

    @SerializedName("timeout")
    var timeout: Long = 0L,

    @SerializedName("enabled")
    var isEnabled: Boolean = false,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("can_call")
    var canCall: Boolean = false,

)
