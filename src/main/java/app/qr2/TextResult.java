/*
 * Plain-text QrResultData variant wrapping one string. It has value equality and a TEXT(...)
 * string form, and buildQrContent turns it into TextContent.
 */
package app.qr2;

import kotlin.jvm.internal.Intrinsics;

public final class TextResult extends QrResultData {
    public final String text;

    public TextResult(String text) {
        this.text = text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TextResult ? Intrinsics.areEqual(this.text, ((TextResult) obj).text) : false;
    }

    public int hashCode() {
        // Throws NullPointerException when text is null, although equals accepts null.
        return this.text.hashCode();
    }

    public String toString() {
        return new StringBuilder("TEXT(text=").append(this.text).append(")").toString();
    }
}
