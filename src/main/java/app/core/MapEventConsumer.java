/*
 * Handles a map view's command stream: one kind runs each incoming command against the view's map
 * controller, the other handles a stream error by reporting the last command and subscribing
 * again. The view's lastCommand links the two, since the command path records it and the error
 * path reads it.
 */
package app.core;

import cab.snapp.mapmodule.views.SnappMapView;

public final class MapEventConsumer implements ThrowingConsumer2 {

    public final int kind;
    public final SnappMapView mapView;

    public MapEventConsumer(SnappMapView snappMapView, int i) {
        this.kind = i;
        this.mapView = snappMapView;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        SnappMapView mapView = this.mapView;
        switch (this.kind) {
            case 0:
                {
                    MapAction mapCommand = (MapAction) obj;
                    Intrinsics.checkNotNullParameter(mapView, "this$0");
                    Intrinsics.checkNotNullParameter(mapCommand, "mapCommand");
                    // Commands addressed to another map id are ignored; a matching one is recorded
                    // even when no controller exists yet, and in that case it is not executed.
                    if (mapCommand.getMapId() == mapView.getId()) {
                        mapView.lastCommand = mapCommand;
                        MapController controller = mapView.mapController;
                        if (controller != null) {
                            mapCommand.execute(controller);
                        }
                    }
                    return;
                }
            default:
                {
                    Throwable error = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(mapView, "this$0");
                    MapAction lastCommand = mapView.lastCommand;
                    MapModule module = null;
                    // report the failed command, then subscribe to the commands again
                    if (lastCommand != null) {
                        // The event takes the view's id and a fixed code, and is tagged with the
                        // sequence number of the last recorded command.
                        MapEvent event = new MapEvent(mapView.getId(), 2026);
                        event.setCommandSequenceNumber_2(lastCommand.getSequenceNumber());
                        MapModule mapModule = mapView.mapModule;
                        if (mapModule == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mapModule");
                            mapModule = null;
                        }
                        mapModule.publishEvent(event);
                    }
                    MapModule mapModule = mapView.mapModule;
                    if (mapModule == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mapModule");
                    } else {
                        module = mapModule;
                    }
                    // Resubscribes with the view's own command and error consumers; the handle
                    // goes into the view's disposables so it can be released together with them.
                    SubscriptionHandle subscription = module.getCommandsObservable().subscribe(mapView.commandConsumer, mapView.errorConsumer);
                    mapView.disposables.add(subscription);
                    return;
                }
        }
    }
}
