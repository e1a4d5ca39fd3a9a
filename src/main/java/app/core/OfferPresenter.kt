package app.core

import app.core.LatLng as Coordinates
import android.content.Context
import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.offer.Stop
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Presenter for the offer screen: its composable turns screen callbacks and pager moves into
 * OfferEvent values for presenterHandler, and redraws the map from the collected OfferUiState. It
 * is both the ComposeViewConstructor and the map host, so mapId and mapModule must be set before
 * the first redraw.
 */
class OfferPresenter(
    override val navigatorContainer: NavigatorContainer,
    private val presenterHandler: PresenterHandler<OfferUiState, OfferEvent>
) : OfferInteractor.OfferPresenter, ComposeViewConstructor,
    OfferInteractor.OfferPresenter.OfferMapHost {

    /**
     * Passed as mapCode to every MapHelper call. It stays -1 until the map host assigns it.
     */
    override var mapId: Int = -1
    /**
     * Kept in dp and converted to pixels with DimensionUtils.convertDpToPixel at each use. It sets
     * the top map padding, used in full or halved depending on whether the ETA height is known.
     */
    private val offerPadding = 100f
    /**
     * Side padding in dp for the left and end edges of both centered and bounding-box views.
     */
    private val edgePadding = 16f

    /**
     * The anchor (0.5, 1) puts the bottom-center of each marker icon on its coordinate, so a pin's
     * tip marks the spot.
     */
    private val anchorX = 0.5f
    private val anchorY = 1f

    /**
     * Zoom level used only when the camera is centered on a single destination.
     */
    private val zoom = 15F

    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    @Composable
    override fun View() {
        // Used only by handleBikerMap, which builds the numbered drop-off icons from it.
        val context = LocalView.current.context
        // The pager starts in the middle of a virtually endless page range so it can be cycled both ways
        val middleIndex = remember { Int.MAX_VALUE / 2 }
        // The pager starts at middleIndex, which getIndexOfCurrentOfferCard treats as offer index
        // 0.
        val pagerState = rememberPagerState(initialPage = middleIndex)
        // uiState is read again inside the effects below, so those coroutines see its latest value
        // rather than a copy from composition time.
        val uiState by presenterHandler.uiState.collectAsStateWithLifecycle()
        // Keyed on presenterHandler, so the same lambda instances are passed across recompositions.
        // Each screen callback becomes the OfferEvent the interactor handles.
        val onAcceptRide: (String) -> Unit = remember(presenterHandler) {
            { offerId ->
                presenterHandler.handleEvent(OfferEvent.OfferAccepted(offerId))
            }
        }
        val onClickNextOfferButton: () -> Unit = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(OfferEvent.ClickNextOfferSideButton)
            }
        }
        val onClickPreviousOfferButton: () -> Unit = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(OfferEvent.ClickPreviousOfferSideButton)
            }
        }

        val onClickAddress: (AddressTypes) -> Unit = remember(presenterHandler) {
            { addressType ->
                presenterHandler.handleEvent(OfferEvent.OnAddressClick(addressType))
            }
        }

        val onThresholdAcceptancePenaltyClicked: () -> Unit = remember(presenterHandler) {
            {
                presenterHandler.handleEvent(OfferEvent.ThresholdAcceptancePenaltyClicked)
            }
        }

        // Both values are in pixels and come from OfferScreen's measurement callbacks. They stay
        // 0.0 until measured, and because they are effect keys, each new measurement redraws the
        // map.
        var buttonsHeight by remember { mutableStateOf(0.0) }
        var bottomInset by remember { mutableStateOf(0.0) }

        // Compose cancels and restarts this effect whenever any key changes. desiredCoordinates is
        // read inside but is not a key, so a change to it alone does not redraw the map.
        LaunchedEffect(
            uiState.indexOfPagerState,
            uiState.currentActualPosition,
            uiState.presentationList,
            bottomInset,
            buttonsHeight,
            uiState.showAllCoordinates,
            uiState.showDestination,
            uiState.show2ndDestination,
            uiState.driverLocation
        ) {
            // If the position is out of range, for example -1 or an empty list, there is no
            // current item and the map is left as it was.
            val currentOfferItem = uiState.currentActualPosition.takeIf {
                it in uiState.presentationList.indices
            }?.let { uiState.presentationList[it] }

            currentOfferItem?.let {
                // Items of any other type fall through the when without touching the map.
                when (it) {
                    is OfferEntity -> {
                        val originLocation = it.origin
                        val mainDestination = it.destination
                        val secondDestination = it.snappDriverRideOptions?.extraDestination

                        val driverLocation = uiState.driverLocation
                        val desiredCoordinates = uiState.desiredCoordinates

                        val zoomIn = uiState.showDestination
                        val showExtraDestination = uiState.show2ndDestination
                        val originDestShowing = uiState.showAllCoordinates

                        handleMap(
                            originLocation,
                            mainDestination,
                            driverLocation,
                            secondDestination,
                            desiredCoordinates,
                            zoomIn,
                            showExtraDestination,
                            originDestShowing,
                            buttonsHeight,
                            bottomInset
                        )
                    }

                    is BikerOfferEntity -> {
                        // When an offer has no offerData or no stops, the effect returns before
                        // handleBikerMap runs, so the previous markers are not cleared.
                        val stops = it.offerData?.stops ?: return@let
                        val driverLocation = uiState.driverLocation
                        // LocalView's context is passed on here only for the drop-off icon
                        // creator.
                        handleBikerMap(stops, driverLocation, bottomInset, buttonsHeight, context!!)
                    }
                }
            }

        }

        // Keyed on presenterHandler, so this collector runs once for the composition and is
        // restarted only if the handler changes. snapshotFlow emits the first page when collection
        // starts and then each new currentPage value.
        LaunchedEffect(key1 = presenterHandler) {
            snapshotFlow {
                pagerState.currentPage
            }.collect {
                // PagerReset is sent right away. The 400 ms wait lets a swipe settle before the
                // card index is computed from the page the pager shows at that moment.
                presenterHandler.handleEvent(OfferEvent.PagerReset)
                delay(400L)
                val itemsCount = uiState.presentationList.size
                // An empty list with more than one page is skipped, because floorMod by a size of
                // 0 would throw. When the pager reports a single page, index 0 is sent even if the
                // list is empty.
                if (itemsCount == 0 && pagerState.pageCount != 1) return@collect
                // For example, with 3 offers, page middleIndex+5 gives floorMod(5, 3) = 2, and
                // page middleIndex-1 gives floorMod(-1, 3) = 2. Moving either way lands on a valid
                // index.
                val element = getIndexOfCurrentOfferCard(pagerState, itemsCount)
                // Both the list index and the raw pager page are reported, so the handler can tell
                // the offer apart from the pager's position.
                presenterHandler.handleEvent(OfferEvent.PageChanged(element, pagerState.currentPage))
            }
        }

        OfferScreen(
            onAcceptRide = onAcceptRide,
            state = uiState,
            pagerState = pagerState,
            // The card's height is the map's bottom inset.
            changeHeightOfCard = { inset ->
                bottomInset = inset.toDouble()
            },
            // The ETA badge above the card sets the map's top padding.
            changeHeightOfEta = { height ->
                buttonsHeight = height.toDouble()
            },
            onClickNextOfferButton = onClickNextOfferButton,
            onClickPreviousOfferButton = onClickPreviousOfferButton,
            onClickAddress = onClickAddress,
            onThresholdAcceptancePenaltyClicked = onThresholdAcceptancePenaltyClicked,
            hideEta = true
        )

        // The snackbar shows whenever errorText is non-null. After it has been shown, PagerReset
        // is sent, the same event a page change sends first.
        SnackbarInApp(
            isVisible = uiState.errorText != null,
            message = when {
                // A null or blank errorText falls back to the generic error string, so a visible
                // snackbar never shows empty text.
                uiState.errorText.isNullOrBlank() -> stringResource(id = R.string.error)
                else -> uiState.errorText ?: ""
            },
            snackbarStyle = SnackbarStyles.ErrorSnackbarStyle,
            onShown = { presenterHandler.handleEvent(OfferEvent.PagerReset) }
        )
    }

    // Maps the current page of the cycled pager back to an index of the offer list
    private fun getIndexOfCurrentOfferCard(pagerState: PagerState, size: Int): Int =
        if (pagerState.pageCount == 1) 0 else Math.floorMod(pagerState.currentPage - Int.MAX_VALUE / 2, size)

    /**
     * Clears all markers, then draws only when both origin and main destination exist. If either
     * is missing, the map stays empty. The camera moves only when the driver location is known,
     * and the order is padding first, then center or bounds.
     */
    private fun handleMap(
        originLocation: FormattedAddress?,
        mainDestination: FormattedAddress?,
        driverLocation: Location?,
        secondDestination: FormattedAddress?,
        desiredCoordinates: Coordinates?,
        zoomIn: Boolean,
        showExtraDestination: Boolean,
        originDestShowing: Boolean,
        buttonsHeight: Double,
        bottomInset: Double
    ) {
        clearMarkers()

        if (originLocation != null && mainDestination != null) {
            // The vehicle marker is rotated to the location's bearing. Its zIndex of -1 draws it
            // beneath the stop markers.
            driverLocation?.let { driverLocation ->
                MapHelper.addVehicleMarker(
                    baseMapPresenter = mapModule,
                    mapCode = mapId,
                    lat = driverLocation.latitude,
                    lng = driverLocation.longitude,
                    markerIconResId = R.drawable.ic_snapp_st4_marker,
                    anchorX = anchorX,
                    anchorY = anchorY,
                    rotation = driverLocation.bearing,
                    alpha = 1f,
                    tag = "DRIVER_MARKER_TAG",
                    zIndex = -1f,
                )
            }
            // The tags used here match the ones clearMarkers removes, so the next redraw replaces
            // these markers.
            MapHelper.addOriginMarker(
                baseMapPresenter = mapModule,
                tag = "ORIGIN_MARKER_TAG",
                mapCode = mapId,
                lat = originLocation.lat,
                lng = originLocation.lng,
                markerIconResId = R.drawable.marker_origin,
                anchorX = anchorX,
                anchorY = anchorY
            )

            MapHelper.addDestinationMarker(
                baseMapPresenter = mapModule,
                tag = "FIRST_DEST_MARKER_TAG",
                mapCode = mapId,
                lat = mainDestination.lat,
                lng = mainDestination.lng,
                markerIconResId = R.drawable.marker_first_destination,
                anchorX = anchorX,
                anchorY = anchorY
            )

            // The second-destination marker is added only when the ride options carry an extra
            // destination.
            if (secondDestination != null) {
                MapHelper.addSecondDestinationMarker(
                    baseMapPresenter = mapModule,
                    tag = "SEC_DEST_MARKER_TAG",
                    mapCode = mapId,
                    lat = secondDestination.lat,
                    lng = secondDestination.lng,
                    markerIconResId = R.drawable.marker_second_dest,
                    anchorX = anchorX,
                    anchorY = anchorY
                )
            }

            // The desired-destination pin is drawn whenever uiState has coordinates, even though
            // they are not an effect key.
            desiredCoordinates?.let { coords ->
                MapHelper.addDesiredDestinationMarker(
                    baseMapPresenter = mapModule,
                    tag = "DESIRED_DESTINATION_MARKER_TAG",
                    mapCode = mapId,
                    lat = coords.lat,
                    lng = coords.lng,
                    markerIconResId = R.drawable.ic_desired_destination_pin,
                    anchorX = anchorX,
                    anchorY = anchorY
                )
            }
            if (driverLocation != null) {
                when {
                    // zoomIn takes priority. If both flags are true, the camera centers on the
                    // main destination. If only showExtraDestination is true and there is no
                    // second destination, the let is skipped and the camera does not move.
                    zoomIn || showExtraDestination -> {
                        (if (zoomIn) mainDestination else secondDestination)?.let { address ->
                            MapHelper.setMapPadding(
                                baseMapPresenter = mapModule,
                                mapCode = mapId,
                                bottomPadding = bottomInset.toInt(),
                                topPadding = DimensionUtils.convertDpToPixel(
                                    offerPadding
                                ).toInt(),
                                startPadding = DimensionUtils.convertDpToPixel(
                                    edgePadding
                                ).toInt(),
                                endPadding = DimensionUtils.convertDpToPixel(
                                    edgePadding
                                ).toInt(),
                            )
                            // The map padding is set just before centering, so the destination
                            // sits in the area left free by the card at the bottom and the offer
                            // padding at the top.
                            MapHelper.changeCenterWithZoom(
                                baseMapPresenter = mapModule,
                                mapCode = mapId,
                                lat = address.lat,
                                lng = address.lng,
                                zoom = zoom,
                                azimuth = -1f,
                            )
                        }
                    }

                    // The bounds always include the origin and the driver. The destinations and
                    // the desired pin are added only when originDestShowing is true. The two lists
                    // grow in step, so entry i of each forms one point.
                    !showExtraDestination && !zoomIn -> {
                        val latitudinal = ArrayList<Double>().apply {
                            add(originLocation.lat)
                        }
                        val longitudinal = ArrayList<Double>().apply {
                            add(originLocation.lng)
                        }
                        latitudinal.add(driverLocation.latitude)
                        longitudinal.add(driverLocation.longitude)
                        if (originDestShowing) {
                            latitudinal.add(mainDestination.lat)
                            longitudinal.add(mainDestination.lng)
                            secondDestination?.let {
                                latitudinal.add(it.lat)
                                longitudinal.add(it.lng)
                            }
                            desiredCoordinates?.let {
                                latitudinal.add(it.lat)
                                longitudinal.add(it.lng)
                            }
                        }
                        // Before the ETA height is measured, the full offer padding is used. After
                        // that it is the ETA height plus half the offer padding; for example, 120
                        // px plus half of 300 px gives 270 px.
                        val mapTopPadding =
                            if (buttonsHeight == 0.0) DimensionUtils.convertDpToPixel(
                                offerPadding
                            ) else buttonsHeight.toFloat() + DimensionUtils.convertDpToPixel(
                                offerPadding
                            ) / 2
                        // Padding left over from the centered view is reset to zero before the
                        // bounding-box command applies its own paddings.
                        MapHelper.setMapPadding(mapModule, mapId, 0, 0, 0, 0)
                        MapHelper.zoomToBoundingBoxWithDifferentPaddingsCommand(
                            baseMapPresenter = mapModule,
                            mapCode = mapId,
                            latitudinal = latitudinal,
                            longitudinal = longitudinal,
                            paddingLeft = DimensionUtils.convertDpToPixel(
                                edgePadding
                            ).toInt(),
                            paddingTop = mapTopPadding.toInt(),
                            paddingEnd = DimensionUtils.convertDpToPixel(
                                edgePadding
                            ).toInt(), paddingBottom = bottomInset.toInt()
                        )
                    }
                }
            }
        }
    }

    /**
     * Clears the map, then draws the vehicle and up to four stops. The camera is fitted to the
     * unmasked stop locations, which do not include the driver. The padding rules are the same as
     * in handleMap's bounds view.
     */
    private fun handleBikerMap(
        stops: List<Stop>,
        driverLocation: Location?,
        bottomInset: Double,
        buttonsHeight: Double,
        context: Context
    ) {
        clearMarkers()
        driverLocation?.let { driverLocation ->
            MapHelper.addVehicleMarker(
                baseMapPresenter = mapModule,
                mapCode = mapId,
                lat = driverLocation.latitude,
                lng = driverLocation.longitude,
                markerIconResId = R.drawable.ic_snapp_st4_marker,
                anchorX = anchorX,
                anchorY = anchorY,
                rotation = driverLocation.bearing,
                alpha = 1f,
                tag = "DRIVER_MARKER_TAG",
                zIndex = -1f,
            )
        }
        // The index is the stop's position among the first four, counting masked and pickup stops.
        // A second drop-off at position 2 therefore gets tag DESTINATION_MARKER_TAG2 and icon
        // number 2.
        stops.take(4).forEachIndexed { index, stop ->
            when {
                // Stops with masked addresses get no marker. A stop with a null config falls
                // through to the type checks.
                stop.config?.maskAddress == true -> {}
                stop.type == Stop.Type.PICKUP -> {
                    // A missing location or coordinate is drawn at 0.0.
                    MapHelper.addOriginMarker(
                        baseMapPresenter = mapModule,
                        tag = "ORIGIN_MARKER_TAG",
                        mapCode = mapId,
                        lat = stop.location?.lat ?: 0.0,
                        lng = stop.location?.lng ?: 0.0,
                        markerIconResId = R.drawable.marker_origin,
                        anchorX = anchorX,
                        anchorY = anchorY
                    )
                }

                // Each drop-off gets its own tag suffix and numbered icon, so several can be on
                // the map at once.
                stop.type == Stop.Type.DROPOFF -> {
                    MapHelper.addMarker(
                        mapModule = mapModule,
                        tag = "DESTINATION_MARKER_TAG$index",
                        mapCode = mapId,
                        lat = stop.location?.lat ?: 0.0,
                        lng = stop.location?.lng ?: 0.0,
                        markerIcon = context.mapDestinationMarkerCreator(
                            R.drawable.marker_base_destination,
                            index
                        ),
                        anchorX = anchorX,
                        anchorY = anchorY,
                    )
                }
            }
        }
        // Only stops whose config exists with maskAddress false count toward the bounds. A stop
        // with a null config gets a marker but is left out here.
        val latitudinal = ArrayList<Double>()
        val longitudinal = ArrayList<Double>()
        stops.take(4).forEach { stop ->
            if (stop.config?.maskAddress == false) {
                stop.location?.let { location ->
                    latitudinal.add(location.lat ?: 0.0)
                    longitudinal.add(location.lng ?: 0.0)
                }
            }
        }

        // A buttonsHeight of 0.0 means the ETA height is not yet measured, which selects the full
        // offer padding as the top padding.
        val showDestination = buttonsHeight == 0.0
        val mapTopPadding =
            if (showDestination) DimensionUtils.convertDpToPixel(offerPadding)
            else DimensionUtils.convertDpToPixel(offerPadding) / 2 + buttonsHeight.toFloat()

        // Map padding is zeroed so that only the bounding-box paddings below frame the stops.
        MapHelper.setMapPadding(mapModule, mapId, 0, 0, 0, 0)
        MapHelper.zoomToBoundingBoxWithDifferentPaddingsCommand(
            baseMapPresenter = mapModule,
            mapCode = mapId,
            latitudinal = latitudinal,
            longitudinal = longitudinal,
            paddingLeft = DimensionUtils.convertDpToPixel(edgePadding).toInt(),
            paddingTop = mapTopPadding.toInt(),
            paddingEnd = DimensionUtils.convertDpToPixel(edgePadding)
                .toInt(),
            paddingBottom = bottomInset.toInt()
        )
    }

    /**
     * Clears the map, then removes the origin, first-destination, second-destination and
     * desired-destination markers by their tags, and finally all vehicles. Both map redraws call
     * this first, so each starts from an empty map.
     */
    fun clearMarkers() {
        MapHelper.clearMap(mapModule, mapId)
        MapHelper.removeMarker(
            mapModule,
            mapId,
            "ORIGIN_MARKER_TAG"
        )
        MapHelper.removeMarker(
            mapModule,
            mapId,
            "FIRST_DEST_MARKER_TAG"
        )
        MapHelper.removeMarker(
            mapModule,
            mapId,
            "SEC_DEST_MARKER_TAG"
        )
        MapHelper.removeMarker(
            mapModule,
            mapId,
            "DESIRED_DESTINATION_MARKER_TAG"
        )
        MapHelper.removeAllVehicles(
            mapModule,
            mapId
        )
    }

    override fun onAttach() {}
    /**
     * mapModule is lateinit. Without the isInitialized check, detaching before the host assigned
     * it would throw UninitializedPropertyAccessException inside clearMarkers.
     */
    override fun onDetach() {
        if (::mapModule.isInitialized) {
            clearMarkers()
        }
    }

    /**
     * A default MutableSharedFlow has no replay and no buffer. Values emitted before a collector
     * subscribes are not delivered to it.
     */
    override val flowPresenter: MutableSharedFlow<AddressEvent> = MutableSharedFlow()

    /**
     * It must be assigned before either map handler or clearMarkers runs, because every MapHelper
     * call reads it.
     */
    override lateinit var mapModule: BaseMapPresenter

}
