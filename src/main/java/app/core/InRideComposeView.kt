/*
 * Draws the in-ride screen in Compose and keeps the ride map in step with presenter state. View
 * collects the presenter's UI state, turns its callbacks into click handlers, and hosts the
 * navigator containers, the geofencing sheet and the snackbars. Two effects drive the map: one
 * reads InRideMapState events from flowPresenter and switches between following the driver and
 * showing the route, and the other turns user map gestures into Loading events. The last driver
 * position, the bearing and the followDriver and shouldZoomToRoute flags are shared between these
 * handlers. Because of this, Shown and Hidden draw nothing until an UpdateMap has stored a
 * position.
 */
package app.core

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.arch2.android.navigation.compose.AnimateType
import cab.snapp.driver.models.dataAccessLayer.entities.ride.OrderReachPoint
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.units.inride.models.RideState
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Serves as the screen presenter and the map presenter at once, and returns itself as its own
 * composeViewConstructor. The map helpers below run as extensions on BaseMapPresenter, so
 * unqualified calls such as setMapPadding or removeMarker go to the map module.
 */
@Suppress("TooManyFunctions", "LongParameterList", "CognitiveComplexMethod")
class InRideComposeView(
  override val navigatorContainer: NavigatorContainer,
  private val presenterHandler: StatefulPresenter<InRideUiState, RideUiEvent>
) : InRideInteractor.Presenter, InRideInteractor.Presenter.MapPresenter, ComposeViewConstructor {
  override val composeViewConstructor = this
  /**
   * A MutableSharedFlow created with default arguments has no replay and no buffer. emit suspends
   * until the collector in View has taken the value, and a value emitted while nothing is
   * collecting is dropped.
   */
  override val flowPresenter: MutableSharedFlow<InRideMapState> = MutableSharedFlow()

  /**
   * Stays null until an UpdateMap arrives with non-null terminals. While it is null,
   * updateLocationDriverOnMap and refreshRoute return without drawing anything.
   */
  private var driverLatitude: Double? = null
  private var driverLongitude: Double? = null
  private var bearing: Float = 0f
  /**
   * When true, updateMap only moves the camera to the driver. When false, it redraws the route
   * markers. Hidden sets it, and Loading, Idle and Shown clear it.
   */
  private var followDriver = false
  /**
   * Set by Shown and cleared by Loading, which a user pan emits. After the driver moves the map by
   * hand, later route redraws stop reframing the camera.
   */
  private var shouldZoomToRoute = false
  /**
   * Goes straight into the padding calls as pixels, without the dp conversion the other paddings
   * get. No line here assigns it besides its initializer.
   */
  private var topPadding = 0
  /**
   * Recomputed on every composition from the configuration's dp height, rounded to whole pixels.
   * Only the Mapbox branch of updateRouteMarkers reads it.
   */
  private var screenHeightPx: Int = 0

  @Composable
  override fun View() {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops reading state in the background.
    val presenterState by presenterHandler.uiState.collectAsStateWithLifecycle()
    val view = LocalView.current
    val context = view.context
    // Requires the view's context to be the Activity itself. A wrapped context would make this
    // cast throw.
    val activity = context as Activity
    val window = activity.window

    screenHeightPx = LocalConfiguration.current.screenHeightDp.dp.sizeRoundPx()
    val orderUiState = presenterState.bikerOrdersUiState
    // Caches the terminal list so that clearMapMarkers, which onDetach calls outside composition,
    // knows how many destination tags to remove.
    terminals = orderUiState?.allTerminals?: emptyList()
    // The key is a val, so this effect starts once each time the screen enters composition.
    // presenterState is a delegated State read, so each event sees the latest UI state without
    // restarting the effect.
    LaunchedEffect(flowPresenter) {
      flowPresenter.collect {
        when (it) {
          is InRideMapState.Shown -> refreshRoute(presenterState, context)
          is InRideMapState.Hidden -> {
            // Entering follow mode: the cached driver marker is redrawn and the camera centers on
            // it right away.
            followDriver = true
            mapModule?.updateLocationDriverOnMap()
          }
          is InRideMapState.Loading -> {
            // Sent when the user drags the map. Stopping both follow and route zoom leaves the
            // camera where the user put it.
            followDriver = false
            shouldZoomToRoute = false
          }
          is InRideMapState.UpdateMap -> mapModule?.updateMap(
            it,
            presenterState.rideState,
            presenterState.bikerOrdersUiState?.currentTerminal?: 1,
            presenterState.bikerOrdersUiState?.allTerminals,
            context
          )
          is InRideMapState.Cleared -> mapModule?.clearMapMarkers()
          is InRideMapState.Idle -> {
            // Idle only stops following. It keeps shouldZoomToRoute, so the next route redraw can
            // still reframe the camera.
            followDriver = false
          }
        }
      }
    }
    // The keys are read at composition time. mapModule is a plain field rather than Compose state,
    // so a newly assigned module is picked up only when the screen recomposes.
    LaunchedEffect(mapModule, flowPresenter) {
      runCatching {
        mapModule?.eventsObservable?.asFlow()?.collect {
          // map movement event
          if (it.type == 2002) {
            val movementState = it as? MapMovementState
            if (movementState?.isMovingByUser == true) {
              // Only gestures that the map reports as user-driven emit Loading, so camera moves
              // made by this class do not switch off route zoom.
              flowPresenter.emit(InRideMapState.Loading)
            }
          }
        }
      }.onFailure {
        // Cancellation is rethrown so the effect still stops when it leaves composition. Any other
        // error is logged as non-fatal. runCatching wraps the whole collect, so after such an
        // error this effect no longer reacts to gestures.
        if (it is CancellationException) throw it
        CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(CrashlyticsLevel.ERROR, it)
      }
    }
    // Each handler is wrapped in remember keyed on presenterHandler, so the lambda keeps the same
    // identity across recompositions. The one exception is the calendar-copy handler, which is
    // created anew on every composition.
    InRideScreenUnit(
      state = presenterState,
      onShowCallRider = remember(presenterHandler) { ::onShowCallRider.toNoThrowClickHandler() },
      onShowVasBottomSheet = remember(presenterHandler) { ::onVasBottomSheetClick.toNoThrowClickHandler() },
      onDeliverOrder = remember(presenterHandler) { ::onDeliverOrderClicked.toClickHandler() },
      onShowDeliveryHubScreen = remember(presenterHandler) { ::onShowDeliveryHubScreen.toClickHandler() },
      onShowCancelOrderScreen = remember(presenterHandler) { ::onShowCancelOrderScreen.toClickHandler() },
      onShowDropOffOptionsScreen = remember(presenterHandler) { ::onShowDropOffOptionsScreen.toClickHandler() },
      onShowReportListScreen = remember(presenterHandler) { ::onShowRidePanelReportListScreen.toClickHandler() },
      onParholRequestCodeSend = remember(presenterHandler) { onParholRequestCodeSend.toClickHandler() },
      onShowRequestDeliveryPin = remember(presenterHandler) { ::onRequestDeliveryPin.toNoThrowClickHandler() },
      onConfirmDeliveryPin = remember(presenterHandler) { ::onConfirmDeliveryPin.toClickHandler() },
      onFutureOrderRide = remember(presenterHandler) { ::showFutureOrderRide.toClickHandler() },
      onRetry = remember(presenterHandler) { ::onRetry.toClickHandler() },
      onReportReasonSelect = remember(presenterHandler) { ::onReportReasonSelect.toClickHandler() },
      onReportReasonSubmit = remember(presenterHandler) { ::onReportReasonSubmit.toClickHandler() },
      onClickFutureOrderActions = remember(presenterHandler) { ::onClickFutureOrderActions.toClickHandler() },
      onConfirmCallFromBackOrderRider = remember(presenterHandler) {
        { phoneNumber ->
          onConfirmCallFromBackOrderRider(phoneNumber)
        }.toClickHandler()
      },
      onCopyFutureRidePhoneNumber = remember(presenterHandler) { onCopyFutureRidePhoto.toClickHandler() },
      onCopyFutureRideServiceToAddToCalendar = { eventTime, title -> onCopyFutureRideServiceToAddToCalendar(eventTime, title) }.toClickHandler(),
      onReportButtonClick = remember(presenterHandler) { ::sendReportReason.toClickHandler() },
      onBackFromRideReportedBox = remember(presenterHandler) { ::onBackFromReportedBox.toClickHandler() },
      onCloseFutureRideReportedBox = remember(presenterHandler) { ::onCloseFutureRideReportedBox.toClickHandler() },
      onOverweightClicked = remember(presenterHandler) { ::onOverweightClicked.toClickHandler() },
      onSpecialOfferConfirmed = remember(presenterHandler) { ::onSpecialOfferConfirmed.toClickHandler() },
      onForceCompleteOrder = remember(presenterHandler) { onForceCompleteOrder.toNoThrowClickHandler() },
      onCancelOrder = remember(presenterHandler) { onCancelOrder.toClickHandler() },
      onNavigateToDestination = remember(presenterHandler) { onNavigateToDestination.toClickHandler() },
      firstNavigationHelpCallback = remember(presenterHandler) { userSelectedFirstOptionHelpCallback.toClickHandler() },
      secondNavigationHelpCallback = remember(presenterHandler) { userSelectedSecondOptionHelpCallback.toClickHandler() },
      onUserRoundedToEndPreviousParts = remember(presenterHandler) { onUserRoundedToEndPreviousParts.toClickHandler() },
      onZoomToMyLocation = remember(presenterHandler) { { it: Int -> onZoomToMyLocation(it) }.toClickHandler() },
      onRequestSignature = remember(presenterHandler) { onRequestSignature.toClickHandler() },
      signAlertCallback = remember(presenterHandler) { onSignAlertCallback.toClickHandler() },
      onSnappPayTransactionSuccess = remember(presenterHandler) { onSnappPayTransactionSuccess.toClickHandler() },
      clearHelpPhase = remember(presenterHandler) { clearHelpPhase.toClickHandler() },
      onRetryNavigationHelpCallback = remember(presenterHandler) { retryLastActionHelpCallback.toClickHandler() },
      onProvideIssueDetails = remember(presenterHandler) { onProvideIssueDetails.toClickHandler() },
      onSelectOrderToRetry = remember(presenterHandler) { onSelectOrderToRetry.toClickHandler() },
      isMapStyleDefault = mapModule?.map is MapBoxStyle,
      onVasMapClicked = remember(presenterHandler) { onVasMapClicked.toClickHandler() },
      onGoToAlternatePickup = remember(presenterHandler) { onGoToAlternatePickup.toClickHandler() },
      onCallBikerPhoneNumber = remember(presenterHandler) { onCallOptionalBikerPhoneNumber.toClickHandler() },
      onCallOriginPhoneNumber = remember(presenterHandler) { onCallOriginPhoneNumber.toClickHandler() },
      onCallPassengerPhoneNumber = remember(presenterHandler) { onCallPassengerPhoneNumber.toClickHandler() }
    )
    val geofencingBottomSheetSetting = presenterState.geofencingBottomSheetSetting
    // Visibility comes only from presenter state. Dismissing the sheet sets the
    // onBottomSheetDismiss value rather than hiding the sheet here.
    InRideGeofencingBottomSheet(
      show = presenterState.isGeofencingBottomSheetVisible,
      setting = geofencingBottomSheetSetting,
      onButtonClick = remember(presenterHandler) { { onUpdateGeofencingClicked() }.toNoThrowClickHandler() },
      onCancelUpdateClicked = remember(presenterHandler) { onCancelUpdateClicked.toNoThrowClickHandler() },
      onBottomSheetDismiss = remember(presenterHandler) { { onBottomSheetDismiss.value = true }.toClickHandler() }
    )

    //chat
    Container(
      navigatorContainer = navigatorContainer,
      containerName = INRIDE_CHAT_FULL_CONTAINER,
      modifier = Modifier.fillMaxSize(),
      animate = true,
      animateType = AnimateType.SlideInFromBottom,
      contentAlignment = Alignment.Center,
    )
    // Each Container reserves a named navigator slot. Chat and call slide in from the bottom over
    // the full screen, while order details animate without a slide type and align to the top.
    Container(
      navigatorContainer = navigatorContainer,
      containerName = INRIDE_CALL_FULL_CONTAINER,
      modifier = Modifier.fillMaxSize(),
      animate = true,
      animateType = AnimateType.SlideInFromBottom,
      contentAlignment = Alignment.Center,
    )
    // order details
    Container(
      navigatorContainer = navigatorContainer,
      containerName = ORDER_DETAILS_CONTAINER,
      modifier = Modifier.fillMaxSize(),
      animate = true,
      contentAlignment = Alignment.TopCenter,
    )

    // get activity status bar color
    LaunchedEffect(presenterHandler) { statusBarColor = window.statusBarColor }

    // The error snackbar shows whenever errorTextToast is non-null. An empty string falls back to
    // the generic error resource: "" shows R.string.error, and null hides the snackbar.
    val isVisibleErrorMessage = presenterState.errorTextToast != null
    val errorMessageText = presenterState.errorTextToast.orEmpty().ifEmpty {
      stringResource(R.string.error)
    }
    SnackbarInApp(
      message = errorMessageText,
      type = SnackbarStyles.ErrorSnackbarStyle,
      isShowing = isVisibleErrorMessage,
      onSnackBarDismiss = ::onShowErrorTextSnackbarDismissed.toClickHandler(),
    )

    // Unlike the error snackbar, an empty success text is shown as is, with no fallback message.
    val isSuccessSnackbarMessageShowing = presenterState.successTextToast != null
    SnackbarInApp(
      message = presenterState.successTextToast.orEmpty(),
      type = SnackbarStyles.SuccessSnackbarStyle,
      isShowing = isSuccessSnackbarMessageShowing,
      onSnackBarDismiss = ::onShowSuccessTextSnackbarDismissed.toClickHandler(),
    )

    // Same rule as the success snackbar: the info snackbar shows only for non-null text, and
    // dismissing it goes back to the presenter through its own handler.
    val isInfoSnackbarMessageShowing = presenterState.infoTextToast != null
    SnackbarInApp(
      message = presenterState.infoTextToast.orEmpty(),
      type = SnackbarStyles.SnackbarStyle,
      isShowing = isInfoSnackbarMessageShowing,
      onSnackBarDismiss = ::onShowInfoTextSnackbarDismissed.toClickHandler(),
    )
  }

  /**
   * Draws the origin and destination markers for the ride state and builds parallel latitude and
   * longitude lists for the camera. Each list starts with the driver's point. The camera is then
   * framed around these points only when shouldZoomToRoute is set.
   */
  private fun BaseMapPresenter.updateRouteMarkers(
    driverLatitude: Double,
    driverLongitude: Double,
    rideState: RideState,
    currentTerminal: Int,
    allTerminals: List<OrderReachPoint>?,
    context: Context
  ) {
    // With no terminals, nothing is drawn and the camera does not move.
    if (allTerminals == null) return
    val pickupPoint = allTerminals.firstOrNull { it.type == OrderReachPoint.Type.PICKUP }
    // remove drops only the first matching element, so only the first pickup entry is left out of
    // the destination list.
    val allTerminalsExceptOrigin = allTerminals.toMutableList().apply {
      pickupPoint?.let { remove(it) }
    }
    // Mapbox padding is reset to zero before its zoom command supplies its own paddings. Otherwise
    // old padding would add to the new.
    if (map is MapBoxStyle) {
      setMapPadding(mapId, 0, 0, 0, 0)
    }
    val latLngList = mutableListOf(driverLatitude)
    val longLngList = mutableListOf(driverLongitude)
    when (rideState) {
      // Before drop-off, the pickup marker is shown with the first three non-pickup terminals,
      // numbered 1 to 3, under tags for indexes 0 to 2.
      RideState.ACCEPTED,
      RideState.ARRIVED_AT_PICKUP,
      RideState.PICKED_UP -> {
        addOriginMarker(pickupPoint)
        allTerminalsExceptOrigin.take(3).forEachIndexed { index, contactAddress ->
          addDestinationMarker(
            context,
            contactAddress,
            index + 1,
            "DESTINATION_MARKER_TAG".addIntAtStart(index)
          )
        }
      }

      // In the drop-off states, a destination tag is first cleared for every non-pickup terminal.
      // Then at most three terminals are drawn from the full list, starting at currentTerminal
      // counted from 1. With currentTerminal 2 and five terminals, subList(1, 5).take(3) draws
      // terminals 1 to 3, labelled 1 to 3, under tags for indexes 0 to 2.
      RideState.ARRIVE_AT_DROPOFF,
      RideState.DELIVERED_TO_DROPOFF -> {
        addOriginMarker(pickupPoint)
        allTerminalsExceptOrigin.forEachIndexed { index, _ ->
          removeMarker(mapId, "DESTINATION_MARKER_TAG".addIntAtStart(index))
        }
        allTerminals.subList(currentTerminal - 1, allTerminals.size).take(3)
          .forEachIndexed { index, contactAddress ->
            addDestinationMarker(
              context,
              contactAddress,
              index + currentTerminal - 1,
              "DESTINATION_MARKER_TAG".addIntAtStart(index)
            )
          }
      }

      else -> Unit
    }

    // This switch only collects camera points. BACK_TO_ORIGIN adds its points here even though the
    // marker switch above draws nothing for it.
    when (rideState) {
      RideState.UNKNOWN -> Unit
      RideState.ACCEPTED,
      RideState.ARRIVED_AT_PICKUP,
      RideState.PICKED_UP,
      RideState.BACK_TO_ORIGIN -> {
        // A point joins the bounds only when both its latitude and longitude are present, which
        // keeps the two lists the same length.
        pickupPoint?.contactAddress?.let {
          it.lat?.let { latitude ->
            it.lng?.let { longitude ->
              latLngList.add(latitude)
              longLngList.add(longitude)
            }
          }
        }
        allTerminalsExceptOrigin.take(3).forEach {
          it.contactAddress?.let { contactAddress ->
            contactAddress.lat?.let { latitude ->
              contactAddress.lng?.let { longitude ->
                latLngList.add(latitude)
                longLngList.add(longitude)
              }
            }
          }
        }
      }

      RideState.ARRIVE_AT_DROPOFF,
      RideState.DELIVERED_TO_DROPOFF -> {
        // The pickup still joins the bounds during drop-off, so the framed area spans from pickup
        // through the next terminals.
        pickupPoint?.contactAddress?.lat?.let { latitude ->
          pickupPoint.contactAddress?.lng?.let { longitude ->
            latLngList.add(latitude)
            longLngList.add(longitude)
          }
        }
        allTerminals.subList(currentTerminal - 1, allTerminals.size).take(3).forEach {
          it.contactAddress?.let { contactAddress ->
            contactAddress.lat?.let { latitude ->
              contactAddress.lng?.let { longitude ->
                latLngList.add(latitude)
                longLngList.add(longitude)
              }
            }
          }
        }
      }

      else -> Unit
    }
    // UNKNOWN ends here without a zoom. Other states the switches skip still zoom, but around the
    // driver's point alone.
    if (rideState == RideState.UNKNOWN) return
    if (shouldZoomToRoute) {
      // On Google maps, the padding is set on the map and the bounding box gets the marker
      // padding. Otherwise the paddings go into one command, sent only while the screen height
      // minus both paddings stays positive. For example, 2000 minus 0 minus 80 equals 1920, so the
      // command is sent.
      if (map is GoogleMapStyle) {
        setMapPadding(
          mapId,
          topPadding,
          bottomPadding.convertDpToPixel().toInt(),
          markerPadding.convertDpToPixel().toInt(),
          markerPadding.convertDpToPixel().toInt()
        )
        zoomToBoundingBox(mapId, latLngList, longLngList, markerPadding.convertDpToPixel().toInt())
      } else {
        if (screenHeightPx - topPadding - bottomPadding > 0f) {
          zoomToBoundingBoxWithDifferentPaddingsCommand(
            mapId,
            latLngList,
            longLngList,
            sidePadding.convertDpToPixel().toInt(),
            bottomPadding.convertDpToPixel().toInt(),
            sidePadding.convertDpToPixel().toInt(),
            topPadding
          )
        }
      }
    }
  }

  /**
   * Applies the same padding as the Google route zoom, then animates the camera to the driver at
   * the default zoom of 17.
   */
  private fun BaseMapPresenter.moveToDriver(driverLatitude: Double, driverLongitude: Double) {
    setMapPadding(
      mapId,
      topPadding,
      bottomPadding.convertDpToPixel().toInt(),
      markerPadding.convertDpToPixel().toInt(),
      markerPadding.convertDpToPixel().toInt()
    )
    moveAnimatedWithZoom(mapId, driverLatitude, driverLongitude, defaultZoom, -1f)
  }

  /**
   * Clears the map, the vehicles, the origin tag and one destination tag per cached terminal. The
   * terminal count comes from the last composition.
   */
  private fun BaseMapPresenter.clearMapMarkers() {
    clearMap(mapId)
    removeAllVehicles(mapId)
    removeMarker(mapId, "ORIGIN_MARKER_TAG")
    terminals.forEachIndexed { index, _ ->
      removeMarker(mapId, "DESTINATION_MARKER_TAG" + index)
    }
  }

  /**
   * A terminal missing either coordinate gets no marker. The old marker under the same tag is
   * removed first, so redrawing replaces it instead of stacking a copy.
   */
  private fun addDestinationMarker(context: Context, contactAddress: OrderReachPoint, index: Int, markerTag: String) {
    val latitude = contactAddress.contactAddress?.lat ?: return
    val longitude = contactAddress.contactAddress?.lng ?: return
    mapModule?.removeMarker(mapId, markerTag)
    mapModule?.addMarker(
      tag = markerTag,
      mapId = mapId,
      latitude = latitude,
      longitude = longitude,
      markerCreator = mapDestinationMarkerCreator(
        context = context,
        markerDrawableResId = R.drawable.marker_base_destination,
        index = index
      ),
      anchorX = markerAnchorX,
      anchorY = markerAnchorY
    )
  }

  /**
   * The origin tag is always removed first. A missing pickup or missing coordinates therefore
   * leaves no origin marker, rather than a stale one.
   */
  private fun addOriginMarker(contactAddress: OrderReachPoint?) {
    mapModule?.removeMarker(mapId, "ORIGIN_MARKER_TAG")
    val latitude = contactAddress?.contactAddress?.lat
    val longitude = contactAddress?.contactAddress?.lng
    if (contactAddress != null && latitude != null && longitude != null) {
      mapModule?.addOriginMarker(
        tag = "ORIGIN_MARKER_TAG",
        mapId = mapId,
        latitude = latitude,
        longitude = longitude,
        markerDrawableResId = R.drawable.marker_origin,
        anchorX = markerAnchorX,
        anchorY = markerAnchorY
      )
    }
  }

  /**
   * Redraws the driver marker from the cached position and bearing, then centers on it. It does
   * nothing before the first position is known.
   */
  private fun BaseMapPresenter.updateLocationDriverOnMap() {
    val driverLatitude = driverLatitude ?: return
    val driverLongitude = driverLongitude ?: return
    removeAllVehicles(mapId)
    addVehicleMarker(
      mapId = mapId,
      latitude = driverLatitude,
      longitude = driverLongitude,
      markerDrawableResId = R.drawable.ic_snapp_st4_marker,
      anchorX = markerAnchorX,
      anchorY = markerAnchorY,
      rotation = bearing,
      alpha = 1f,
      tag = "DRIVER_MARKER_TAG",
      floor = -1f
    )
    moveToDriver(driverLatitude, driverLongitude)
  }

  /**
   * Updates arriving while terminals are null are ignored entirely, and their position is not
   * cached either. Otherwise the position and bearing are stored for later Shown and Hidden
   * events, and the driver marker is replaced. The follow flag then decides between centering and
   * redrawing the route.
   */
  private fun BaseMapPresenter.updateMap(
    updateState2: InRideMapState.UpdateMap,
    rideState: RideState,
    currentTerminal: Int,
    allTerminals: List<OrderReachPoint>?,
    context: Context
  ) {
    if (allTerminals != null) {
      removeAllVehicles(mapId)
      driverLatitude = updateState2.driverLatitude
      driverLongitude = updateState2.driverLongitude
      bearing = updateState2.bearing
      addVehicleMarker(
        mapId = mapId,
        latitude = updateState2.driverLatitude,
        longitude = updateState2.driverLongitude,
        markerDrawableResId = R.drawable.ic_snapp_st4_marker,
        anchorX = markerAnchorX,
        anchorY = markerAnchorY,
        rotation = updateState2.bearing,
        alpha = 1f,
        tag = "DRIVER_MARKER_TAG",
        floor = -1f
      )
      if (followDriver) {
        moveToDriver(updateState2.driverLatitude, updateState2.driverLongitude)
      } else {
        updateRouteMarkers(
          driverLatitude = updateState2.driverLatitude,
          driverLongitude = updateState2.driverLongitude,
          rideState = rideState,
          currentTerminal = currentTerminal,
          allTerminals = allTerminals,
          context = context
        )
      }
    }
  }

  /**
   * Turns on route zoom and stops following, then redraws the route from the last cached position.
   * Nothing is drawn when no position has arrived yet or when there is no map module.
   */
  private fun refreshRoute(presenterState: InRideUiState, context: Context) {
    shouldZoomToRoute = true
    followDriver = false
    driverLatitude?.also {
      val driverLatitude = it
      mapModule?.let {
        val driverLongitude = driverLongitude!!

        it.updateRouteMarkers(
          driverLatitude = driverLatitude,
          driverLongitude = driverLongitude,
          rideState = presenterState.rideState,
          currentTerminal = presenterState.bikerOrdersUiState?.currentTerminal ?: 0,
          allTerminals = presenterState.bikerOrdersUiState?.allTerminals,
          context = context
        )
      }
    }
  }

  /**
   * Names of the navigator containers that View places over the screen.
   */
  companion object {
    const val INRIDE_CALL_FULL_CONTAINER = "INRIDE_CALL_FULL_CONTAINER"
    const val INRIDE_CHAT_FULL_CONTAINER = "INRIDE_CHAT_FULL_CONTAINER"
    const val ORDER_DETAILS_CONTAINER = "ORDER_DETAILS_CONTAINER"
  }

  /**
   * Removes everything this class drew, so the map module is left without in-ride markers after
   * detach.
   */
  override fun onDetach() {
    mapModule?.clearMapMarkers()
  }

  override fun onAttach() = Unit

  private var statusBarColor = 0
  override var mapId: Int = 0
  override var mapModule: BaseMapPresenter? = null
  /**
   * Paddings in dp, converted to pixels with convertDpToPixel at each use.
   */
  private val bottomPadding = 80f
  private val sidePadding = 32f
  private val markerPadding = 16f
  /**
   * Anchor fractions of the marker image. These values put the image's bottom center on the
   * coordinate.
   */
  private val markerAnchorX = 0.5f
  private val markerAnchorY = 1f
  private val defaultZoom: Float = 17f
  /**
   * Replaced on every composition from the current orders. It starts empty, so clearing before the
   * first composition removes no destination tags.
   */
  private var terminals: List<OrderReachPoint> = listOf()
}
