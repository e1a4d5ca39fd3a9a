package app.core

import cab.snapp.snapp_core_messaging.model.AbstractContent
import cab.snapp.snapp_core_messaging.model.LocationContent
import cab.snapp.snapp_core_messaging.model.TextContent
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Decodes stored message content by its "type" field: "LOCATION" gives [LocationContent], "TEXT"
 * [TextContent]; any other type gives a plain [AbstractContent] carrying that type.
 */
class AbstractContentAdapter : JsonDeserializer<AbstractContent> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AbstractContent {
        val type = json.asJsonObject.get("type")?.takeIf { !it.isJsonNull }?.asString
        return when (type) {
            "LOCATION" -> context.deserialize<LocationContent>(json, LocationContent::class.java)
            "TEXT" -> context.deserialize<TextContent>(json, TextContent::class.java)
            else -> AbstractContent().also { content -> type?.let { content.type = it } }
        }
    }
}
