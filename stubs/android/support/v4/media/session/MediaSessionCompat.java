// Stands in for androidx.media's media session: its queue item, result receiver wrapper and session token.
package android.support.v4.media.session;

import android.os.Parcel;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;

public final class MediaSessionCompat {
    // A description and its queue id.
    public static final class QueueItem {
        public final MediaDescriptionCompat description;
        public final long queueId;

        public QueueItem(Parcel parcel) {
            this.description = MediaDescriptionCompat.CREATOR.createFromParcel(parcel);
            this.queueId = parcel.readLong();
        }
    }

    // The parcelable wrapper of a result receiver.
    public static final class ResultReceiverWrapper {
        public ResultReceiver resultReceiver;
    }

    // Wraps the framework token.
    public static final class Token {
        public final Object inner;

        public Token(Object inner) {
            this.inner = inner;
        }
    }
}
