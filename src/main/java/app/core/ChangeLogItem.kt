/*
 * Gson-mapped pair of version number and message, defaulting to zero and empty.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ChangeLogItem(
    @SerializedName("version")
    var version: Int = 0,
    @SerializedName("message")
    var message: String = "",
)
