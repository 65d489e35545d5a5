// Stands in for ML Kit's Barcode.GeoPoint.
package results;

public final class GeoValue {
    public final double latitude, longitude;

    public GeoValue(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
