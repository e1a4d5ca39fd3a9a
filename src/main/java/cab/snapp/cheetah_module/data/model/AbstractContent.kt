/*
 * Converts this module's message content into the core messaging TextContent. When no text can be
 * carried over, it falls back to the placeholder text "Not Supported Message".
 */
package cab.snapp.cheetah_module.data.model

interface AbstractContent {
    companion object {
        /**
         * Only TextContent keeps its text; any other AbstractContent implementation becomes the
         * placeholder.
         */
        fun convertToCoreModels(content: AbstractContent): cab.snapp.snapp_core_messaging.model.AbstractContent {
            return when (content) {
                is TextContent -> cab.snapp.snapp_core_messaging.model.TextContent(content.text)
                else -> cab.snapp.snapp_core_messaging.model.TextContent("Not Supported Message")
            }
        }

        /**
         * A response whose text is null yields the placeholder.
         */
        fun convertToCoreModels(content: ResponseContent): cab.snapp.snapp_core_messaging.model.AbstractContent {
            return if (content.text != null) cab.snapp.snapp_core_messaging.model.TextContent(content.text)
            else cab.snapp.snapp_core_messaging.model.TextContent("Not Supported Message")
        }
    }
}
