package app.core

/**
 * Router of the post-ride unit. The feedback and the cash adjustment take turns in the post-ride
 * container; the passenger rating is shown over them in the ride-rating container.
 */
class PostRideRouter(
    component: PostRideFlowComponent,
    interactor: PostRideInteractor,
    navigationBuilder: ComposableHolders,
    private val feedbackBuilder: StabilizedBuilder<*>,
    private val cashAdjustmentBuilder: StabilizedBuilder<*>,
    private val rideRatingBuilder: StabilizedBuilder<*>,
) : ComposeRouter<PostRideRouter, PostRideInteractor>(component, interactor, navigationBuilder), PostRideChild {

    /** Each tag is null while its child is not attached. */
    private var rideRatingTag: String? = null
    private var cashAdjustmentTag: String? = null
    private var feedbackTag: String? = null

    override val cashAdjustmentAttached: Boolean
        get() = cashAdjustmentTag != null

    override fun attachRideRating() {
        if (rideRatingTag != null) return
        val rideRatingRouter = rideRatingBuilder.build()
        rideRatingTag = rideRatingRouter.tag
        attachChild(rideRatingRouter, NavigatorContainerView.COMPOSE_RIDE_RATING_CONTAINER)
    }

    override fun attachCashAdjustment() {
        if (cashAdjustmentTag != null) return
        feedbackTag?.let { detachChild(it) }
        feedbackTag = null
        val cashAdjustmentRouter = cashAdjustmentBuilder.build()
        cashAdjustmentTag = cashAdjustmentRouter.tag
        attachChild(cashAdjustmentRouter, NavigatorContainerView.COMPOSE_POST_RIDE_CONTAINER)
    }

    override fun attachFeedback() {
        if (feedbackTag != null) return
        cashAdjustmentTag?.let { detachChild(it) }
        cashAdjustmentTag = null
        val feedbackRouter = feedbackBuilder.build()
        feedbackTag = feedbackRouter.tag
        attachChild(feedbackRouter, NavigatorContainerView.COMPOSE_POST_RIDE_CONTAINER)
    }
}
