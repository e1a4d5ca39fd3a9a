package app.core

import com.google.gson.annotations.SerializedName

/**
 * Class representing information of turing.
 */

data class TuringBean(
    @SerializedName("machine")
    val machine: MachineBean? = null
)
