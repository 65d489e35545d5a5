/*
 * Builds many unrelated Parcelable types from a single Parcelable.Creator, choosing the type by an
 * integer kind fixed when the creator is constructed. Each instance serves one type.
 * createFromParcel switches on kind and reads that type's fields from the parcel in the order they
 * were written, and newArray switches the same way to allocate an array of the matching element
 * type. Any kind outside 0 to 28 falls to the default branch, which produces IntegerParcelable
 * objects. Reads are positional, so each branch must consume exactly the values its writer wrote,
 * or every later read from the same parcel is shifted.
 */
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
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.fragment.app.SavedBackStack;
import androidx.fragment.app.SavedBackStackRecord;
import androidx.fragment.app.SavedFragment;
import androidx.fragment.app.SavedFragmentManager;
import androidx.fragment.app.SavedLaunchedFragment;
import androidx.recyclerview.widget.SavedFullSpanItem;
import androidx.recyclerview.widget.SavedLinearLayout;
import androidx.recyclerview.widget.SavedStaggeredGrid;
import androidx.versionedparcelable.ParcelImpl;

import remote.ServiceCallback;
import remote.ServiceConstants;
import remote.ServiceProxy;
import remote.CallbackHolder;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.material.datepicker.SavedCalendarConstraints;
import com.google.android.material.datepicker.SavedMonth;
import com.google.android.material.datepicker.SavedPointForwardValidator;

import app.result2.ActivityResult;
import app.result2.IntentSenderRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import flags.FlagParcelable;

import intstate.IntParcelable;

import integerstate.IntegerParcelable;

/**
 * kind selects both the createFromParcel branch and the newArray element type, so the two switches
 * must stay in step. Kind 1 scans header-tagged fields up to the object's limit and keeps only
 * field 2 as the bundle. Kind 4 sets extras to null when they hold just the media URI and
 * null-bundle flag (size 2); otherwise it removes both keys and prefers that URI over getMediaUri.
 * Kinds 18 and 19 allocate int arrays only for counts above 0, leaving them null otherwise. Kind
 * 20 uses the binder's local interface if present, else a proxy; a null binder gives a null
 * callback.
 */
public final class MultiParcelCreator implements Parcelable.Creator  { public final int kind; public MultiParcelCreator(int kind) {  this.kind = kind; } @Override public final Object createFromParcel(Parcel parcel) { boolean flag = false; ServiceCallback callback = null; Intent intent = null; Bundle bundle = null; switch (this.kind) { case 0: return new WrappedParcelable(parcel); case 1: int limit = SafeParcelReader.validateObjectHeader(parcel); while (parcel.dataPosition() < limit) { int header = SafeParcelReader.readHeader(parcel); if (SafeParcelReader.getFieldId(header) != 2) { SafeParcelReader.skipUnknownField(parcel, header); } else { bundle = SafeParcelReader.createBundle(parcel, header); } } SafeParcelReader.ensureAtEnd(parcel, limit); return new BundleParcel(bundle); case 2: PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentHolder.class.getClassLoader()); if (parcel.readInt() != 0) { flag = true; } return new PendingIntentWrapper(pendingIntent, flag); case 3: return new MediaBrowserCompat.MediaItem(parcel); case 4: Object createFromParcel = MediaDescription.CREATOR.createFromParcel(parcel); if (createFromParcel != null) { MediaDescription frameworkDescription = (MediaDescription) createFromParcel; String mediaId = frameworkDescription.getMediaId(); CharSequence title = frameworkDescription.getTitle(); CharSequence subtitle = frameworkDescription.getSubtitle(); CharSequence description = frameworkDescription.getDescription(); Bitmap iconBitmap = frameworkDescription.getIconBitmap(); Uri iconUri = frameworkDescription.getIconUri(); Bundle extras = frameworkDescription.getExtras(); if (extras != null) { extras.setClassLoader(MediaSessionCompat.class.getClassLoader()); } Uri uri = extras == null ? null : (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI"); if (uri != null) { if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) { extras = null; } else { extras.remove("android.support.v4.media.description.MEDIA_URI"); extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG"); } } MediaDescriptionCompat descriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri != null ? uri : frameworkDescription.getMediaUri()); descriptionCompat.frameworkDescription = createFromParcel; return descriptionCompat; } return null; case 5: return new MediaMetadataCompat(parcel); case 6: return new RatingCompat(parcel.readInt(), parcel.readFloat()); case 7: return new MediaSessionCompat.QueueItem(parcel); case 8: MediaSessionCompat.ResultReceiverWrapper wrapper = new MediaSessionCompat.ResultReceiverWrapper(); wrapper.resultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel); return wrapper; case 9: return new MediaSessionCompat.Token(parcel.readParcelable(null)); case 10: ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo(); parcelableVolumeInfo.volumeType = parcel.readInt(); parcelableVolumeInfo.audioStream = parcel.readInt(); parcelableVolumeInfo.controlType = parcel.readInt(); parcelableVolumeInfo.maxVolume = parcel.readInt(); parcelableVolumeInfo.currentVolume = parcel.readInt(); return parcelableVolumeInfo; case 11: return new PlaybackStateCompat(parcel); case 12: return new SavedBackStackRecord(parcel); case 13: return new SavedBackStack(parcel); case 14: SavedLaunchedFragment fragmentInfo = new SavedLaunchedFragment(); fragmentInfo.who = parcel.readString(); fragmentInfo.requestCode = parcel.readInt(); return fragmentInfo; case 15: SavedFragmentManager managerState = new SavedFragmentManager(); managerState.primaryNavActiveWho = null; managerState.backStackStateKeys = new ArrayList(); managerState.backStackStates = new ArrayList(); managerState.active = parcel.createStringArrayList(); managerState.added = parcel.createStringArrayList(); managerState.backStack = parcel.createTypedArray(SavedBackStackRecord.CREATOR); managerState.backStackIndex = parcel.readInt(); managerState.primaryNavActiveWho = parcel.readString(); managerState.backStackStateKeys = parcel.createStringArrayList(); managerState.backStackStates = parcel.createTypedArrayList(SavedBackStack.CREATOR); managerState.launchedFragments = parcel.createTypedArrayList(SavedLaunchedFragment.CREATOR); return managerState; case 16: return new SavedFragment(parcel); case 17: SavedLinearLayout savedPosition = new SavedLinearLayout(); savedPosition.anchorPosition = parcel.readInt(); savedPosition.anchorOffset = parcel.readInt(); savedPosition.anchorLayoutFromEnd = parcel.readInt() == 1; return savedPosition; case 18: SavedFullSpanItem savedAdapterState = new SavedFullSpanItem(); savedAdapterState.position = parcel.readInt(); savedAdapterState.gapDir = parcel.readInt(); savedAdapterState.hasUnwantedGapAfter = parcel.readInt() == 1; int readInt = parcel.readInt(); if (readInt > 0) { int[] array = new int[readInt]; savedAdapterState.gapPerSpan = array; parcel.readIntArray(array); } return savedAdapterState; case 19: SavedStaggeredGrid savedLayoutState = new SavedStaggeredGrid(); savedLayoutState.anchorPosition = parcel.readInt(); savedLayoutState.visibleAnchorPosition = parcel.readInt(); int readInt2 = parcel.readInt(); savedLayoutState.spanOffsetsSize = readInt2; if (readInt2 > 0) { int[] firstArray = new int[readInt2]; savedLayoutState.spanOffsets = firstArray; parcel.readIntArray(firstArray); } int readInt3 = parcel.readInt(); savedLayoutState.spanLookupSize = readInt3; if (readInt3 > 0) { int[] secondArray = new int[readInt3]; savedLayoutState.spanLookup = secondArray; parcel.readIntArray(secondArray); } savedLayoutState.reverseLayout = parcel.readInt() == 1; savedLayoutState.anchorLayoutFromEnd = parcel.readInt() == 1; savedLayoutState.lastLayoutRtl = parcel.readInt() == 1; savedLayoutState.fullSpanItems = parcel.readArrayList(SavedFullSpanItem.class.getClassLoader()); return savedLayoutState; case 20: CallbackHolder callbackHolder2 = new CallbackHolder(); IBinder readStrongBinder = parcel.readStrongBinder(); int transactionCode = ServiceConstants.TRANSACTION_CODE; if (readStrongBinder != null) { IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ServiceCallback.DESCRIPTOR); if (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceCallback)) { ServiceProxy serviceProxy = new ServiceProxy(); callback = serviceProxy; serviceProxy.binder = readStrongBinder; } else { callback = (ServiceCallback) queryLocalInterface; } } callbackHolder2.callback = callback; return callbackHolder2; case 21: SavedMonth first = (SavedMonth) parcel.readParcelable(SavedMonth.class.getClassLoader()); SavedMonth second = (SavedMonth) parcel.readParcelable(SavedMonth.class.getClassLoader()); SavedMonth third = (SavedMonth) parcel.readParcelable(SavedMonth.class.getClassLoader()); SavedPointForwardValidator fourth = (SavedPointForwardValidator) parcel.readParcelable(SavedPointForwardValidator.class.getClassLoader()); return new SavedCalendarConstraints(first, second, fourth, third, parcel.readInt()); case 22: return new SavedPointForwardValidator(parcel.readLong()); case 23: return SavedMonth.create(parcel.readInt(), parcel.readInt()); case 24: Intrinsics.checkNotNullParameter(parcel, "parcel"); int readInt4 = parcel.readInt(); if (parcel.readInt() != 0) { intent = Intent.CREATOR.createFromParcel(parcel); } return new ActivityResult(readInt4, intent); case 25: Intrinsics.checkNotNullParameter(parcel, "inParcel"); IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader()); Intrinsics.checkNotNull(intentSender); return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt()); case 26: FlagParcelable flagParcelable = new FlagParcelable(parcel); flagParcelable.flag = parcel.readByte() != 0; return flagParcelable; case 27: return ParcelImpl.CREATOR.createFromParcel(parcel); case 28: IntParcelable intParcelable = new IntParcelable(parcel); intParcelable.value = parcel.readInt(); return intParcelable; default: IntegerParcelable integerParcelable = new IntegerParcelable(parcel); integerParcelable.value = (Integer) parcel.readValue(IntegerParcelable.class.getClassLoader()); return integerParcelable; } } @Override public final Object[] newArray(int size) { switch (this.kind) { case 0: return new WrappedParcelable[size]; case 1: return new BundleParcel[size]; case 2: return new PendingIntentHolder[size]; case 3: return new MediaBrowserCompat.MediaItem[size]; case 4: return new MediaDescriptionCompat[size]; case 5: return new MediaMetadataCompat[size]; case 6: return new RatingCompat[size]; case 7: return new MediaSessionCompat.QueueItem[size]; case 8: return new MediaSessionCompat.ResultReceiverWrapper[size]; case 9: return new MediaSessionCompat.Token[size]; case 10: return new ParcelableVolumeInfo[size]; case 11: return new PlaybackStateCompat[size]; case 12: return new SavedBackStackRecord[size]; case 13: return new SavedBackStack[size]; case 14: return new SavedLaunchedFragment[size]; case 15: return new SavedFragmentManager[size]; case 16: return new SavedFragment[size]; case 17: return new SavedLinearLayout[size]; case 18: return new SavedFullSpanItem[size]; case 19: return new SavedStaggeredGrid[size]; case 20: return new CallbackHolder[size]; case 21: return new SavedCalendarConstraints[size]; case 22: return new SavedPointForwardValidator[size]; case 23: return new SavedMonth[size]; case 24: return new ActivityResult[size]; case 25: return new IntentSenderRequest[size]; case 26: return new FlagParcelable[size]; case 27: return new ParcelImpl[size]; case 28: return new IntParcelable[size]; default: return new IntegerParcelable[size]; } } }
