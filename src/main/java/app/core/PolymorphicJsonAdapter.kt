/*
 * Serializes and deserializes values with Gson by wrapping each one in an envelope that stores its
 * runtime class name under CLASSNAME and its own JSON under DATA. Deserialization loads that class
 * by name, checks that it fits the requested type, then lets Gson decode the DATA part as that
 * class.
 */
package app.core

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class PolymorphicJsonAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // asJsonObject throws if the element is not a JSON object.
        val jsonObject = json.asJsonObject
        val type = (jsonObject[TYPE] as JsonPrimitive).asString
        val objectClass = getObjectClass(type)
        val expectedClass = TypeToken.get(typeOfT).rawType
        // Rejects a stored class that is not a subtype of the requested type; for example, a
        // CLASSNAME of java.lang.String is refused when a List is expected.
        if (!expectedClass.isAssignableFrom(objectClass)) {
            throw JsonParseException("Type $type is not a subtype of ${expectedClass.name}")
        }
        return context.deserialize(jsonObject.get(DATA), objectClass)
    }

    fun getObjectClass(type: String?): Class<*> {
        try {
            // Passing false loads the class without running its static initializers. A null type
            // raises NullPointerException, which is turned into JsonParseException below, just
            // like an unknown name.
            return Class.forName(type, false, PolymorphicJsonAdapter::class.java.classLoader)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException(e.message)
        } catch (e: NullPointerException) {
            throw JsonParseException(e.message)
        }
    }

    override fun serialize(src: Any?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val result = JsonObject()
        // Records the runtime class rather than typeOfSrc, so a subclass is restored as itself.
        result.addProperty(TYPE, src!!.javaClass.name)
        result.add(DATA, context.serialize(src))
        return result
    }

    companion object {
        const val TYPE = "CLASSNAME"
        const val DATA = "DATA"
    }
}
