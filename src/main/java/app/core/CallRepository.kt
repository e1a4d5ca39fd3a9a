/*
 * Gathers call-related data for presenters in one place. Missed-call and feedback requests go to
 * the two network services, and the session id and missed-call count persist in key-value storage.
 * The missed-call flag lives only in memory for the lifetime of this object.
 */
package app.core

import cab.snapp.call.units.call.network.BalyNetworkCallApiService
import cab.snapp.call.units.postCallFeedBack.network.BalyNetworkPostCallFeedBackApiService

class CallRepository(
    private val postCallFeedBackApiService: BalyNetworkPostCallFeedBackApiService,
    private val callApiService: BalyNetworkCallApiService,
    private val passengerDataProvider: Provider2<PassengerDataEntity>,
    private val sharedPreferences: KeyValueStorage
) {

    /**
     * Only setMissedCall and hadMissedCall touch this flag, and it starts as false in every new
     * repository.
     */
    private var missedCall: Boolean = false

    fun getCallSessionId(): String {
        // An empty string comes back both when no id is stored and when an empty id was stored, so
        // callers cannot tell the two apart.
        return sharedPreferences.get<String>("CALL_SESSION_ID") ?: ""
    }

    suspend fun getMissedCalls(sessionId: String) = callApiService.getMissedCall(sessionId)

    fun getMissedCallsCount(): Int {
        return sharedPreferences.get<Int>("IN_APP_MISSED_CALL_COUNT") ?: 0
    }

    fun getPassenger() = passengerDataProvider.provide()

    fun hadMissedCall() = missedCall

    suspend fun rateRequest(request: RateRequest) {
        postCallFeedBackApiService.rateRequest(request)
    }

    suspend fun seenMissedCalls(sessionId: String) {
        callApiService.seenMissedCalls(sessionId)
    }

    fun setMissedCall(missedCall: Boolean) {
        this.missedCall = missedCall
    }

    fun updateCallSessionId(sessionId: String): Boolean {
        // The key must match the one read in getCallSessionId.
        return sharedPreferences.put("CALL_SESSION_ID", sessionId)
    }

    fun updateMissedCallsCount(count: Int): Boolean {
        return sharedPreferences.put("IN_APP_MISSED_CALL_COUNT", count)
    }
}
