// Stands in for androidx.media's parcelable wrapper of a result receiver.
package android.support.v4.media.session;

import android.os.ResultReceiver;

public final class MediaSessionCompat$ResultReceiverWrapper {
    public ResultReceiver a;
}
