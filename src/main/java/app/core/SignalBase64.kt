package app.core

import android.util.Base64
import cab.snapp.dakal.internal.webRTC.model.CustomSessionDescription
import com.google.gson.Gson
import org.webrtc.SessionDescription

/**
 * Base64 helpers of the dakal signalling: offers, answers and candidate lists travel as base64 text
 * inside the outer JSON (SignalSerializerDeserializer). NO_WRAP keeps the text on one line.
 */
internal fun String.base64Encode(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

internal fun String.base64Decode(): String = String(Base64.decode(this, Base64.NO_WRAP), Charsets.UTF_8)

/** The description as CustomSessionDescription JSON ({"type","sdp"}), then base64. */
internal fun SessionDescription.base64Encode(gson: Gson): String =
    gson.toJson(CustomSessionDescription(CustomSessionDescription.Type.valueOf(type.name), description)).base64Encode()
