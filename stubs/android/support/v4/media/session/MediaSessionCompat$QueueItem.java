// Stands in for androidx.media's queue item: a description and its queue id.
package android.support.v4.media.session;

import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaSessionCompat$QueueItem {
    public final MediaDescriptionCompat description;
    public final long queueId;

    public MediaSessionCompat$QueueItem(Parcel parcel) {
        this.description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
        this.queueId = parcel.readLong();
    }
}
