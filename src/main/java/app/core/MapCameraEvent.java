/*
 * Map event with code 2000 carrying the camera target's latitude and longitude plus whole-number
 * zoom and tilt; every field can be changed through its setter after construction.
 */
package app.core;

public final class MapCameraEvent extends MapEvent {

    public double latitude;
    public double longitude;
    public int zoom;
    public int tilt;

    public MapCameraEvent(int mapId, double latitude, double longitude, int zoom, int tilt) {
        // The event code is fixed at 2000; only the map id comes from the caller.
        super(mapId, 2000);
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
        this.tilt = tilt;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final int getTilt() {
        return this.tilt;
    }

    public final int getZoom() {
        return this.zoom;
    }

    public final void setLatitude(double d) {
        this.latitude = d;
    }

    public final void setLongitude(double d) {
        this.longitude = d;
    }

    public final void setTilt(int i) {
        this.tilt = i;
    }

    public final void setZoom(int i) {
        this.zoom = i;
    }
}
