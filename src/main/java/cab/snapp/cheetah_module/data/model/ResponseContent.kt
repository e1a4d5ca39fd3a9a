package cab.snapp.cheetah_module.data.model

import app.core.AlternateName

/**
 * text is nullable. convertToCoreModels maps null to the placeholder.
 */
data class ResponseContent(
    @AlternateName("text") val text: String?
)
