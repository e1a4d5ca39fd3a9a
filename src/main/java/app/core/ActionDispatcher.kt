/*
 * Packs many small callbacks into one Function1, each picked by an integer kind and bound to one
 * captured receiver. A caller builds the object with a receiver and a kind, then invoke casts its
 * argument and the receiver to the types that kind expects. Some kinds push the argument into a
 * relay on the receiver, some wrap it in an event and hand it to the receiver's presenterHandler,
 * and others return a copy of a UI state with fields filled from the receiver. The class holds
 * only its two constructor values, so it keeps no state between calls.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.CreateTicketResponse
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategoryResponse
import cab.snapp.driver.models.dataAccessLayer.entities.TicketEntity
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.CallCenterNumberEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.models.dataAccessLayer.entities.status.StatusEntity
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem
import cab.snapp.driver.ridehistory.units.rideDetails.api.RideDetailsActions
import cab.snapp.driver.shift.R
import kotlinx.coroutines.launch

// One callback object whose behaviour is chosen by `kind`; `receiver` is the captured owner or value.
class ActionDispatcher(
    val receiver: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds that only act on the receiver return Unit, while the copy kinds return a new state
     * built from the state passed in as p1. A kind paired with the wrong receiver or argument type
     * fails at its first cast with a ClassCastException, so whoever creates the object must match
     * kind and receiver.
     */
    override fun invoke(
        p1: Any?,
    ): Any? {
        return when (kind) {
            // Relay kinds 0, 2 and 11 share one shape: the argument is pushed unchanged into a
            // relay owned by the receiver.
            0 -> {
                val entity = (p1 as ProfileEntity)
                val relay = (receiver as ProfileRepository).profileSubject
                relay.accept(entity)
                Unit
            }
            // Here the receiver is the value itself, not an owner, and it replaces one field of
            // the state copy; kinds 9, 15, 17, 19, 23 and 25 follow the same shape.
            1 -> {
                val it = (p1 as RatingReportUIState)
                val copied = it.copy(fillRatingDistribution = (receiver as RatingDistributes))
                copied
            }
            2 -> {
                val entity = (p1 as RestrictedAppsEntity)
                val relay = (receiver as RestrictedAppsManager).restrictedAppsEntity
                relay.accept(entity)
                Unit
            }
            // Event kinds 3, 6, 7, 13, 14, 20, 21, 22, 24, 26 and 27 wrap the argument in an event
            // or action and pass it to the receiver's presenterHandler; only the wrapper type
            // differs between them.
            3 -> {
                val message = (p1 as String)
                val event = RestrictedAppsEvent.ShowMessage(message)
                val handler = (receiver as RideChatScreenView).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            4 -> {
                val it = (p1 as RideDetailsUiState)
                // rideHistoryInfo is read when invoke runs, not when the object is built, so the
                // copy carries whatever the state flow holds at that moment; the cast requires
                // that value to be non-null.
                val stateFlow = (receiver as RideHistoryDetailsComposables).rideHistoryInfo
                val value = stateFlow.value
                val rideInfo = (value as RideHistoryInfo)
                val copied = it.copy(rideHistoryInfo = rideInfo)
                copied
            }
            5 -> {
                val action = (p1 as RideDetailsActions?)
                // Only BACK detaches the ride details, and the receiver's router must be a
                // RideHistoryRouter; null and every other action are ignored.
                when (action) {
                    RideDetailsActions.BACK -> {
                        val router = (receiver as RideHistoryInteractor2).router
                        val rideRouter = (router as RideHistoryRouter)
                        rideRouter.detachRideDetails()
                    }
                    else -> {}
                }
                Unit
            }
            6 -> {
                val rideInfo = (p1 as RideHistoryInfo)
                val event = RideHistoryUiEvent.OnRideItemClicked(rideInfo)
                val handler = (receiver as RideHistoryView).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            7 -> {
                val entity = (p1 as DynamicEndpointEntity)
                val event = RootEvent.OnDynamicEndpoint(entity)
                val handler = (receiver as RootComposeHost).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            8 -> {
                val it = (p1 as ShiftMainUiState)
                // Both date-picker days come from the presenter's current uiState, not from the
                // argument; the formatted text is then stored on the argument's copy.
                val value = (receiver as ShiftMainPresenter).uiState.value
                val state = (value as ShiftMainUiState)
                val datePickerStartDay = state.datePickerStartDay
                val value2 = receiver.uiState.value
                val state2 = (value2 as ShiftMainUiState)
                val datePickerEndDay = state2.datePickerEndDay
                val range = getFormattedDateRange(datePickerStartDay, datePickerEndDay)
                val sb = StringBuilder()
                // With start day 3 and month M, end day 10, month N, year Y and until text U, the
                // result is "3 M U 10 N Y"; with no start day it is " U 10 N Y" with a leading
                // space, and with neither day it is empty.
                if (range.startDay != null) {
                    val day = range.startDay
                    val month = range.startMonthName
                    sb.append("$day $month")
                }
                // The year is added only after the end date, and only when an end day exists.
                if (range.endDay != null) {
                    val resourceProvider = receiver.resourceProvider
                    val string = resourceProvider?.loadString(R.string.shift_time_until)
                    val untilString = string
                    val endDay = range.endDay
                    val endMonth = range.endMonthName
                    val endYear = range.endYear
                    sb.append(" $untilString $endDay $endMonth $endYear")
                }
                val endString = sb.toString()
                val copied = it.copy(formattedDateRange = endString)
                copied
            }
            9 -> {
                val it = (p1 as ShiftMainUiState)
                val copied = it.copy(selectedTab = (receiver as ShiftTab))
                copied
            }
            10 -> {
                val it = (p1 as SignupConfirmUiState)
                // The presenter's dataProvider must be a SignupDataProvider; the repository's
                // signupMap, as read at call time, is placed into the state.
                val signupRepository = ((receiver as SignupSelfieUploadPresenter).dataProvider as SignupDataProvider).signupRepository
                val map = signupRepository.signupMap
                val copied = it.copy(signupMap = map)
                copied
            }
            11 -> {
                val entity = (p1 as StatusEntity)
                val relay = (receiver as DriverStatusManager).statusRelay
                relay.accept(entity)
                Unit
            }
            12 -> {
                val it = (p1 as SupportActiveTicketUiState)
                // The error text comes from the support module's resources; with no
                // resourceProvider, errorMessage becomes null.
                val resourceProvider = (receiver as SupportActiveTicketInteractor).resourceProvider
                val string = resourceProvider?.loadString(cab.snapp.driver.support.R.string.error)
                val copied = it.copy(errorMessage = string)
                copied
            }
            13 -> {
                val supportTicketItem = (p1 as SupportTicketItem)
                val event = TicketItemEvent.OnActiveTicketItemClicked(supportTicketItem)
                val handler = (receiver as SupportTicketingScreen).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            14 -> {
                val supportTicketItem = (p1 as SupportTicketItem)
                val action = SupportClosedTicketAction.OnClosedTicketItemClicked(supportTicketItem)
                val handler = (receiver as SupportClosedTicketPresenter).presenterHandler
                handler.handleEvent(action)
                Unit
            }
            15 -> {
                val it = (p1 as SupportUiState)
                val copied = it.copy(updateBannerData = (receiver as SupportBanner))
                copied
            }
            16 -> {
                val it = (p1 as SupportUiState)
                val dataProvider = (receiver as SupportInteractor).dataProvider as SupportDataProvider
                // Search availability is read from the data provider each time this kind runs.
                val onEnabled = dataProvider.isSearchSubcategoryEnabled
                val copied = it.copy(onSetSearchAvailability = onEnabled)
                copied
            }
            17 -> {
                val it = (p1 as SupportUiState)
                // Categories and FAQs are both taken from the captured support entity in a single
                // copy.
                val supportEntity = (receiver as SupportEntity)
                val categories = supportEntity.categories
                val faqs = supportEntity.faqs
                val copied = it.copy(categories = categories, faqs = faqs)
                copied
            }
            18 -> {
                val input = (p1 as RideDetailsInput)
                (receiver as RouterFragment).rideId = input.rideId
                Unit
            }
            19 -> {
                val it = (p1 as SupportRideDetailsUiState)
                val copied = it.copy(rideHistoryInfo = (receiver as RideHistoryInfo))
                copied
            }
            20 -> {
                val visibility = (p1 as Boolean)
                val event = ScreenEffect.ShowErrorToast(visibility)
                val handler = (receiver as RideDetailsScreen).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            21 -> {
                val info = (p1 as RideHistoryInfo)
                val event = RideHistoryListEvent.OnRideItemClicked(info)
                val handler = (receiver as SupportTicketScreen).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            22 -> {
                val rideInfo = (p1 as RideHistoryInfo)
                val action = RideHistoryAction.OnRideItemClicked(rideInfo)
                val handler = (receiver as SupportRideHistoryView).presenterHandler
                handler.handleEvent(action)
                Unit
            }
            23 -> {
                val it = (p1 as SupportSearchCategoryUiState)
                val subCategories = (receiver as SupportSubcategoryResponse).subCategories
                val copied = it.copy(subCategories = subCategories)
                copied
            }
            24 -> {
                val data = (p1 as SupportSubcategory)
                val event = SupportSubcategoryIntent.SubcategoryItemSelected(data)
                val handler = (receiver as SupportSubcategoryScreen).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            25 -> {
                val it = (p1 as SupportSubmitTicketUiState)
                val time = (receiver as CreateTicketResponse).time
                val copied = it.copy(ticketingTTLErrorTime = time)
                copied
            }
            26 -> {
                val text = (p1 as String)
                val event = EditVehicleInfoViewEvent.OnDescriptionChange(text)
                val handler = (receiver as SubmitTicketScreenHost).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            27 -> {
                val it = (p1 as Transaction)
                val event = SupportTransactionHistoryEvent.OnTransactionItemClicked(it)
                val handler = (receiver as SupportTransactionHistoryView).presenterHandler
                handler.handleEvent(event)
                Unit
            }
            28 -> {
                val it = (p1 as CallCenterNumberEntity)
                val repository = (receiver as TicketRepository)
                val flow = repository.ticketFlow
                // The emitter is chosen by whether the ticket flow already has a value. With none,
                // TicketEntityEmitter gets only the call-center entity; otherwise
                // UpdatedTicketEntityEmitter also gets the last ticket. Both run as coroutines in
                // the repository's scope, so invoke returns before they finish.
                val lastUpdate: TicketEntity? = lastValue(flow)
                if (lastUpdate == null) {
                    val block = TicketEntityEmitter(repository, it, null)
                    val scope = repository.scope
                    scope.launch(block = block)
                } else {
                    val block2 = UpdatedTicketEntityEmitter(repository, lastUpdate, it, null)
                    val scope2 = repository.scope
                    scope2.launch(block = block2)
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here. A null argument is ignored; otherwise the
                // presenter's top-up state is updated through TopUpStateUpdater.
                val it = (p1 as CreditEntity?)
                if (it != null) {
                    val state = (receiver as TopUpPresenter).state
                    state.update(TopUpStateUpdater(it, 0))
                }
                Unit
            }
        }
    }
}
