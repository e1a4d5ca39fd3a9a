package app.core

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The map presenter handed to map views and features: map views publish their events here,
 * features send commands through the command dispatcher, and the attached view lends its
 * calculations as the map util.
 */
class MapModuleImpl(map: MapImplementation) : BaseMapPresenter(map) {
    private val events: PublishSubject<MapEvent> = PublishSubject.create()
    private val commands = CommandDispatcher(this)
    private var mapUtil: MapUtilContract? = null

    override fun setMapUtil(contract: MapUtilContract?) {
        mapUtil = contract
    }

    override fun getMapUtil(): MapUtilContract? = mapUtil

    override fun cleanup() = commands.cleanup()

    override fun executeCommand(action: MapAction): Long {
        action.mapModule = this
        return commands.executeCommand(action)
    }

    override fun getEventsObservable(): Observable<MapEvent> = events.hide()

    override fun getCommandsObservable(): Observable<MapAction> = commands.commandsObservable

    override fun publishEvent(event: MapEvent) = events.onNext(event)

    override fun destroy() {
        mapUtil = null
        cleanup()
    }
}
