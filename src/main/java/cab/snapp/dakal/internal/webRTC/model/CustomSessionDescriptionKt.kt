/*
 * Builds a WebRTC SessionDescription, matching the type by enum constant name. A name with no
 * match makes valueOf throw.
 */
@file:JvmName("CustomSessionDescriptionKt")

package cab.snapp.dakal.internal.webRTC.model

import org.webrtc.SessionDescription

internal fun CustomSessionDescription.toSessionDescription(): SessionDescription {
    return SessionDescription(SessionDescription.Type.valueOf(this.type.name), this.description)
}
