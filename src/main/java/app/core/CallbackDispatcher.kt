/*
 * Implements a one-argument function whose behaviour is fixed at construction by an integer kind,
 * with the captured target supplying either data or a receiver for that branch. Many branches act
 * as state reducers: they cast the argument to a UI state and return a copy with fields taken from
 * the target. The other branches pass the argument to a relay, holder, presenter or coroutine
 * scope on the target and return Unit. Every branch uses unchecked casts, so a kind paired with
 * the wrong target or argument type throws ClassCastException when invoked, not when constructed.
 */
package app.core

import android.content.Context
import android.location.Location
import cab.snapp.driver.App
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.CallCenterNumberEntity
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationPreviewItemEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.network.models.HttpNetworkEngine
import cab.snapp.driver.performancereport.models.entities.PerformanceEntity
import cab.snapp.driver.performancereport.units.income.IncomeInteractor
import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus
import cab.snapp.driver.ride.models.entities.ride.BaseRide
import cab.snapp.driver.ride.models.responses.UpdateBikerStatusDetailsResponse
import kotlinx.coroutines.launch

/**
 * One-argument callback whose behaviour is chosen by [kind]; [target] is the object
 * (interactor, presenter, view or captured value) the callback works on.
 */
class CallbackDispatcher(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is either a new state object or Unit. Any kind not listed, including negative
     * values and values above 28, reaches the final branch, which needs a RideRatingView target
     * and a Float argument.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The interactor's retry timer is cancelled in the same step that clears
        // waitSecondsForRetry, so no timer is left running while the returned state shows no
        // countdown.
        0 -> {
            val uiState = p1 as IbanUiState
            (target as IbanInteractor).timerJob?.cancel()
            uiState.copy(
                isManuallyAddingIban = false,
                waitSecondsForRetry = null,
            )
        }
        // The relay value is read as a pair of title (first) and url (second). When the value or
        // either member is null, that field falls back to an empty string.
        1 -> (p1 as InAppWebViewUIState).copy(url = (target as InAppWebViewInteractor).urlRelay.value?.second ?: "", title = target.urlRelay.value?.first ?: "")
        2 -> (p1 as InCallState2).copy(destinationState = target as DestinationState)
        // Choosing an audio device also hides the device list.
        3 -> (p1 as InCallState2).copy(selectedAudioDevice = target as HeadsetState, isAudioDevicesVisible = false)
        // The state is left unchanged here. The chosen headset is forwarded to the screen's
        // presenter handler as a click event.
        4 -> {
            (target as CallScreen).presenterHandler.handleEvent(UiEvent.OnSelectedAudioTypeClick(p1 as HeadsetState))
            Unit
        }
        5 -> (p1 as InRideUiState).copy(
            settings = target as UpdateBikerStatusDetailsResponse.Setting,
        )
        6 -> (p1 as InRideUiState).copy(vendorApprovalState = target as VendorApprovalState)
        // A true isApproved maps to Approved and APPROVED, and any other value maps to Rejected
        // and REJECTED. If bikerOrdersUiState is null it stays null, because the safe call skips
        // the copy.
        7 -> (p1 as InRideUiState).copy(
            vendorApprovalState = when ((target as BoxPaymentApprovalData).isApproved) {
                true -> VendorApprovalState.Approved
                else -> VendorApprovalState.Rejected
            },
            bikerOrdersUiState = (p1 as InRideUiState).bikerOrdersUiState?.copy(hybridPaymentStatus = when ((target as BoxPaymentApprovalData).isApproved) {
                true -> HybridPaymentStatus.APPROVED
                else -> HybridPaymentStatus.REJECTED
            }),
        )
        // The argument may be null, and a null argument clears the stored offer.
        8 -> {
            (target as InRideOfferDataProvider).offer = p1 as OfferEntity?
            Unit
        }
        // When the holder is empty, a new support entity is created that carries only the call
        // center number. Otherwise the existing entity is copied with just that number replaced,
        // and its other fields are kept.
        9 -> {
            (target as InRideSupportRepository).supportHolder.apply {
                val support = value
                if (support == null) {
                    accept(
                        InRideSupportEntity(
                            callCenterNumber = (p1 as CallCenterNumberEntity).callCenterNumber,
                        ),
                    )
                } else {
                    accept(
                        support.copy(callCenterNumber = (p1 as CallCenterNumberEntity).callCenterNumber),
                    )
                }
            }
            Unit
        }
        // An empty incentive list selects Empty rather than Loaded with an empty list.
        10 -> (p1 as IncentiveHistoryUiState).copy(
            incentiveListState = if ((target as IncentiveResponse).incentives.isEmpty()) {
                IncentiveListState.Empty
            } else {
                IncentiveListState.Loaded(
                    incentives = (target as IncentiveResponse).incentives,
                )
            },
        )
        // NavigateBackContinuation is started in a coroutine on the interactor's presenterScope,
        // and the callback returns at once.
        11 -> {
            (target as IncomeInteractor).presenterScope.launch { NavigateBackContinuation(target as IncomeInteractor) }
            Unit
        }
        // The target is ignored here. The application context must be the App class, or the cast
        // throws.
        12 -> (p1 as Context).applicationContext
            .let { it as App }
            .localeManager
        13 -> {
            // When shouldUpdateMap is false nothing happens, even for a null location. When it is
            // true, the location is unwrapped with !! and processed as an OnLocationRetrieved
            // event on the interactor scope.
            val location = p1 as Location?
            (target as MapLiteScreen).takeIf { it.state.value.shouldUpdateMap }
                ?.let {
                    val event = MapLiteScreen.StateEvent.OnLocationRetrieved(location!!)
                    it.interactorScope.launch {
                        MapLiteProcessJob(it, event)
                    }
                }
            Unit
        }
        // A new last location also clears the moving flag.
        14 -> (p1 as MapLiteUIState).copy(
            lastLocation = target as Location,
            isOnMovingState = false,
        )
        15 -> {
            (target as MapRepository).entityHolder.accept(p1 as MapEntity)
            Unit
        }
        16 -> {
            // Inside with, type refers to the event. The first case also requires the event to be
            // a MapMovementState that the user is moving, so any other event with type 2002 falls
            // through to else.
            with(p1 as MapEvent) {
                @Suppress("MagicNumber", "ComplexCondition")
                when {
                    type == 2002 && (p1 as? MapMovementState)?.isMovingByUser() == true -> (target as DriverMapPresenter).handleStateOnMapStartedMoving()
                    // The map is updated with the new state, the old desired-destination marker is
                    // removed, and then the location is reset from latestState.
                    type == 2012 -> (target as DriverMapPresenter).apply {
                        updateMapWithNewState()
                        removeDesiredDestinationMapMarker()
                        updateDesiredDestinationLocation(latestState.desiredDestinationCoordinates)
                    }
                    else -> Unit
                }
            }
            Unit
        }
        // Clears the optimistic and loading flags and fills every message field from the
        // notification item.
        17 -> (p1 as MessageDetailUiState).copy(
            isOptimistic = false,
            isLoading = false,
            messageTitle = (target as NotificationCenterItem).title,
            messageDescription = (target as NotificationCenterItem).description,
            deeplinkAction = (target as NotificationCenterItem).url,
            imageUrl = (target as NotificationCenterItem).imageUrl,
            isHighPriority = (target as NotificationCenterItem).highPriority,
            tags = (target as NotificationCenterItem).tags,
            date = (target as NotificationCenterItem).date,
        )
        18 -> {
            (target as MessagesScreenView).presenterHandler.handleEvent(MessageListAction.MessageItemClicked(p1 as NotificationCenterItem))
            Unit
        }
        // Only CronetState.Available selects Cronet. Null or any other state selects OkHttp. The
        // consumer is notified first, and then the engine is stored on the interceptor.
        19 -> {
            p1 as CronetState?
            val networkEngine = when (p1) {
                CronetState.Available -> HttpNetworkEngine.Cronet
                else -> HttpNetworkEngine.OkHttp
            }
            target as CronetAwareInterceptor
            target.networkEngineConsumer.accept(networkEngine)
            target.networkEngine = networkEngine
            Unit
        }
        // A known upcoming ride makes the badge both visible and enabled.
        20 -> (p1 as NextRideUiState).copy(
            badgeVisibility = true,
            isBadgeEnabled = true,
            upcomingRide = target as BaseRide,
        )
        // The Int argument is sent as the chosen cancel reason in a positive-click event.
        21 -> {
            (target as NextRideScreen).presenter.handleEvent(ScreenEvent.OnCancelReasonPositiveClick(p1 as Int))
            Unit
        }
        22 -> {
            (target as NotificationRepository).previewRelay.accept(p1 as NotificationPreviewItemEntity)
            Unit
        }
        23 -> {
            (target as PaymentEntityHolder).paymentEntitySubject.accept(p1 as UssdEntity)
            Unit
        }
        24 -> (p1 as PerformanceReportUiState).copy(
            showRatingTooltip = (target as PerformanceReportInteractor).dataProvider.hasSeenRatingTooltip(),
        )
        // shouldForceShowZeroView is true only when mileage, other income and net income are all
        // zero. For example, 0F, 0 and 0 gives true, while a net income of 1500 gives false.
        // selectedDay is null when there are no days.
        25 -> (p1 as PerformanceReportUiState).copy(
            shouldForceShowZeroView = (target as PerformanceEntity).daily.totalMileage == 0F && target.daily.totalOtherIncome == 0 && target.daily.totalNetIncome == 0,
            selectedDay = (target.daily.days.firstOrNull()),
            shouldNotifyAbandoned = false,
            averageRating = null,
            updatedAt = target.daily.updatedAt,
            isNewLearner = target.daily.newJoiner,
            totalMileage = target.daily.totalMileage,
            totalNetIncome = target.daily.totalNetIncome,
            totalCashIncome = target.daily.totalCashIncome,
            totalCreditIncome = target.daily.totalCreditIncome,
            totalOtherIncome = target.daily.totalOtherIncome,
            isForceShowZeroView = target.daily.days.firstOrNull()?.takeIf { isDateToday(it.date) }?.run {
                // isForceShowZeroView is false only when the first day is today and at least one
                // of its counters is non-zero. It is true when there are no days, when the first
                // day is not today, or when all of today's counters are zero.
                rideCount != 0 ||
                    mileage != 0F ||
                    cancelCount != 0 ||
                    acceptedCount != 0 ||
                    income.net != 0 ||
                    income.other != 0
            } != true,
        )
        // City options are read from the signup repository on every call.
        26 -> (p1 as PersonalInfoUiState).copy(
            iraqCities = (target as PersonalInfoInteractor).dataProvider.signupRepository.cities,
        )
        27 -> {
            // The target is a pair of profile and config flow. The flow's current value must be a
            // ProfileConfigEntity, and a null profile gives a null userProfile.
            val (userProfile, config) = (target as Pair<*, *>)
            (p1 as PetrolUiState).copy(
                uiState = (config as ReadOnlyStateFlow<*>).value as ProfileConfigEntity,
                userProfile = (userProfile as ProfileEntity?)?.profile,
            )
        }
        // Copies the message and both income figures from the post-ride data.
        28 -> (p1 as PostRideRatingState).copy(
            message = (target as PostRideData).message,
            income = target.income,
            todayIncome = target.todayIncome,
        )
        else -> {
            (target as RideRatingView).presenterHandler.handleEvent(ScreenEvent2.UpdateRatingReason(p1 as Float))
            Unit
        }
    }
}
