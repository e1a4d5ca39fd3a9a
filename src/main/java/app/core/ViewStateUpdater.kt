/*
 * One function object whose behaviour is picked by the branch index fixed at construction.
 * Branches 0 to 3 take an InRideUiState and return an updated copy, filling in the driver name or
 * a loaded message and resetting the related flags. Any other branch takes a Boolean unread-chat
 * flag, acts on the owner and returns Unit.
 */
package app.core

import cab.snapp.driver.ride.R

class ViewStateUpdater(private val owner: InRideInteractor, private val branch: Int) :
    Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when (branch) {
            0 -> {
                // An argument of any other type throws ClassCastException.
                p0 as InRideUiState
                // Casting dataProvider to RideDataProvider fails the same way if it is another
                // type.
                val driverName = (owner.dataProvider as RideDataProvider).driverName
                p0.copy(
                    driverName = driverName,
                )
            }
            1 -> {
                p0 as InRideUiState
                // Each message stays null when the owner has no resourceProvider.
                p0.copy(
                    cancelReasonsToastMessage = owner.resourceProvider?.loadString(
                        R.string.in_ride_cancel_reasons_dialog_toast_message,
                    ),
                    cancelReasonsDismissed = false,
                    cancelReasonsShown = false,
                )
            }
            2 -> {
                p0 as InRideUiState
                p0.copy(
                    uncaughtExceptionMessage = owner.resourceProvider?.loadString(
                        R.string.call_uncaught_exception,
                    ),
                )
            }

            3 -> {
                p0 as InRideUiState
                p0.copy(
                    cancelSucceedMessage = owner.resourceProvider?.loadString(
                        R.string.in_ride_fare_review_cancel_succeed,
                    ),
                    fareReviewShown = false,
                    fareReviewPassengerConsumptionsShown = false,
                )
            }
            else -> {
                // For example, true calls handleStateOnHasUnreadChatMessages(true) and then opens
                // the chat or shows a notification.
                val hasUnreadChatMessages = p0 as Boolean
                with(owner) {
                    handleStateOnHasUnreadChatMessages(hasUnreadChatMessages)
                    if (hasUnreadChatMessages) {
                        // The chat attachment opens only while the router's presenter is active;
                        // otherwise a notification is shown.
                        if (router.isActivePresenter()) {
                            openChatAttachment()
                        } else {
                            showNewChatMessageNotification()
                        }
                    }
                }

                Unit
            }
        }
    }
}
