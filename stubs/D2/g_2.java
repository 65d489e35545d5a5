// Stand-in for the QR rendering library's URL content.
package D2;

public final class g_2 extends i_2 {
    public final String url;

    public g_2(String url) {
        this.url = url;
    }

    @Override
    public String encode() {
        return url;
    }
}
