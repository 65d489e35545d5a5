// Stands in for androidx.media's session token: wraps the framework token.
package android.support.v4.media.session;

public final class MediaSessionCompat$Token {
    public final Object inner;

    public MediaSessionCompat$Token(Object inner) {
        this.inner = inner;
    }
}
