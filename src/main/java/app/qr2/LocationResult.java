/*
 * Geographic point as a QrResultData variant. The constructor takes longitude first, while
 * buildQrContent passes latitude first to GeoContent.
 */
package app.qr2;

public final class LocationResult extends QrResultData {
    public final float longitude;
    public final float latitude;

    public LocationResult(float longitude, float latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationResult)) {
            return false;
        }
        LocationResult locationResult = (LocationResult) obj;
        // With Float.compare, NaN equals NaN and 0.0f differs from -0.0f. This matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.longitude, locationResult.longitude) == 0 && Float.compare(this.latitude, locationResult.latitude) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.latitude) + (Float.hashCode(this.longitude) * 31);
    }

    @Override
    public final String toString() {
        return "LOCATION(lon=" + this.longitude + ", lat=" + this.latitude + ")";
    }
}
