/*
 * Text content whose init sets type to TEXT, the same as the base default.
 */
package cab.snapp.snapp_core_messaging.model

data class TextContent(
    val text: String
) : AbstractContent() {
    init {
        type = "TEXT"
    }
}
