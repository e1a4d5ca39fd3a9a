package app.core

/** Data provider of the post-call feedback unit: the last call's session id and the rating request. */
class PostCallFeedBackDataProvider(private val callRepository: CallRepository) : BaseDataProvider() {
    val callSessionId: String
        get() = callRepository.getCallSessionId()

    suspend fun rateRequest(request: RateRequest) = callRepository.rateRequest(request)
}
