// Stands in for androidx.media's media description: the framework description's fields.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

/**
 * Unlike the androidx class, this stub does not implement Parcelable and exposes public fields
 * instead of getters.
 */
public final class MediaDescriptionCompat {
    public static final Parcelable.Creator<MediaDescriptionCompat> CREATOR = new MultiParcelCreator(4);
    public final String mediaId;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence description;
    public final Bitmap iconBitmap;
    public final Uri iconUri;
    public final Bundle extras;
    public final Uri mediaUri;
    // the framework description it was read from
    public Object frameworkDescription;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }
}
