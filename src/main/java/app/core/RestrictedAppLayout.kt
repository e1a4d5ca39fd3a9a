package app.core

data class RestrictedAppLayout(
    @field:JsonName("name")
    var name: String = "",
    @field:JsonName("layouts")
    var layouts: List<String> = emptyList()
) {

    /**
     * These keys match the JsonName values on the fields above.
     */
    companion object {

        const val NAME = "name"
        const val LAYOUTS = "layouts"
    }
}
