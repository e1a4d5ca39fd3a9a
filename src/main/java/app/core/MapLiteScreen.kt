/*
 * Interactor for a lightweight map screen that keeps its UI state in an injected state store. On
 * attach it routes store events to private handlers, each of which copies the state with one
 * changed field: driver location, the zoom-on-driver flag or my-location button visibility. It
 * also subscribes to the data provider's location updates, bound to the lifecycle. Before the base
 * presenter attach runs, it hands the injected map presenter to the presenter when that presenter
 * implements MapModuleOwner. No saved state is kept: the tag is fixed and the bundle is null.
 */
package app.core

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class MapLiteScreen : BaseLoggingInteractor<MapLiteScreen, MapLiteRouter, MapLiteScreen.MapView, MapDataProvider>() {
    @Inject
    lateinit var mapModule: BaseMapPresenter

    @Inject
    lateinit var state: StateStore<MapLiteUIState, LocationEvent>
    val events = MutableSharedFlow<LocationEvent>()

    override fun getSavedInstanceTag(): String?
        = "MapLite_TAG"
    override fun getSavedInstanceState(): Bundle?
        = null

    interface MapView : BaseView {
        override fun onAttach()
        override fun onDetach()

        override val navigatorContainer: NavigatorContainer
        val flowPresenter: MutableSharedFlow<LocationEvent>
        override val composeViewConstructor: ComposeViewConstructor

        interface MapModuleOwner {
            var mapModule: BaseMapPresenter
        }
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Initial clears the zoom flag as if the map had started moving, and Unavailable is
        // handled like a tap on the my-location button.
        state.collectEvents { event ->
            when (event) {
                is LocationEvent.OnLocationRetrieved -> onLocationRetrieved(event.location)
                is LocationEvent.SetMyLocationFabVisibility -> setMyLocationFABVisibility(event.withMyLocationFAB)
                LocationEvent.Initial -> mapStartedMoving()
                LocationEvent.Unavailable -> onMyLocationClicked()
            }
        }

        // Feeds location updates into the map state while attached
        dataProvider
            .locationUpdates()
            .compose(bindToLifecycle())
            .subscribe({ location -> onLocationRetrieved(location) }, {})
    }

    override fun onAttachPresenter() {
        // The safe cast leaves presenters that are not MapModuleOwner without the map module, and
        // the assignment comes before the super call so it is already set when base attach logic
        // runs.
        val mapModuleOwner = presenter as? MapView.MapModuleOwner
        mapModuleOwner?.mapModule = mapModule
        super.onAttachPresenter()
    }

    override fun onBackPressed(): Boolean = false

    private fun mapStartedMoving() {
        state.update { it.copy(shouldZoomOnDriverLocation = false) }
    }

    private fun onLocationRetrieved(location: Location) {
        state.update { it.copy(driverLocation = location) }
    }

    private fun onMyLocationClicked() {
        // Asks for a fresh location and sets the zoom flag that mapStartedMoving clears.
        dataProvider.refreshLocation()
        state.update { it.copy(shouldZoomOnDriverLocation = true) }
    }

    private fun setMyLocationFABVisibility(visible: Boolean) {
        state.update { it.copy(showMyLocationButton = visible) }
    }
}
