/*
 * Tests the history, detail and create lists by seeding data, launching QrMainActivity and tapping
 * through its screens. Data is seeded either through StorageUtils.save for scans or by writing
 * generate.json into the app's files directory for created codes. openTab builds the activity and
 * stores the controller that screen and tap then use, so each test calls it before those helpers.
 * Every helper idles the main looper after acting, so fragment transactions, list binding and
 * dialogs have finished before anything is asserted.
 */
package com.beautifulessentials.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareOptionsFragment;
import app.result.CreateTabFragment;
import app.result.DetailFragment;
import app.result.HistoryFragment;
import app.util.DateText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import results.BarcodeFields;
import storage.StorageUtils;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openTab; screen, tap and the back-press steps read the current activity through it.
     */
    private ActivityController<QrMainActivity> controller;

    /**
     * Arguments alternate field name and value, so an odd count throws; save("type", "text",
     * "Display Value", "older") adds two fields, and the save must report success.
     */
    private static void save(String... fieldsAndValues) {
        BarcodeFields scan = new BarcodeFields();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            scan.add(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        assertTrue(StorageUtils.save(RuntimeEnvironment.getApplication(), scan));
    }

    /**
     * Builds a fresh activity each call, clicks the given tab on the starting screen and returns
     * whatever fragment then fills main_container.
     */
    private Object openTab(int tab) {
        controller = Robolectric.buildActivity(QrMainActivity.class).setup();
        tap(screenView().findViewById(tab));
        return screen();
    }

    private Object screen() {
        // Idling first lets pending fragment transactions commit, so the returned fragment is the
        // one actually on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private View screenView() {
        return ((androidx.fragment.app.Fragment) screen()).requireView();
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list
        // scrolls there and idles before the lookup.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsScansNewestFirstAndOpensOne() {
        save("type", "text", "Display Value", "older");
        // Saved second, so it is the newest and takes position 0; its newline is shown as a space
        // in the row, as asserted below.
        save("type", "url", "Display Value", "first line\nsecond line", "URL", "https://example.org");
        HistoryFragment history = (HistoryFragment) openTab(R.id.history_tab);
        RecyclerView list = history.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertEquals("first line second line", text(newest, R.id.history_substance));
        assertEquals("older", text(row(list, 1), R.id.history_substance));
        // Index 3 sits just past the three saved fields and is parsed as epoch milliseconds to
        // build the expected timestamp text.
        String time = (String) ((app.model.Record) history.historyItems.get(0)).values.get(3);
        assertEquals(DateText.formatDate(app, Long.parseLong(time)), text(newest, R.id.history_timestamp));
        // Rows alternate between the two row colours, starting with row_first at position 0.
        assertEquals(app.getColor(R.color.row_first), ((ColorDrawable) newest.getBackground()).getColor());
        assertEquals(app.getColor(R.color.row_second), ((ColorDrawable) row(list, 1).getBackground()).getColor());
        tap(newest);
        DetailFragment detail = (DetailFragment) screen();
        // titles and values are parallel lists, so the URL value is found at the index of its
        // title.
        assertEquals("https://example.org", detail.values.get(detail.titles.indexOf("URL")));
    }

    @Test
    public void detailFormatsDatesAndCopiesOnLongPress() {
        // Detail positions 1, 2 and 3 show Display Value, Start date and End date, and "soon" is
        // not a number.
        save("type", "calendar", "Display Value", "Meeting", "Start date", "1700000000000", "End date", "soon");
        tap(row(((HistoryFragment) openTab(R.id.history_tab)).recyclerView, 0));
        RecyclerView list = ((DetailFragment) screen()).recyclerView;
        assertEquals("Start date", text(row(list, 2), R.id.d_tl));
        assertEquals(DateText.formatDate(app, 1700000000000L), text(row(list, 2), R.id.d_ms));
        // The unparsable end date is shown as formatDate of -1.
        assertEquals(DateText.formatDate(app, -1L), text(row(list, 3), R.id.d_ms));
        // performLongClick returns true only when a handler consumed the long press.
        assertTrue(row(list, 1).performLongClick());
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("Meeting", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createTabListsCreatedCodesAndOpensTheChooser() throws Exception {
        // Five created codes are written oldest first; the list shows them newest first, each
        // labelled by a type-specific field, such as location as "LAT, LNG".
        Files.write(new File(app.getFilesDir(), "generate.json").toPath(), ("["
                + "{\"fields\":[\"type\",\"URL\"],\"values\":[\"url\",\"https://example.org\"]},"
                + "{\"fields\":[\"type\",\"text\"],\"values\":[\"text\",\"hello\"]},"
                + "{\"fields\":[\"type\",\"Address\",\"Subject\"],\"values\":[\"email\",\"a@b.c\",\"hi\"]},"
                + "{\"fields\":[\"type\",\"Full name\"],\"values\":[\"vcard\",\"Ann Lee\"]},"
                + "{\"fields\":[\"type\",\"LAT\",\"LNG\"],\"values\":[\"location\",\"1.5\",\"-2.0\"]}]").getBytes());
        CreateTabFragment create = (CreateTabFragment) openTab(R.id.create_tab);
        String[] labels = {"1.5, -2.0", "Ann Lee", "a@b.c", "hello", "https://example.org"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(row(create.recyclerView, i), R.id.type_substance));
        }
        // The create button leaves two back-stack entries, each named "source->target".
        tap(create.requireView().findViewById(R.id.tab_create_button));
        assertTrue(screen() instanceof ShareOptionsFragment);
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        assertEquals(2, fragments.getBackStackEntryCount());
        assertEquals("CameraFragment->CreateTabFragment", fragments.getBackStackEntryAt(0).getName());
        assertEquals("CreateTabFragment->ChooseTypeFragment", fragments.getBackStackEntryAt(1).getName());
    }

    @Test
    public void clearAsksFirstThenDeletesOrShowsTheError() throws Exception {
        save("type", "text", "Display Value", "kept until yes");
        HistoryFragment history = (HistoryFragment) openTab(R.id.history_tab);
        // result_menu is the clear control; in its dialog d_d cancels and d_p confirms.
        View clear = history.requireView().findViewById(R.id.result_menu);
        tap(clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling closes the dialog and leaves the one saved scan listed.
        tap(dialog.findViewById(R.id.d_d));
        assertFalse(dialog.isShowing());
        assertEquals(1, history.recyclerView.getAdapter().getItemCount());
        tap(clear);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.d_p));
        // Confirming deletes history.json and empties both the adapter and the laid-out rows.
        assertFalse(new File(app.getFilesDir(), "history.json").exists());
        assertEquals(0, history.recyclerView.getAdapter().getItemCount());
        assertEquals(0, history.recyclerView.getChildCount());

        // A file that can't be deleted (here gone already) leaves the create list as it is.
        File created = new File(app.getFilesDir(), "generate.json");
        Files.write(created.toPath(), "[{\"fields\":[\"type\",\"text\"],\"values\":[\"text\",\"hi\"]}]".getBytes());
        // The earlier activity goes back to its camera screen before openTab builds a new activity
        // for the create tab.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        CreateTabFragment create = (CreateTabFragment) openTab(R.id.create_tab);
        // The list has already loaded its one code, so deleting the file now makes the clear step
        // fail.
        assertTrue(created.delete());
        tap(create.requireView().findViewById(R.id.result_menu));
        dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.d_p));
        assertFalse(dialog.isShowing());
        // The failure is reported with the camera_error string, and the list keeps its item.
        assertEquals(app.getString(R.string.camera_error), ShadowToast.getTextOfLatestToast());
        assertEquals(1, create.recyclerView.getAdapter().getItemCount());
    }
}
