/*
 * Bundles many small function bodies into one function object that picks a body by the integer
 * kind and reads two captured values. Most bodies take a UI state as the argument and return a
 * data-class copy with fields taken from the captured values, so the object can act as a state
 * reducer. Other bodies add rows to a Compose lazy list or perform side effects such as closing a
 * dialog, removing an offer or firing a callback, and then return Unit. The Ref holders used by
 * kinds 15, 21 and 28 are read when the object is invoked, not when it is built, so values written
 * between construction and invocation are seen.
 */
package app.core

import android.text.format.DateUtils

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import cab.snapp.call.units.inCall.arch.RideAddressState
import cab.snapp.driver.financial.units.financial.contract.FinancialUiState
import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ride.OrderReachPoint
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture
import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.offer.HybridPaymentStatus

import java.util.Date

import kotlin.jvm.internal.Ref

import okhttp3.OkHttpClient

/**
 * Runs one of several captured lambda bodies, selected by [kind], on the given argument.
 */
class CaptureLambda(
    val kind: Int,
    val capturedA: Any?,
    val capturedB: Any?,
) : (Any?) -> Any? {
    /**
     * Returns either a new state copy or Unit, depending on the branch; every branch casts the
     * argument and captured values first, so a caller that pairs a kind with the wrong types gets
     * a cast exception before any state is built or any side effect runs.
     */
    override fun invoke(arg: Any?): Any? {
        // Any kind not matched from 0 to 28, negative values included, falls into the else branch,
        // which expects a ShiftMainUiState.
        when (kind) {
            // Attaches the captured authenticator to the captured client builder through the scope
            // passed in; nothing is returned from this branch, so the call ends with Unit.
            0 -> {
                (arg as NetworkConfigScope).attachAuthenticatorTo(
                    capturedA as OkHttpClient.Builder,
                    capturedB as BalyNetworkTokenAuthenticator,
                )
            }
            1 -> {
                // The bare casts act as smart casts, so the lines below can use the list scope,
                // paging items and screen type without further casting.
                arg as LazyListScope
                capturedA as LazyPagingItems<*>
                capturedB as FinancialUiState.BikerFinancialScreenType
                // A single header item goes first, then one row per paged item; the row count is
                // read from itemCount at this moment, and indexing with get lets the paging
                // library see which positions are shown so it can load more.
                arg.item(content = FinancialOperationsComposables.lambda_1)
                arg.items(count = capturedA.itemCount) { index ->
                    TransactionItem(
                        transactionItem = capturedA[index],
                        screenType = capturedB,
                    )
                }
            }
            2 -> {
                arg as DebitCardUiState
                capturedA as String
                capturedB as SnackbarStyles
                // Stores the message and its snackbar style together as one Pair in messageError.
                return arg.copy(messageError = capturedA to capturedB)
            }
            3 -> {
                arg as DocumentUploaderUiState
                capturedA as DocumentUploaderPresenter
                capturedB as EditDocumentInfoEntity?

                val cardFrontImageSource = capturedA.buildImageSource(capturedB?.payload?.cardFrontImageURL)
                val cardBackImageSource = capturedA.buildImageSource(capturedB?.payload?.cardBackImageURL)
                val drivingLicenceImageSource = capturedA.buildImageSource(capturedB?.payload?.drivingLicenceImageURL)
                val insuranceCardImageSource = capturedA.buildImageSource(capturedB?.payload?.insuranceCardImageURI)

                // Each review note is looked up by the server field key of its image, so the
                // back-card note comes from the card back key, and so on.
                val backCardDescriptionError = DocumentUploaderPresenter.findNoteForField(capturedB, "card_back_img_uri")
                val frontCardDescriptionError = DocumentUploaderPresenter.findNoteForField(capturedB, "card_front_img_uri")
                val insuranceCardDescriptionError = DocumentUploaderPresenter.findNoteForField(capturedB, "insurance_card_img_uri")
                val drivingLicenceDescriptionError = DocumentUploaderPresenter.findNoteForField(capturedB, "driving_licence_img_uri")

                // Only the front, insurance and driving-licence loading flags are set here, each
                // from hasRejectionReason on that image's URL and the entity status.
                return arg.copy(
                    cardFrontImageSource = cardFrontImageSource,
                    cardBackImageSource = cardBackImageSource,
                    drivingLicenceImageSource = drivingLicenceImageSource,
                    insuranceCardImageSource = insuranceCardImageSource,
                    backCardDescriptionError = backCardDescriptionError,
                    frontCardDescriptionError = frontCardDescriptionError,
                    drivingLicenceDescriptionError = drivingLicenceDescriptionError,
                    insuranceCardDescriptionError = insuranceCardDescriptionError,
                    isFrontCardImageLoading = DocumentUploaderPresenter.hasRejectionReason(capturedB?.payload?.cardFrontImageURL, capturedB?.status),
                    isInsuranceCardImageLoading = DocumentUploaderPresenter.hasRejectionReason(capturedB?.payload?.insuranceCardImageURI, capturedB?.status),
                    isDrivingLicenceImageLoading = DocumentUploaderPresenter.hasRejectionReason(capturedB?.payload?.drivingLicenceImageURL, capturedB?.status),
                )
            }
            4 -> {
                arg as EditCarSpecsUiState
                capturedA as EditCarSpecsInteractor
                capturedB as Pair<ProfileConfigEntity, EditVehicleInfoEntity>
                // The interactor builds the whole new state from the profile config and vehicle
                // info in the captured pair, receiving the current state as its last argument.
                return capturedA.buildState(capturedB.first, capturedB.second, arg)
            }
            // Records the capture type and puts the captured URI only into the image slot that
            // matches that type.
            5 -> {
                arg as EditCarSpecsUiState
                capturedA as TypeOfImageCapture?
                capturedB as String?
                return arg.copy(
                    typeOfImageCapture = capturedA,
                    imageResourceFront = if (capturedA == TypeOfImageCapture.VEHICLE_CARD_FRONT_IMAGE) {
                        // For example, a VEHICLE_CARD_FRONT_IMAGE capture with a URI string sets
                        // the front image to a UriSource of it, while the back image keeps its old
                        // value.
                        ImageSource.UriSource(capturedB)
                    } else {
                        arg.imageResourceFront
                    },
                    imageResourceBack = if (capturedA == TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE) {
                        // A null or any other capture type leaves both image slots as they were
                        // and only updates typeOfImageCapture.
                        ImageSource.UriSource(capturedB)
                    } else {
                        arg.imageResourceBack
                    },

                    )
            }
            // Clears both image loading flags and fills the snackbar with the message and an error
            // status; the status is present only when the throwable is a DataLayerError, otherwise
            // it is null.
            6 -> {
                arg as EditCarSpecsUiState
                capturedB as Throwable?
                capturedA as String?
                return arg.copy(
                    isBackImageLoading = false,
                    isFrontImageLoading = false,
                    snackbarState = Pair(capturedA, (capturedB as? DataLayerError)?.errorStatus),
                )
            }
            7 -> {
                arg as InCallState
                capturedA as List<HeadsetState>
                capturedB as InCallPresenter
                // Opens the device dialog; indexOf returns -1 when the presenter's selected device
                // is absent from the list or null.
                return arg.copy(
                    isHeadsetDevicesDialogVisible = true,
                    headsetDevices = capturedA,
                    headsetDevicesSelectedIndex = capturedA.indexOf(capturedB.audioDeviceManager.selectedDevice),
                )
            }
            8 -> {
                arg as InCallState
                // Stores the chosen device and recomputes its index in the new device list, so the
                // index stays consistent with the list it points into.
                val selectedDevice = capturedB as HeadsetState
                return arg.copy(
                    headsetState = selectedDevice,
                    headsetDevices = capturedA as List<HeadsetState>,
                    headsetDevicesSelectedIndex = (capturedA as List<HeadsetState>).indexOf(selectedDevice),
                )
            }
            9 -> {
                arg as InCallState
                capturedA as InCallPresenter
                // Builds a snapshot from the presenter: caller name, recording text, mute flag and
                // the selected device, or Disconnected when none is selected; the control state is
                // Dialing only when the call is in the Dialing state, and Active in every other
                // state.
                return arg.copy(
                    bikerCallerId = capturedA.dataProvider.passenger.passengerName,
                    recordingText = capturedB as String?,
                    callControlState = if (capturedA.dakal.get().currentState == DakalCallState.Dialing) {
                        CallControlState.Dialing
                    } else {
                        CallControlState.Active
                    },
                    isMicMuted = capturedA.dakal.get().mediaController.isLocalMuted,
                    headsetState = capturedA.audioDeviceManager.selectedDevice ?: HeadsetState.Disconnected,
                    headsetDevicesSelectedIndex = capturedA.audioDeviceManager.availableDevices.indexOf(
                        capturedA.audioDeviceManager.selectedDevice,
                    ),
                )
            }
            10 -> {
                arg as InCallState
                capturedB as InCallPresenter

                // A null resource id, or a null resource provider, leaves recordingText null.
                val stringRes = capturedA as Int?
                val string = stringRes?.let { capturedB.resourceProvider?.loadString(it) }
                return arg.copy(
                    recordingText = string,
                )
            }
            11 -> {
                arg as InCallState
                capturedA as DakalCallState.InCall
                capturedB as InCallPresenter
                // Clears the recording text and formats the call duration in seconds, so 75
                // becomes "01:15"; the control state follows the same Dialing-or-Active rule as
                // kind 9.
                return arg.copy(
                    recordingText = null,
                    tripTime = DateUtils.formatElapsedTime(capturedA.duration),
                    callControlState = if (capturedB.dakal.get().currentState == DakalCallState.Dialing) {
                        CallControlState.Dialing
                    } else {
                        CallControlState.Active
                    },
                )
            }
            12 -> {
                arg as InCallState
                capturedA as InCallPresenter
                val selectedDevice = capturedB as HeadsetState
                // toList takes a separate snapshot of the available devices, so later changes to
                // the manager's collection do not alter the stored state.
                return arg.copy(
                    headsetState = selectedDevice,
                    headsetDevices = capturedA.audioDeviceManager.availableDevices.toList(),
                )
            }
            13 -> {
                arg as InCallState
                capturedA as String
                capturedB as RideAddressState
                // Replaces the address text and its ride address state together.
                return arg.copy(
                    address = capturedA,
                    rideAddressState = capturedB,
                )
            }
            14 -> {
                arg as InRideUiState
                capturedA as BikerOfferEntity
                capturedB as InRideInteractor

                // A missing offerData, a null status or any other status maps to None.
                val vendorApprovalState = when (capturedA.offerData?.hybridPaymentStatus) {
                    HybridPaymentStatus.DRAFT -> VendorApprovalState.Draft
                    HybridPaymentStatus.PAID -> VendorApprovalState.Paid
                    HybridPaymentStatus.PAYMENT_PENDING -> VendorApprovalState.PaymentPending
                    else -> VendorApprovalState.None
                }

                // Only the first pickup becomes the current point; an empty pickup list gives
                // null, and a missing phone, name or stop list gives empty strings or 0.
                return arg.copy(
                    bikerOrdersUiState = BikerOrdersUiState(
                        price = capturedA.offerPrice,
                        currentRidePoint = capturedA.pickups.getOrNull(0)?.let { pickup ->
                            OrderReachPoint(
                                id = pickup.id,
                                address = pickup.location?.let { capturedB.toFormattedAddress(it) },
                                phone = pickup.contact?.phone ?: "",
                                itemsCount = pickup.stopDetails?.size ?: (
                                    0
                                ),
                                customerName = pickup.contact?.name ?: "",
                                type = runCatching {
                                    // A missing or unknown type name makes valueOf throw, and
                                    // runCatching turns that into PICKUP.
                                    OrderReachPoint.Type.valueOf(pickup.type?.name ?: "")
                                }.getOrElse {
                                    OrderReachPoint.Type.PICKUP
                                },
                            )
                        },
                        ridePointList = capturedB.toOrderReachPoints(capturedA.dropOffs),
                        orderNumber = capturedA.id,
                        configPaymentValue = capturedA.offerData?.hybridPaymentValue,
                        hybridPaymentStatus = capturedA.offerData?.hybridPaymentStatus ?: HybridPaymentStatus.DRAFT,
                        dropPointsConfigPaymentValue = capturedA.dropOffs.mapNotNull {
                            // Drop-offs without a configured payment value are skipped, so this
                            // list can be shorter than dropOffs.
                            it.config?.paymentValue
                        },
                        currentTerminal = capturedA.offerData?.currentTerminal,
                        tempRidePoints = capturedA.offerData?.stops?.let {
                            // Stays null, not empty, when offerData or its stops are missing.
                            capturedB.toOrderReachPoints(it)
                        },
                    ),
                    showRouteInMapButton = true,
                    vendorApprovalState = vendorApprovalState,
                )
            }
            15 -> {
                arg as InRideUiState
                // The net-income failure flag and the price are read from the Ref holders at
                // invoke time.
                capturedA as Ref.BooleanRef
                capturedB as Ref.ObjectRef<*>
                return arg.copy(
                    isNetIncomeFailed = capturedA.element,
                    inRidePrice = capturedB.element as String?,
                )
            }
            16 -> {
                arg as InRideOfferUiState
                capturedA as InRideOfferPresenter
                capturedB as DataLayerError
                return arg.copy(
                    errorMessage = when (capturedB.errorStatus) {
                        // Each listed error status gets its own string resource; any other status,
                        // including a null one, uses the general failure message.
                        1007 -> R.string.accepting_ride_failed_accepted_before
                        1008 -> R.string.accepting_ride_failed_by_user
                        1047 -> R.string.error_accept_ride_same_number
                        else -> R.string.accepting_ride_failed_new
                    },
                )
            }
            // Incentives with no remaining time are ignored. Pending ones with 30 and 50 left give
            // 30 + 20 = 50; with none pending, active ones with 40 and 90 left give 90; with
            // neither, the delay is 0.
            17 -> {
                arg as IncentiveUiState
                capturedA as IncentiveResponse
                capturedB as IncentiveInteractor

                // Pending incentives: shortest remaining time plus 20; otherwise the longest active one, else 0.
                return arg.copy(
                    incentivesState = if (capturedA.incentives.isEmpty()) IncentivesState.Empty else IncentivesState.Loaded(capturedA.incentives),
                    updateManagerCheckDelay = capturedA.incentives.filter { it.remainingTime > 0 && it.isPending }.minOfOrNull { it.remainingTime }?.plus(20)
                        ?: (
                            capturedA.incentives.filter { it.remainingTime > 0 && it.isActive }
                                .maxOfOrNull { it.remainingTime } ?: 0L
                            ),
                )
            }
            18 -> {
                // The argument is the chosen locale index; the dialog flag is cleared before the
                // event goes to the screen's handler.
                val localeIndex = arg as Int
                capturedA as SignupScreen
                val showLocaleDialog = capturedB as MutableState<Boolean>
                showLocaleDialog.value = false
                capturedA.eventHandler.handleEvent(SignupEvent.LocaleChanged(localeIndex))
            }
            19 -> {
                arg as LazyListScope
                capturedA as List<ChatMessageEntity>
                // One header item, then one row per chat message; the user info may be null and is
                // passed through unchanged.
                arg.item(content = RideChatComposables.lambda_2)
                val userInfo = capturedB as UserInfo?
                arg.items(count = capturedA.size) { index ->
                    MessageListItem(
                        message = capturedA[index],
                        userInfo = userInfo,
                    )
                }
            }
            20 -> {
                arg as OtpUiState
                capturedA as String?
                capturedB as OtpInteractor
                // The captured message wins; when it is null, the generic error string is used,
                // and it becomes empty if there is no resource provider. Resend is enabled and the
                // phone-call flag is cleared in either case.
                return arg.copy(
                    isResendAvailable = true,
                    errorMessage = capturedA ?: capturedB.resourceProvider?.loadString(cab.snapp.driver.auth.R.string.error).orEmpty(),
                    isPhoneCalled = false,
                )
            }
            21 -> {
                arg as OfferUiState
                capturedA as Ref.BooleanRef
                capturedB as Ref.BooleanRef
                // Both button flags come from the Ref holders as they are when this runs.
                return arg.copy(
                    showEndButton = capturedA.element,
                    showStartButton = capturedB.element,
                )
            }
            22 -> {
                // The argument is ignored; the captured offer must not be null, because the !!
                // throws before removeOffer is called.
                arg as Long?
                capturedA as OfferRepository
                capturedA.removeOffer((capturedB as BikerOfferEntity?)!!)
            }
            23 -> {
                val text = arg as String
                val rememberText = capturedA as MutableState<String>
                capturedB as DateDialogField
                // The same converted text goes into both the remembered Compose state and the
                // dialog field, so the two stay in step.
                rememberText.value = text.convertToArabicNumber()
                capturedB.value = text.convertToArabicNumber()
            }
            24 -> {
                arg as LazyListScope
                capturedB as PredefinedMessageClickHandler
                capturedA as List<PredefinedMessageEntity>
                // Unlike kinds 1 and 19, no header item is added; each row gets the shared click
                // handler.
                arg.items(count = capturedA.size) { index ->
                    PredefinedMessageItemContent(
                        message = capturedA[index],
                        onMessageClicked = capturedB,
                    )
                }
            }
            25 -> {
                arg as RatingUiState
                capturedA as RatingReasonsResponse
                capturedB as RatingInteractor
                // Clears loading, maps both reason lists in their original order, and takes the
                // star rating and ride id from the interactor's ride rating data.
                return arg.copy(
                    isLoading = false,
                    positiveRatings = capturedA.positives.map {
                        it.toRatingReason()
                    },
                    negativeRatings = capturedA.negatives.map {
                        it.toRatingReason()
                    },
                    stars = capturedB.dataProvider.rideRatingData.rate,
                    ratingId = capturedB.dataProvider.rideRatingData.rideId,
                )
            }
            26 -> {
                arg as RootUiState
                capturedA as RootInteractor
                capturedB as UiMode
                // copy gives a new endpoints object with only uiMode replaced, so the manager's
                // default is left unchanged.
                return arg.copy(
                    showChangeModeBalloon = true,
                    dynamicEndpoints = capturedA.dynamicEndpointsManager.default.copy(
                        uiMode = capturedB,
                    ),
                )
            }
            27 -> {
                arg as CountdownState
                capturedA as ShiftCoreInteractor
                capturedB as ShiftItemResponseModel
                // Idle ends the shift timer when the shift is FINISHED or the biker is available;
                // Started shows an error only when the biker is unavailable, with an empty message
                // if there is no resource provider; NotStarted and Expired do nothing.
                when (arg) {
                    is CountdownState.Idle -> {
                        if (capturedB.status == ShiftStatusEnum.FINISHED) {
                            capturedA.handleShiftTimerEnd()
                        } else if (capturedA.dataProvider.isBikerAvailable) {
                            capturedA.handleShiftTimerEnd()
                        }
                    }
                    is CountdownState.NotStarted -> {}
                    is CountdownState.Started -> {
                        if (!capturedA.dataProvider.isBikerAvailable) {
                            capturedA.showError(
                                10083,
                                capturedA.resourceProvider
                                    ?.loadString(cab.snapp.driver.shift.R.string.shift_should_be_started)
                                    .orEmpty(),
                            )
                        }
                    }
                    is CountdownState.Expired -> {}
                }
            }
            // Returns whatever updateTimerState returns, which is Unit.
            28 -> return updateTimerState(arg)
            else -> {
                arg as ShiftMainUiState
                // Sets both shift event dates from the captured values; either one may be null.
                return arg.copy(
                    shiftStartEventDate = capturedA as Date?,
                    shiftEndEventDate = capturedB as Date?,
                )
            }
        }
        // Reached by every branch that ends without its own return.
        return Unit
    }

    /**
     * capturedA holds the last state that was passed on, shared across invocations, and capturedB
     * is the listener that gets new states.
     */
    private fun updateTimerState(arg: Any?) {
        arg as CountdownState
        val currentTimerState = capturedA as Ref.ObjectRef<CountdownState>
        capturedB as (newState: CountdownState) -> Unit
        // Only notify when the kind of timer state changes.
        if (arg::class.java != currentTimerState.element::class.java) {
            // For example, Started followed by another Started is dropped, while Started followed
            // by Expired is forwarded. The listener runs before the holder is updated, so during
            // the callback the holder still has the previous state.
            capturedB.invoke(arg)
            currentTimerState.element = arg
        }
    }
}
