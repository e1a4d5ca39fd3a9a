/*
 * Map event that carries a latitude and longitude pair, tagging itself with the owner hash and the
 * event code 2001 handed to MapEvent.
 */
package app.core;

public final class GeoPoint extends MapEvent {

    /**
     * Public and settable, so the coordinates can change after the event is created.
     */
    public double latitude;
    public double longitude;

    public GeoPoint(int ownerHash, double latitude, double longitude) {
        super(ownerHash, 2001);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
