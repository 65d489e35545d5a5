/*
 * URL QrResultData variant wrapping one string. It has value equality and a URL(...) string form,
 * and buildQrContent turns it into UrlContent.
 */
package app.qr2;

import kotlin.jvm.internal.Intrinsics;

public final class UrlResult extends QrResultData {
    public final String url;

    public UrlResult(String url) {
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UrlResult ? Intrinsics.areEqual(this.url, ((UrlResult) obj).url) : false;
    }

    public int hashCode() {
        // Throws NullPointerException when url is null, although equals accepts null.
        return this.url.hashCode();
    }

    public String toString() {
        return new StringBuilder("URL(url=").append(this.url).append(")").toString();
    }
}
