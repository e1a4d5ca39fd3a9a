/*
 * Holds one Int that Gson reads from the JSON key "count".
 */
package app.core

import com.google.gson.annotations.SerializedName

data class MissedCallResponse(

    @field:SerializedName("count")
    val count: Int
)
