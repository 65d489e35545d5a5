// Stand-in for the QR rendering library's geographic position content: a geo: URI.
package qrcode;

public final class GeoContent extends QrContent {
    public final float latitude;
    public final float longitude;

    public GeoContent(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String encode() {
        return "geo:" + latitude + "," + longitude;
    }
}
