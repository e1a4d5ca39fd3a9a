package app.core;

/**
 * A command for one map (mapId). The presenter stamps it with a sequence number and itself
 * (mapModule) before sending it to the map view, which runs execute.
 */
public abstract class MapAction {
    public int mapId;
    public long sequenceNumber = -1;
    public BaseMapPresenter mapModule;

    public MapAction(int mapId) {
        this.mapId = mapId;
    }

    public abstract void execute(AbstractMapView mapView);

    /**
     * Actions that animate the camera report their end through the map events.
     */
    public boolean doesItIncludeAnimation() {
        return false;
    }

    public final int getMapId() {
        return mapId;
    }

    public final long getSequenceNumber() {
        return sequenceNumber;
    }

    public final void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public final BaseMapPresenter getMapModule() {
        return mapModule;
    }

    public final void setMapModule(BaseMapPresenter mapModule) {
        this.mapModule = mapModule;
    }
}
