package app.core

import com.google.gson.annotations.SerializedName

data class RestrictedAppLayout(
    @field:SerializedName("name")
    var name: String = "",
    @field:SerializedName("layouts")
    var layouts: List<String> = emptyList()
) {

    /**
     * These keys match the SerializedName values on the fields above.
     */
    companion object {

        const val NAME = "name"
        const val LAYOUTS = "layouts"
    }
}
