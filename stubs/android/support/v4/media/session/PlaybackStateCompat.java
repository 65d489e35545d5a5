// Stands in for androidx.media's playback state: state, position and speed.
package android.support.v4.media.session;

import android.os.Parcel;

public final class PlaybackStateCompat {
    public final int state;
    public final long position;
    public final float speed;

    public PlaybackStateCompat(Parcel parcel) {
        this.state = parcel.readInt();
        this.position = parcel.readLong();
        // Reads only three of the library's fields.
        this.speed = parcel.readFloat();
    }
}
