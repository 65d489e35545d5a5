package parcel;

import bundle.BundleParcel;

import pending.PendingIntentHolder;
import pending.PendingIntentWrapper;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.p0_2;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.v_2;
import androidx.versionedparcelable.ParcelImpl;

import remote.ServiceCallback;
import remote.ServiceConstants;
import remote.ServiceProxy;
import remote.CallbackHolder;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.datepicker.n_2;

import app.result2.ActivityResult;
import app.result2.IntentSenderRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import flags.FlagParcelable;

import intstate.IntParcelable;

import integerstate.IntegerParcelable;

/**
 * One Parcelable.Creator shared by many types; the kind passed to the constructor picks both the
 * type built by createFromParcel and the array type returned by newArray, so the two switches must
 * keep the same case numbering. Any kind above 28 falls to the default, which builds an
 * IntegerParcelable rather than failing.
 */
public final class MultiParcelCreator implements Parcelable.Creator  { public final int kind; public MultiParcelCreator(int kind) {  this.kind = kind; } @Override public final Object createFromParcel(Parcel parcel) { boolean flag = false; ServiceCallback callback = null; Intent intent = null; Bundle bundle = null; switch (this.kind) { case 0: return new WrappedParcelable(parcel); case 1: int limit = SafeParcelReader.validateObjectHeader(parcel); while (parcel.dataPosition() < limit) { int header = SafeParcelReader.readHeader(parcel); if (SafeParcelReader.getFieldId(header) != 2) { SafeParcelReader.skipUnknownField(parcel, header); } else { bundle = SafeParcelReader.createBundle(parcel, header); } } SafeParcelReader.ensureAtEnd(parcel, limit); return new BundleParcel(bundle); case 2: PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentHolder.class.getClassLoader()); if (parcel.readInt() != 0) { flag = true; } return new PendingIntentWrapper(pendingIntent, flag); case 3: return new MediaBrowserCompat$MediaItem(parcel); case 4: Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel); if (createFromParcel != null) { MediaDescription frameworkDescription = (MediaDescription) createFromParcel; String mediaId = frameworkDescription.getMediaId(); CharSequence title = frameworkDescription.getTitle(); CharSequence subtitle = frameworkDescription.getSubtitle(); CharSequence description = frameworkDescription.getDescription(); Bitmap iconBitmap = frameworkDescription.getIconBitmap(); Uri iconUri = frameworkDescription.getIconUri(); Bundle extras = frameworkDescription.getExtras(); if (extras != null) { extras.setClassLoader(android.support.v4.media.session.b_2.class.getClassLoader()); } Uri uri = extras == null ? null : (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI"); if (uri != null) { if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) { extras = null; } else { extras.remove("android.support.v4.media.description.MEDIA_URI"); extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG"); } } MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri != null ? uri : frameworkDescription.getMediaUri()); descriptionCompat.i = createFromParcel; return descriptionCompat; } return null; case 5: return new MediaMetadataCompat(parcel); case 6: return new RatingCompat(parcel.readInt(), parcel.readFloat()); case 7: return new MediaSessionCompat$QueueItem(parcel); case 8: MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper(); wrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel); return wrapper; case 9: return new MediaSessionCompat$Token(parcel.readParcelable(null)); case 10: ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo(); parcelableVolumeInfo.a = parcel.readInt(); parcelableVolumeInfo.c = parcel.readInt(); parcelableVolumeInfo.d = parcel.readInt(); parcelableVolumeInfo.e = parcel.readInt(); parcelableVolumeInfo.b = parcel.readInt(); return parcelableVolumeInfo; case 11: return new PlaybackStateCompat(parcel); case 12: return new androidx.fragment.app.b_2(parcel); case 13: return new androidx.fragment.app.c_2(parcel); case 14: f0_2 fragmentInfo = new f0_2(); fragmentInfo.a = parcel.readString(); fragmentInfo.b = parcel.readInt(); return fragmentInfo; case 15: l0_2 managerState = new l0_2(); managerState.e = null; managerState.f = new ArrayList(); managerState.g = new ArrayList(); managerState.a = parcel.createStringArrayList(); managerState.b = parcel.createStringArrayList(); managerState.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR); managerState.d = parcel.readInt(); managerState.e = parcel.readString(); managerState.f = parcel.createStringArrayList(); managerState.g = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR); managerState.h = parcel.createTypedArrayList(f0_2.CREATOR); return managerState; case 16: return new p0_2(parcel); case 17: v_2 savedPosition = new v_2(); savedPosition.a = parcel.readInt(); savedPosition.b = parcel.readInt(); savedPosition.c = parcel.readInt() == 1; return savedPosition; case 18: j0_2 savedAdapterState = new j0_2(); savedAdapterState.a = parcel.readInt(); savedAdapterState.b = parcel.readInt(); savedAdapterState.d = parcel.readInt() == 1; int readInt = parcel.readInt(); if (readInt > 0) { int[] array = new int[readInt]; savedAdapterState.c = array; parcel.readIntArray(array); } return savedAdapterState; case 19: k0_2 savedLayoutState = new k0_2(); savedLayoutState.a = parcel.readInt(); savedLayoutState.b = parcel.readInt(); int readInt2 = parcel.readInt(); savedLayoutState.c = readInt2; if (readInt2 > 0) { int[] firstArray = new int[readInt2]; savedLayoutState.d = firstArray; parcel.readIntArray(firstArray); } int readInt3 = parcel.readInt(); savedLayoutState.e = readInt3; if (readInt3 > 0) { int[] secondArray = new int[readInt3]; savedLayoutState.f = secondArray; parcel.readIntArray(secondArray); } savedLayoutState.h = parcel.readInt() == 1; savedLayoutState.i = parcel.readInt() == 1; savedLayoutState.j = parcel.readInt() == 1; savedLayoutState.g = parcel.readArrayList(j0_2.class.getClassLoader()); return savedLayoutState; case 20: CallbackHolder callbackHolder2 = new CallbackHolder(); IBinder readStrongBinder = parcel.readStrongBinder(); int transactionCode = ServiceConstants.TRANSACTION_CODE; if (readStrongBinder != null) { IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ServiceCallback.DESCRIPTOR); if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceCallback)) { ServiceProxy serviceProxy = new ServiceProxy(); callback = serviceProxy; serviceProxy.binder = readStrongBinder; } else { callback = (ServiceCallback) queryLocalInterface; } } callbackHolder2.callback = callback; return callbackHolder2; case 21: n_2 first = (n_2) parcel.readParcelable(n_2.class.getClassLoader()); n_2 second = (n_2) parcel.readParcelable(n_2.class.getClassLoader()); n_2 third = (n_2) parcel.readParcelable(n_2.class.getClassLoader()); com.google.android.material.datepicker.d_2 fourth = (com.google.android.material.datepicker.d_2) parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader()); return new com.google.android.material.datepicker.b_2(first, second, fourth, third, parcel.readInt()); case 22: return new com.google.android.material.datepicker.d_2(parcel.readLong()); case 23: return n_2.a(parcel.readInt(), parcel.readInt()); case 24: Intrinsics.checkNotNullParameter(parcel, "parcel"); int readInt4 = parcel.readInt(); if (parcel.readInt() != 0) { intent = Intent.CREATOR.createFromParcel(parcel); } return new ActivityResult(readInt4, intent); case 25: Intrinsics.checkNotNullParameter(parcel, "inParcel"); IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()); Intrinsics.checkNotNull(intentSender); return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt()); case 26: FlagParcelable flagParcelable = new FlagParcelable(parcel); flagParcelable.flag = parcel.readByte() != 0; return flagParcelable; case 27: return ParcelImpl.CREATOR.createFromParcel(parcel); case 28: IntParcelable intParcelable = new IntParcelable(parcel); intParcelable.value = parcel.readInt(); return intParcelable; default: IntegerParcelable integerParcelable = new IntegerParcelable(parcel); integerParcelable.value = (Integer) parcel.readValue(IntegerParcelable.class.getClassLoader()); return integerParcelable; } } @Override public final Object[] newArray(int size) { switch (this.kind) { case 0: return new WrappedParcelable[size]; case 1: return new BundleParcel[size]; case 2: return new PendingIntentHolder[size]; case 3: return new MediaBrowserCompat$MediaItem[size]; case 4: return new MediaDescriptionCompat[size]; case 5: return new MediaMetadataCompat[size]; case 6: return new RatingCompat[size]; case 7: return new MediaSessionCompat$QueueItem[size]; case 8: return new MediaSessionCompat$ResultReceiverWrapper[size]; case 9: return new MediaSessionCompat$Token[size]; case 10: return new ParcelableVolumeInfo[size]; case 11: return new PlaybackStateCompat[size]; case 12: return new androidx.fragment.app.b_2[size]; case 13: return new androidx.fragment.app.c_2[size]; case 14: return new f0_2[size]; case 15: return new l0_2[size]; case 16: return new p0_2[size]; case 17: return new v_2[size]; case 18: return new j0_2[size]; case 19: return new k0_2[size]; case 20: return new CallbackHolder[size]; case 21: return new com.google.android.material.datepicker.b_2[size]; case 22: return new com.google.android.material.datepicker.d_2[size]; case 23: return new n_2[size]; case 24: return new ActivityResult[size]; case 25: return new IntentSenderRequest[size]; case 26: return new FlagParcelable[size]; case 27: return new ParcelImpl[size]; case 28: return new IntParcelable[size]; default: return new IntegerParcelable[size]; } } }
