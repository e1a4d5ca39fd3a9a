/*
 * Feeds each local ICE candidate list from the WebRTC manager into LocalIceEmitter.
 */
package app.core

class LocalIceCollector(private val dakal: DakalImpl) {
    suspend fun collectLocalIces() {
        dakal.webRTCManager.getLocalIces().collect(LocalIceEmitter(dakal))
    }
}
