package cab.snapp.cheetah_module.data.model

import app.core.AlternateName

/**
 * The only AbstractContent that keeps its text when converted to core models.
 */
data class TextContent(
    @AlternateName("text") val text: String
) : AbstractContent
