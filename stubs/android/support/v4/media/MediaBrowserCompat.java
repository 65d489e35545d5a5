// Stands in for androidx.media's media browser: its browsable media item.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaBrowserCompat {
    public static final class MediaItem {
        public final int flags;
        public final MediaDescriptionCompat description;

        public MediaItem(Parcel parcel) {
            this.flags = parcel.readInt();
            this.description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        }
    }
}
