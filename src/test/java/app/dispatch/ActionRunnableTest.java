/*
 * Tests ActionRunnable and related runnables, each of which does the action chosen by its int kind
 * on the objects it holds. The cases cover the main activity's default screen at a later start and
 * credential results passed to a callback. They also cover an output surface added and later
 * closed, a layout's top margin moved, a numbered series of static SDK calls, and locales synced
 * from a stored record file.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.LocaleList;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import callback.CredentialCallback;
import com.beautifulessentials.qrscan.QrMainActivity;
import com.beautifulessentials.qrscan.R;
import com.inmobi.media.*;
import compat.LocaleDelegate;
import controller.ResponseController;
import credential.ResponsePayload;
import kotlin.jvm.internal.Ref;
import render.FrameProcessor;
import render.OutputSurface;
import screens.DefaultScreenFragment;
import storage.LocaleStorage;

import java.io.FileOutputStream;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void defaultScreenOpensAtALaterStartOnly() {
        QrMainActivity first = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // On a first start, with no Welcome flag stored, no default screen fragment is added.
        assertNull(first.getSupportFragmentManager().findFragmentByTag("DefaultScreenFragment"));

        // Marking the welcome as shown makes the next start do three things: open
        // DefaultScreenFragment in the main container, hide the ad container, and store a positive
        // lastDefaultTime.
        context.getSharedPreferences("Welcome", 0).edit().putBoolean("shown", true).apply();
        QrMainActivity later = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(later.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DefaultScreenFragment);
        assertEquals(View.GONE, later.adContainer.getVisibility());
        assertTrue(later.getPreferences(0).getLong("lastDefaultTime", 0) > 0);
    }

    @Test
    public void credentialKindsReachTheCallback() throws Exception {
        List<Object> got = new ArrayList<>();
        CredentialCallback callback = new CredentialCallback() {
            public void onResult(Object result) {
                got.add(((ResponsePayload) result).credential);
            }

            public void onError(Object error) {
                got.add(error);
            }
        };
        Ref.ObjectRef ref = new Ref.ObjectRef();
        ref.element = "ref";
        // Kind 9 hands its value straight to the callback. Kinds 11 and 12 go through
        // ResponseController, which reads the credential from a ResponsePayload or from a
        // Ref.ObjectRef's element.
        new ActionRunnable(9, callback, "direct").run();
        new ActionRunnable(11, new ResponseController(callback), new ResponsePayload("password")).run();
        new ActionRunnable(12, new ResponseController(callback), ref).run();
        assertEquals(asList("direct", "password", "ref"), got);
    }

    @Test
    public void surfaceAndLayoutKindsKeepTheirState() {
        FrameProcessor processor = new FrameProcessor();
        OutputSurface output = new OutputSurface(null);
        // Because closing is requested before the run, the surface is closed once the looper
        // drains and its map entry is removed.
        output.closeRequested = true;
        // Kind 18 records the output's surface in outputSurfaces at once, before the looper runs.
        new ActionRunnable(18, processor, output).run();
        assertSame(output.surface, processor.outputSurfaces.get(output));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(output.closed);
        assertTrue(processor.outputSurfaces.isEmpty());

        FrameLayout parent = new FrameLayout(context);
        LinearLayout layout = new LinearLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 10);
        params.topMargin = 50;
        params.bottomMargin = 20;
        parent.addView(layout, params);
        layout.layout(0, 600, 10, 800);
        View screen = new View(context);
        screen.layout(0, 0, 10, 1000);
        new ActionRunnable(99, layout, screen).run();
        // With the layout at 600 to 800 inside a 1000-high screen and margins of 50 and 20, kind
        // 99 moves the top margin from 50 to 230.
        assertEquals(230, params.topMargin);
    }

    @Test
    public void staticAndStartKindsCallTheSdksAndSyncLocalesOnce() throws Exception {
        SdkCalls.calls.clear();
        // Opcodes 0 to 19 make twenty runs, which record eighteen SDK calls in all; the eleventh
        // recorded call is b3_2.I.
        for (int opcode = 0; opcode <= 19; opcode++) {
            new StaticCallRunnable(opcode).run();
        }
        assertEquals(18, SdkCalls.calls.size());
        assertEquals("b3_2.I", SdkCalls.calls.get(10).get(0));

        // The start already synced (nothing was stored): the record component is enabled.
        ComponentName record = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        assertEquals(1, context.getPackageManager().getComponentEnabledSetting(record));
        assertTrue(LocaleDelegate.storageSynced);
        // Resets the record component to the default state 0 with DONT_KILL_APP, then writes a
        // record naming fr-FR,de. The next setup run applies those locales.
        context.getPackageManager().setComponentEnabledSetting(record, 0, 1);
        try (FileOutputStream out = context.openFileOutput(LocaleStorage.RECORD_FILE, 0)) {
            out.write("<?xml version='1.0' ?><locales application_locales=\"fr-FR,de\"/>".getBytes());
        }
        new LocaleSetupRunnable(context, 3).run();
        LocaleManager locales = context.getSystemService(LocaleManager.class);
        assertEquals(LocaleList.forLanguageTags("fr-FR,de"), locales.getApplicationLocales());
        locales.setApplicationLocales(LocaleList.getEmptyLocaleList());
        // A second run leaves the emptied locales empty, so the stored record is applied only
        // once.
        new LocaleSetupRunnable(context, 3).run();
        assertTrue(locales.getApplicationLocales().isEmpty());
    }
}
