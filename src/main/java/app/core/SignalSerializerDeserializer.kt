/*
 * Converts outgoing Signal.Output values to JSON strings and incoming JSON strings to Signal.Input
 * values, doing the Gson work on the default dispatcher of the injected CoroutineDispatchers.
 * Offers, answers and ICE candidate lists travel as base64-encoded strings nested inside the outer
 * JSON object. On input, org.json first checks that the text parses as an object. The "type" field
 * is then mapped to SignalType, the body is read into the matching input class, and any nested
 * base64 payload is decoded into WebRTC objects. Empty, malformed or unrecognised input,
 * BEGIN_ACK, and any exception during decoding all yield null.
 */
package app.core

import com.google.gson.annotations.SerializedName
import cab.snapp.dakal.internal.webRTC.model.CustomIceCandidate
import cab.snapp.dakal.internal.webRTC.model.CustomSessionDescription
import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.internal.webRTC.model.SignalType
import cab.snapp.dakal.internal.webRTC.model.mapToIceCandidate
import cab.snapp.dakal.internal.webRTC.model.toSessionDescription
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

internal class SignalSerializerDeserializer(
    private val gson: Gson = Gson(),
    private val dispatchers: CoroutineDispatchers = CoroutineDispatchers.Default.INSTANCE
) : SignalSerializer {
    /**
     * Accept, Begin and Trickle are built as maps so the type is lowercased and nested payloads
     * are base64-encoded; the other outputs are written straight from their own class.
     */
    override suspend fun serialize(output: Signal.Output): String =
        withContext(dispatchers.default) {
            when (output) {
                is Signal.Output.Accept -> {
                    gson.toJson(
                        mapOf(
                            "type" to output.type.lowercase(),
                            "offer" to output.offer.base64Encode(gson),
                            "token" to output.token
                        )
                    )
                }
                is Signal.Output.Begin -> {
                    gson.toJson(
                        mapOf(
                            "type" to output.type.lowercase(),
                            "offer" to output.offer.base64Encode(gson)
                        )
                    )
                }
                is Signal.Output.Finish -> gson.toJson(
                    output,
                    Signal.Output.Finish::class.java
                )
                is Signal.Output.BeginAck -> gson.toJson(
                    output,
                    Signal.Output.BeginAck::class.java
                )
                is Signal.Output.Trickle -> {
                    // The anonymous TypeToken subclass keeps the element type, so Gson serializes
                    // each item as CustomIceCandidate rather than guessing from a raw List.
                    val type = object : TypeToken<List<CustomIceCandidate>>() {}.type
                    val candidatesJson = gson.toJson(
                        output.candidates,
                        type
                    ).base64Encode()

                    gson.toJson(
                        mapOf(
                            "token" to output.token,
                            "type" to output.type.lowercase(),
                            "candidates" to candidatesJson
                        )
                    )
                }
                is Signal.Output.Reject -> gson.toJson(
                    output,
                    Signal.Output.Reject::class.java
                )
            }
        }

    override suspend fun deserialize(json: String): Signal.Input? {
        // Empty text returns null before any parsing is attempted.
        if (json.isEmpty()) return null
        // This parse only rejects text that is not a JSON object; that failure returns null
        // without switching dispatcher.
        val jsonObject = try {
            JSONObject(json)
        } catch (exception: JSONException) {
            return null
        }
        return withContext(dispatchers.default) {
            val jsonStr = jsonObject.toString()
            try {
                // A body without a "type" key returns null, as does a type value that Gson cannot
                // map to a SignalType.
                val rawType = gson.fromJson(jsonStr, JsonElement::class.java)
                    .asJsonObject["type"] ?: return@withContext null
                // Incoming type names are SignalType's wire names (its SerializedName, e.g. "timeout-in-call")
                when (gson.fromJson(rawType, SignalType::class.java) ?: return@withContext null) {
                    // The copy keeps every parsed field and only fills remoteAnswer, decoding
                    // rawAnswer from base64 JSON into a session description; with no rawAnswer it
                    // stays null.
                    SignalType.BEGIN -> {
                        val command = gson.fromJson(jsonStr, Signal.Input.Begin::class.java)
                        command.copy(
                            remoteAnswer = command.rawAnswer?.let { rawAnswer ->
                                gson.fromJson(
                                    rawAnswer.base64Decode(),
                                    CustomSessionDescription::class.java
                                ).toSessionDescription()
                            }
                        )
                    }
                    SignalType.FINISH -> gson.fromJson(jsonStr, Signal.Input.Finish::class.java)
                    SignalType.ACCEPT -> {
                        val command = gson.fromJson(jsonStr, Signal.Input.Accept::class.java)
                        command.copy(
                            remoteAnswer = command.rawAnswer?.let { rawAnswer ->
                                gson.fromJson(
                                    rawAnswer.base64Decode(),
                                    CustomSessionDescription::class.java
                                ).toSessionDescription()
                            }
                        )
                    }
                    SignalType.REJECT -> gson.fromJson(jsonStr, Signal.Input.Reject::class.java)
                    // rawCandidates holds a base64-encoded JSON array, decoded here and converted
                    // item by item into ICE candidates.
                    SignalType.TRICKLE -> {
                        val trickle = gson.fromJson(jsonStr, Signal.Input.Trickle::class.java)
                        val type = object : TypeToken<List<CustomIceCandidate>>() {}.type
                        val list = gson.fromJson<List<CustomIceCandidate>>(
                            trickle.rawCandidates.base64Decode(),
                            type
                        )
                        trickle.copy(iceCandidates = list.map { it.mapToIceCandidate() })
                    }
                    SignalType.TIMEOUT_RINGING -> gson.fromJson(jsonStr, Signal.Input.TimOutRinging::class.java)
                    SignalType.TIME_OUT_IN_CALL -> gson.fromJson(jsonStr, Signal.Input.TimeoutInCall::class.java)
                    // An incoming BEGIN_ACK produces null, so the caller cannot tell it apart from
                    // unreadable input.
                    SignalType.BEGIN_ACK -> null
                    SignalType.DISCONNECT -> gson.fromJson(jsonStr, Signal.Input.Disconnect::class.java)
                }
            } catch (exception: Exception) {
                // A field or payload that does not decode also ends here as null.
                null
            }
        }
    }

    companion object
}
