/*
 * Checks that activity results and intent-sender requests survive being written to a Parcel and
 * read back. It also checks that a multi-kind parcel creator builds a matching object and array
 * for each kind it is given, and that generated request codes lie above the 16-bit range. The
 * roundTrip helper is the shared path: write, rewind, then read through the given creator.
 */
package app.result2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import bundle.BundleParcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcel.MultiParcelCreator;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * Writes the value with flags 0, then reads it back through the creator; without rewinding the
     * position to 0 the creator would start reading past the written data.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void resultsGoThroughAParcel() {
        ActivityResult result = roundTrip(new ActivityResult(Activity.RESULT_OK, new Intent("scan").putExtra("code", "42")),
                ActivityResult.CREATOR);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertEquals("42", result.data.getStringExtra("code"));
        // A result with no data intent must come back with null data, not an empty Intent.
        assertNull(roundTrip(new ActivityResult(0, null), ActivityResult.CREATOR).data);
        // toString names the two known codes, RESULT_OK and RESULT_CANCELED, and prints any other
        // code, such as 7, as the bare number.
        assertTrue(result.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(0, null).toString());
        assertEquals("ActivityResult{resultCode=7, data=null}", new ActivityResult(7, null).toString());

        // The sender is built on a fresh Binder and parcels through it, so equality after the trip
        // means the same target came back.
        IntentSender sender = new IntentSender(new Binder());
        IntentSenderRequest request = roundTrip(new IntentSenderRequest(sender, new Intent("fill"), 2, 3),
                IntentSenderRequest.CREATOR);
        assertEquals(sender, request.intentSender);
        assertEquals("fill", request.fillInIntent.getAction());
        assertEquals(2, request.flagsValues);
        assertEquals(3, request.flagsMask);
    }

    @Test
    public void everyKindBuildsItsTypeAndArray() {
        // Kinds 0 through 29 are each tried with an empty parcel; kinds 1 and 25 are skipped here,
        // and kind 1 is instead fed a real safe-parcel object below.
        for (int kind = 0; kind <= 29; kind++) {
            if (kind == 1 || kind == 25) {
                continue;
            }
            MultiParcelCreator creator = new MultiParcelCreator(kind);
            Object built = creator.createFromParcel(Parcel.obtain());
            Object[] array = creator.newArray(2);
            assertEquals(2, array.length);
            // The array's component type must accept the built object, so each kind's newArray and
            // createFromParcel agree on one type.
            assertTrue(kind + ": " + built, array.getClass().getComponentType().isInstance(built));
        }
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel parcel = Parcel.obtain();
        // Kind 1 reads a safe-parcel object: a header, then field 2 holding the bundle;
        // finishObjectHeader fills in the size of the object begun here.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        assertEquals("v", ((BundleParcel) new MultiParcelCreator(1).createFromParcel(parcel)).bundle.getString("k"));
    }

    @Test
    public void requestCodesStartAbove16Bits() {
        for (int i = 0; i < 20; i++) {
            // Twenty calls are sampled, and each code must be at least 65536, that is 2^16, so
            // none falls in the 16-bit range.
            assertTrue((Integer) RequestCodeGenerator.instance.invoke() >= 65536);
        }
    }
}
