/*
 * Maps each item from several presenter-side streams to an action, choosing the branch by the type
 * code fixed at construction. Branches 0 and 4 return a copied OnlineUiState carrying a toast
 * message. Branch 1 routes between the online, offer, in-ride and post-ride screens from a
 * StateEntity. Branches 2, 3 and the fallback react to the in-ride offer list, and branch 5 reacts
 * to a StatusEntity. Every branch casts its argument to the type it expects, so pairing a type
 * code with the wrong stream throws ClassCastException. All branches except 0 and 4 return Unit,
 * and their work runs through presenter.router, presenter.dataProvider and
 * presenter.interactorScope.
 */
package app.core

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import cab.snapp.driver.models.dataAccessLayer.entities.status.StatusEntity
import cab.snapp.driver.ride.R
import kotlinx.coroutines.launch

/**
 * The same class serves every stream; the type value alone decides which branch of invoke runs.
 */
class InRideOfferObserver(
    private val presenter: OnlineInteractor,
    private val type: Int,
) : (Any?) -> Any? {
    /**
     * Codes 0 to 5 have their own branches; any other code, negative ones included, takes the
     * in-ride offer list branch at the end.
     */
    override fun invoke(p: Any?): Any? = when (type) {
        // If resourceProvider is null, the copy gets a null infoTextToast.
        0 -> (p as OnlineUiState).copy(
            infoTextToast = presenter.resourceProvider?.loadString(R.string.in_ride_cancel_notification_message)
        )

        // The checks run in a fixed order (online, then any accepted-to-delivered phase, then
        // offering, then feedback) and each match ends with return@let. A state flagged both
        // online and accepted is therefore handled only as online.
        1 -> {
            (p as StateEntity).let { state ->
                if (state.isOnline) {
                    // The offline notification is shown only when the go-offline action is enabled
                    // for notifications.
                    if (presenter.dataProvider.isGoOfflineActiveInNotification) {
                        presenter.showOfflineNotification()
                    }
                    // All three ride screens are detached before going online, so none stays
                    // attached over the online view.
                    presenter.router.detachOffer()
                    presenter.router.detachInRide()
                    presenter.router.detachPostRide()
                    // goToOnline runs in a coroutine, so it may finish after this invoke has
                    // already returned.
                    presenter.interactorScope.launch { GoToOnlineEmitter(presenter).goToOnline() }
                    return@let
                }
                // Any one of the five phase flags sends the driver to the in-ride screen.
                if (state.isAccepted || state.arrivedAtPickUp || state.pickedUp || state.arriveAtDropOff || state.deliveredToDropOff) {
                    // The default notification is posted under id 12; if no NotificationManager is
                    // available, the post is skipped.
                    if (presenter.dataProvider.isGoOfflineActiveInNotification) {
                        (presenter.serviceProvider?.getSystemService(
                            Context.NOTIFICATION_SERVICE
                        ) as? NotificationManager)?.let { notificationManager ->
                            notificationManager.notify(
                                12,
                                presenter.createDefaultNotificationBuilder()?.build()
                            )
                        }
                    }
                    presenter.router.detachOffer()
                    presenter.router.detachPostRide()
                    // The offer and post-ride screens are detached before routing to the in-ride
                    // screen.
                    presenter.router.routeToInRide()
                    presenter.onNextRideAccepted()
                    return@let
                }
                // routeToOffer gets true as its first argument only when the presenter is
                // inactive. The PowerManager passed with it may be null.
                if (state.isOffering) {
                    presenter.router.detachPostRide()
                    presenter.router.detachInRide()
                    val powerManager: PowerManager? = presenter.serviceProvider?.getSystemService(
                        Context.POWER_SERVICE
                    ) as? PowerManager
                    presenter.router.routeToOffer(
                        !presenter.isActive,
                        powerManager
                    )
                    return@let
                }
                // The ride id is copied into rideRatingData before the feedback screen is routed
                // to.
                if (state.isInFeedBack) {
                    presenter.rideRatingData.rideId = presenter.dataProvider.rideId
                    if (presenter.dataProvider.isGoOfflineActiveInNotification) {
                        presenter.showOfflineNotification()
                    }
                    presenter.router.detachOffer()
                    presenter.router.detachInRide()
                    presenter.router.routeToPostRideFeedback()
                    presenter.sendEvent(AnalyticsEvent.Custom("finish"))
                    presenter.router.detachInRideOffer()
                    // The stored in-ride offer is cleared only after its screen has been detached.
                    presenter.dataProvider.offerRepository.clearInRideOffer()
                }
            }
        }

        // While in feedback, active rides are refreshed first. Then an empty list sets the state
        // to online, passing 1000, and a non-empty list sets it to offering.
        2 -> (p as List<*>).let { inRideOffers ->
            if (presenter.dataProvider.currentState.isInFeedBack) {
                presenter.refreshActiveRides()
                // Only construction of the collector happens here, inside a new coroutine on
                // interactorScope.
                presenter.interactorScope.launch { AvailabilityAfterRideCollector(presenter) }
            }
            if (inRideOffers.isEmpty()) presenter.dataProvider.setStateToOnline(
                1000
            ) else presenter.dataProvider.setStateToOffering()
            Unit
        }

        // A non-empty offer list launches checkBikerIsInRide; an empty list does nothing.
        3 -> (p as List<*>).let { inRideOffers -> if (inRideOffers.isNotEmpty()) presenter.interactorScope.launch { presenter.dataProvider.checkBikerIsInRide() } }
        // Same as branch 0, but the force-finish message goes into errorTextToast.
        4 -> (p as OnlineUiState).copy(
            errorTextToast = presenter.resourceProvider?.loadString(R.string.in_ride_force_finish_notification_message)
        )

        // handleBikerStatus is launched with the current bikerRideState only when the status is
        // available and the data provider reports an in-ride state; otherwise nothing happens.
        5 -> (p as StatusEntity).let { statusEntity ->
            if (statusEntity.isAvailable()) if (presenter.dataProvider.isInRide()) presenter.interactorScope.launch {
                presenter.handleBikerStatus(
                    presenter.dataProvider.bikerRideState
                )
            }
        }

        else -> (p as List<*>).let { inRideOffers ->
            if (inRideOffers.isNotEmpty()) {
                // Sound and vibration both depend on the sounds setting; the screen attach and the
                // notification below do not.
                if (presenter.dataProvider.isSoundsEnabled) {
                    // A missing AudioManager, or a missing Vibrator service in non-normal ringer
                    // mode, also falls through to the offer sound. A present Vibrator without
                    // hardware gives neither sound nor vibration.
                    val audioManager = presenter.serviceProvider.run {
                        (this?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)
                    }
                    // Outside normal ringer mode the device vibrates; otherwise the offer sound is played
                    audioManager?.ringerMode?.let { ringerMode ->
                        if (ringerMode == AudioManager.RINGER_MODE_NORMAL) null else {
                            (presenter.serviceProvider?.getSystemService(
                                Context.VIBRATOR_SERVICE
                            ) as? Vibrator)?.let { vibrator ->
                                if (vibrator.hasVibrator()) {
                                    // The array alternates off and on durations in milliseconds,
                                    // starting with 0 ms off: vibrate 500, pause 1000, vibrate
                                    // 1000, pause 1000, vibrate 1500, pause 1000, vibrate 2000,
                                    // for 8000 ms in all. A repeat index of -1 plays it once.
                                    val vibrationPattern = longArrayOf(
                                        0, 500, 1000, 1000, 1000, 1500, 1000, 2000
                                    )
                                    // API 26 and above take a VibrationEffect waveform; older
                                    // devices use the long-array overload.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        vibrator.vibrate(android.os.VibrationEffect.createWaveform(vibrationPattern, -1))
                                    } else {
                                        vibrator.vibrate(vibrationPattern, -1)
                                    }
                                }
                            }
                        }
                    } ?: run {
                        (presenter.serviceProvider?.getSystemService("sound_manager") as? RideSoundPlayer)?.playOfferSound()
                    }
                }
                // This may be null and is passed as is to attachInRideOffer.
                val powerManager: PowerManager? = presenter.serviceProvider?.getSystemService(
                    Context.POWER_SERVICE
                ) as? PowerManager
                // Both operands are evaluated, since or/and do not short-circuit. If the presenter
                // is active, the flag is false. If it is inactive and openAppForInRideOffer is on,
                // the flag is true. If it is inactive and that setting is off, nothing is
                // attached.
                if (presenter.isActive or presenter.dataProvider.openAppForInRideOffer) {
                    presenter.router.attachInRideOffer(
                        !presenter.isActive and presenter.dataProvider.openAppForInRideOffer,
                        powerManager
                    )
                }
                // The receiver is registered on every non-empty update. The notification action
                // below uses the same accept_ride_button_text string as its intent action.
                presenter.router.registerBroadcastReceiver(
                    presenter.inRideOfferBroadcastAction, presenter.resourceProvider?.loadString(
                        R.string.accept_ride_button_text
                    )
                )
                (inRideOffers.first() as? OfferEntity)?.let { offerEntity ->
                    var notificationState: NotificationState =
                        NotificationState.Disabled.INSTANCE
                    // Only the first offer is used; if it is not an OfferEntity,
                    // updateNotification is not called at all. The state stays Disabled while the
                    // presenter is active or either address is missing.
                    if (!presenter.isActive &&
                        offerEntity.origin?.formattedAddress != null &&
                        offerEntity.destination?.formattedAddress != null
                    ) {
                        presenter.getRideNotificationBuilder()
                            ?.let { notificationBuilder ->
                                val pricePostFix: CharSequence = if (offerEntity.price == 0) "-- " else formatInteger(
                                    offerEntity.price
                                ) + " "
                                // The title is built as title, a space, the price text and the
                                // rials string. A price of 0 shows "-- " in place of a number. If
                                // resourceProvider is null, the whole chain is null and a null
                                // title is set.
                                presenter.resourceProvider?.loadString(R.string.offer_notification_title)
                                    ?.plus(" ")
                                    ?.plus(pricePostFix)
                                    ?.plus(
                                        presenter.resourceProvider?.loadString(
                                            R.string.rials
                                        )
                                    ).also {
                                        notificationBuilder.setContentTitle(
                                            it
                                        )
                                    }
                                // This is the collapsed text; the BigTextStyle set below gives the
                                // expanded body.
                                notificationBuilder.setContentText(
                                    presenter.getInRideOfferAddressText()
                                )
                                // The traffic-zone tag wins over the pollution-zone tag.
                                // Round-trip and waiting tags are then appended, joined with " |
                                // ". For example, traffic zone with waiting and no round trip
                                // gives "traffic | waiting".
                                val additionalInfo = when {
                                    presenter.dataProvider.isInRideOfferInTrafficZone() -> "${
                                        presenter.resourceProvider?.loadString(
                                            R.string.offer_notification_traffic_zone
                                        )
                                    }"

                                    presenter.dataProvider.isInRideOfferInPollutionControlZone() -> "${
                                        presenter.resourceProvider?.loadString(
                                            R.string.offer_notification_pollution_zone
                                        )
                                    }"

                                    else -> ""
                                }.let { trips ->
                                    if (presenter.dataProvider.inRideOfferIsRoundTrip) {
                                        var trips1 = trips
                                        // The separator is added only after non-blank text, so a
                                        // single tag has no leading " | ".
                                        if (!trips.isBlank()) {
                                            trips1 = trips1 + " | "
                                        }
                                        trips1 = trips1 + presenter.resourceProvider?.loadString(
                                            R.string.offer_notification_round_trip
                                        )
                                        trips1
                                    } else {
                                        trips
                                    }
                                }.let { trips1 ->
                                    if (presenter.dataProvider.inRideOfferHasWaiting) {
                                        var trips = trips1
                                        // Same separator rule as for the round-trip tag.
                                        if (!trips.isBlank()) {
                                            trips = trips + " | "
                                        }
                                        trips = trips + presenter.resourceProvider?.loadString(
                                            R.string.offer_notification_waiting
                                        )
                                        trips
                                    } else {
                                        trips1
                                    }
                                }.let { trips2 ->
                                    val hasInfoToAttach = !trips2.isBlank()
                                    // Two layouts are used. The origin layout shows address,
                                    // destination line and optional second destination. The other
                                    // layout shows address, optional second destination and an
                                    // origin distance or ETA line. Both end with a blank line and
                                    // the tags when any exist.
                                    val info = if (presenter.dataProvider.shouldShowOriginOnInRideOfferNotification) {
                                        val secondDestination = presenter.dataProvider.inRideOfferSecondDestinationAddress?.let { destination ->
                                            "${
                                                presenter.resourceProvider?.loadString(
                                                    R.string.offer_notification_second_destination
                                                )
                                            } $destination"
                                        }
                                        presenter.getInRideOfferAddressText() + "\n" + "${
                                            presenter.resourceProvider?.loadString(
                                                R.string.offer_notification_destination
                                            )
                                        } ${presenter.dataProvider.inRideOfferDestinationAddress}" + "\n" + (if (secondDestination == null) "" else "$secondDestination\n") + if (hasInfoToAttach) "\n" + trips2 else ""
                                    } else {
                                        // Distance is preferred over ETA. ETA is used only when
                                        // distance is null, and the line is dropped when both are
                                        // null. A null resourceProvider makes the format string
                                        // "".
                                        val destinationToOriginInfo =
                                            if (presenter.dataProvider.inRideOfferOriginDistance == null && presenter.dataProvider.inRideOfferOriginEta == null) {
                                                null
                                            } else if (presenter.dataProvider.inRideOfferOriginDistance == null) {
                                                String.format(
                                                    presenter.resourceProvider?.loadString(
                                                        R.string.in_ride_offer_destination_to_origin_eta
                                                    ) ?: "",
                                                    presenter.dataProvider.inRideOfferOriginEta
                                                )
                                            } else {
                                                String.format(
                                                    presenter.resourceProvider?.loadString(
                                                        R.string.in_ride_offer_destination_to_origin_distance
                                                    ) ?: "",
                                                    presenter.dataProvider.inRideOfferOriginDistance
                                                )
                                            }
                                        val secondDestination = presenter.dataProvider.inRideOfferSecondDestinationAddress?.let { destination ->
                                            "${
                                                presenter.resourceProvider?.loadString(
                                                    R.string.offer_notification_second_destination
                                                )
                                            } $destination"
                                        }
                                        // With no second destination, a distance line and no tags,
                                        // the body is the address, a newline, the distance line
                                        // and a trailing newline.
                                        presenter.getInRideOfferAddressText() + "\n" + (if (secondDestination == null) "" else "$secondDestination\n") + (destinationToOriginInfo.let {
                                            if (it == null) "" else "$it\n"
                                        }) + if (hasInfoToAttach) {
                                            "\n" + trips2
                                        } else {
                                            ""
                                        }
                                    }
                                    // The single action is the accept button. Its PendingIntent
                                    // uses request code 0 and FLAG_UPDATE_CURRENT adjusted by
                                    // getPendingIntentFlagForApiCodeS.
                                    notificationBuilder.setStyle(
                                        Notification.BigTextStyle().bigText(
                                            info
                                        )
                                    )
                                        .setSmallIcon(R.drawable.ic_snapp_notif).setLargeIcon(
                                            BitmapFactory.decodeResource(
                                                presenter.resourceProvider?.resources, R.drawable.ic_snapp_notif
                                            )
                                        ).addAction(
                                            Notification.Action.Builder(
                                                Icon.createWithResource(
                                                    presenter.resourceProvider?.packageName,
                                                    cab.snapp.driver.common.R.drawable.ic_power_24dp
                                                ),
                                                presenter.resourceProvider?.loadString(
                                                    R.string.accept_ride_button_text
                                                ),
                                                presenter.resourceProvider?.getPendingIntentForBroadcastReceiver(
                                                    0,
                                                    Intent().apply {
                                                        // setPackage limits the broadcast to this app's
                                                        // package.
                                                        setPackage(presenter.context.packageName)
                                                        action = presenter.resourceProvider?.loadString(
                                                            R.string.accept_ride_button_text
                                                        )
                                                    },
                                                    PendingIntent.FLAG_UPDATE_CURRENT.getPendingIntentFlagForApiCodeS()
                                                )
                                            ).build()
                                        )
                                    // The open-app intent is set last, after style, icons and
                                    // action.
                                    presenter.setOpenAppIntent(notificationBuilder)
                                }
                                // When the presenter is active or an address is missing, this is
                                // never reached, and Disabled is what gets sent.
                                notificationState = NotificationState.Built(notificationBuilder)
                            } ?: run {
                            // A null builder still yields Built, carrying null, rather than
                            // Disabled.
                            notificationState = NotificationState.Built(null)
                        }
                    }
                    presenter.updateNotification(notificationState)
                }
            } else {
                // An empty list undoes what a non-empty one sets up: alerts, the attached offer
                // screen, the notification and the broadcast receiver.
                presenter.stopOfferAlerts()
                presenter.router.detachInRideOffer()
                presenter.updateNotification(NotificationState.Empty.INSTANCE)
                presenter.router.unregisterBroadcastReceiver()
            }
            Unit
        }
    }
}
