// Stand-in for the QR rendering library's geographic position content: a geo: URI.
package D2;

public final class e_2 extends i_2 {
    public final float latitude;
    public final float longitude;

    public e_2(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String encode() {
        return "geo:" + latitude + "," + longitude;
    }
}
