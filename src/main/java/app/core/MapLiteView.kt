/*
 * Compose map screen for the driver's position. Location events emitted into flowPresenter are
 * collected inside the composition by a MapLiteLocationCollector, which redraws the marker through
 * mapModule. Map module events are subscribed in onAttach and disposed in onDetach. The fab click
 * sends LocationEvent.Unavailable to the presenter handler.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.mapmodule.views.SnappMapView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.flow.MutableSharedFlow

class MapLiteView(
    override val navigatorContainer: NavigatorContainer,
    @JvmField val presenterHandler: PresenterHandler<MapLiteUIState, LocationEvent>,
) : ComposeViewConstructor, MapLiteScreen.MapView, MapLiteScreen.MapView.MapModuleOwner {

    /**
     * This must be assigned before onAttach or View runs, or reading it throws.
     */
    override lateinit var mapModule: BaseMapPresenter
    /**
     * This is set only when MapLiteScreen passes the view through setSnappMapView.
     */
    lateinit var snappMapView: SnappMapView
    internal val markerAnchor = 0.5f
    internal val zoomLevel = 17f
    /**
     * With no replay, an event emitted while no collector is running is dropped.
     */
    override val flowPresenter: MutableSharedFlow<LocationEvent> = MutableSharedFlow()

    override val composeViewConstructor: ComposeViewConstructor get() {
        return this
    }

    private var mapEventsDisposable: Disposable? = null

    override fun onAttach() {
        mapEventsDisposable = mapModule.eventsObservable.subscribe(
            Consumer(::handleMapEvent)
        )
    }

    override fun onDetach() {
        // Nulling the field after disposing leaves no reference to a finished subscription.
        mapEventsDisposable?.dispose()
        mapEventsDisposable = null
    }

    /** Camera moves by the user stop the map following the driver (MapEventHandler). */
    private fun handleMapEvent(event: Any) {
        MapEventHandler(this, 1).invoke(event)
    }

    /** The my-location button: a fresh fix and following again (LocationEvent.Unavailable). */
    private fun onMapReady() = presenterHandler.handleEvent(LocationEvent.Unavailable)

    @Composable
    override fun View() {
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()
        // remember keeps one lambda across recompositions until presenterHandler changes.
        val mapReadyHandler = remember(presenterHandler) { { onMapReady() } }
        // Because the state value is a key, each UI state change cancels this collection and
        // starts a new one.
        LaunchedEffect(key1 = Unit, uiState.value) {
            flowPresenter.collect(
                MapLiteLocationCollector(
                    view = this@MapLiteView,
                    state = uiState
                )
            )
        }

        MapLiteScreen(
            onFabClick = mapReadyHandler,
            mapPresenter = mapModule,
            state = uiState.value,
            setSnappMapView = { snappMapView = it },
        )
    }
}
