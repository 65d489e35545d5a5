/*
 * Runs the app's main activity under Robolectric and checks its screens. These are the options
 * list and what each row does, the theme, colour, font and text-size choices and how they last
 * across a relaunch, and the consent and account-deletion rows. They also include the welcome
 * screen, and the more-apps list with its icons and purchase card. The helpers share the
 * controller and activity fields: launch must run first, then screen, tapRow and started work on
 * the current activity. Every step that posts work is followed by idling the main looper, so
 * fragment changes and clicks settle before the asserts.
 */
package com.beautifulessentials.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.moreapps.list.AppIcons;
import app.result.CameraFragment;
import app.ui.OptionsFragment;

import com.beautifulessentials.bebase.fragments.WelcomeFragment;
import com.beautifulessentials.bebase.moreapps.MoreAppsFragment;

import data.MoreAppsConfig;

import java.text.DateFormat;
import java.util.Date;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {
    /**
     * Prefix of every store link the more-apps screens open.
     */
    private static final String STORE = "https://play.google.com/store/apps/";
    /**
     * Kept as a field so choose and the relaunch test can fetch the activity made again after a
     * style change.
     */
    private ActivityController<QrMainActivity> controller;
    private QrMainActivity activity;

    /**
     * The welcome flag is committed before the activity starts, since the start reads it to decide
     * whether to show the welcome screen.
     */
    private void launch(boolean welcomeShown) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Welcome", 0).edit().putBoolean("shown", welcomeShown).commit();
        controller = Robolectric.buildActivity(QrMainActivity.class).setup();
        activity = controller.get();
        idle();
        if (welcomeShown) {
            // A returning user first closes the benefits screen the start opens.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle();
        }
        // The scanner's permission request
        shadowOf(activity).clearNextStartedActivities();
    }

    /**
     * Runs every task on the main looper that is due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first, so a fragment transaction from the last click is committed before the container
     * is looked up.
     */
    private Fragment screen() {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Opens a returning user's main screen, then the settings button swaps the options screen into
     * the main container.
     */
    private OptionsFragment openOptions() {
        launch(true);
        activity.findViewById(R.id.settings_button).performClick();
        return (OptionsFragment) screen();
    }

    /**
     * A row is clicked by its child position in the options list, and the idle lets its dialog or
     * screen change settle.
     */
    private void tapRow(OptionsFragment options, int row) {
        options.optionList.getChildAt(row).performClick();
        idle();
    }

    /**
     * Each call takes and removes the next started intent, so calls read intents in start order
     * and get null when none is left.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Matches any log for the tag whose message contains the text, not only one equal to it.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void optionsShowTheirRowsAndEachRowActs() {
        OptionsFragment options = openOptions();
        // Seven rows, of which only the first four have their icons checked.
        String[] titles = {"Theme", "Theme colour", "Font", "Accessibility", "Privacy settings", "Ad choices", "Delete account"};
        int[] icons = {R.drawable.ic_wallpaper, R.drawable.ic_palette, R.drawable.ic_font, R.drawable.ic_settings_accessibility};
        String[] backgrounds = {"first", "second", "third", "fourth", "fifth"};
        assertEquals(titles.length, options.optionList.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View row = options.optionList.getChildAt(i);
            assertEquals(titles[i], text(row, R.id.title));
            if (i < icons.length) {
                assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
            }
            // Row backgrounds cycle through five drawables by position modulo 5, so row 5 gets
            // "first" again and row 6 "second".
            assertEquals(activity.getResources().getIdentifier("rounded_box_with_ripple_front_elevation_" + backgrounds[i % 5],
                    "drawable", activity.getPackageName()), shadowOf(row.getBackground()).getCreatedFromResId());
        }
        View view = options.requireView();
        assertEquals("Version 1.0", text(view, R.id.tv_version));
        assertEquals(View.VISIBLE, view.findViewById(R.id.restore_purchase_button).getVisibility());
        // The more-apps card is hidden here, where no store package is installed.
        assertEquals(View.GONE, view.findViewById(R.id.more_apps).getVisibility());

        view.findViewById(R.id.share).performClick();
        // The share button starts a chooser, and the shared intent is its EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.beautifulessentials.qrscan"));
        view.findViewById(R.id.restore_purchase_button).performClick();
        // With no saved expiry the restore finds nothing and says so in a toast.
        assertEquals("No purchase found to restore", ShadowToast.getTextOfLatestToast());
        tapRow(options, 0);
        // In the theme row's dialog, choice 1 sets night mode off.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        idle();
        try {
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // Night mode is global to AppCompat, so it is reset even if the assert fails, or later
            // tests would start with it.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        view.findViewById(R.id.back).performClick();
        assertTrue(screen() instanceof CameraFragment);
    }

    // Picks a choice in an option row's dialog; the main window is made again with it.
    private OptionsFragment choose(OptionsFragment options, int row, int choice) {
        tapRow(options, row);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(choice);
        idle();
        // The choice remakes the activity, so the field is refreshed from the controller before
        // the screen is looked up.
        activity = controller.get();
        return (OptionsFragment) screen();
    }

    /**
     * Checks the background colour, the SERIF face and a text size 1.15 times the size before the
     * change, within half a pixel.
     */
    private static void assertRestyled(TextView text, int color, float textSize) {
        assertEquals(color, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(Typeface.SERIF, text.getTypeface());
        assertEquals(textSize * 1.15f, text.getTextSize(), 0.5f);
    }

    @Test
    public void themeColourFontAndTextSizeChoicesRestyleTheScreensAndLastAfterARelaunch() throws Exception {
        // Earlier tests' windows stay registered with AppCompat, which would make them again for a new night mode;
        // a real start has none.
        java.lang.reflect.Field windows = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        // The delegate set is not public, so it is opened by reflection.
        windows.setAccessible(true);
        ((java.util.Collection<?>) windows.get(null)).clear();
        OptionsFragment options = openOptions();
        // Size of the back text before any choice; the 1.15 factor is measured from it.
        float textSize = ((TextView) options.requireView().findViewById(R.id.back)).getTextSize();
        try {
            // Innermost call first: theme row choice 2, colour row choice 1, font row choice 1,
            // accessibility row choice 1; each call taps in the screen made after the previous
            // choice.
            options = choose(choose(choose(choose(options, 0, 2), 1, 1), 2, 1), 3, 1);
            View view = options.requireView();
            // The background and text colours both follow the saved theme and colour choices.
            assertEquals(0xFF121212, ((ColorDrawable) view.getBackground()).getColor());
            TextView back = view.findViewById(R.id.back);
            assertEquals(0xFFA5D6A7, back.getCurrentTextColor());
            assertEquals(Typeface.SERIF, back.getTypeface());
            assertEquals(textSize * 1.15f, back.getTextSize(), 0.5f);
            back.performClick();
            assertTrue(screen() instanceof CameraFragment);
            // The camera screen's settings button gets the same colour, face and size, so the
            // choices reach beyond the options screen.
            assertRestyled(activity.findViewById(R.id.settings_button), 0xFFA5D6A7, textSize);
            // A new start (a new process: no window left, night mode unset) reads the saved choices again.
            controller.pause().stop().destroy();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            controller = Robolectric.buildActivity(QrMainActivity.class).setup();
            assertRestyled(controller.get().findViewById(R.id.settings_button), 0xFFA5D6A7, textSize);
        } finally {
            // Windows left open would be made again for the next test's night mode.
            controller.pause().stop().destroy();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void consentRowsOpenTheFormAndDeleteAccountSendsAnEmail() {
        OptionsFragment options = openOptions();
        tapRow(options, 4);
        // Row 4, privacy settings, logs a warning under the App tag in this test.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.type == Log.WARN && "App".equals(log.tag)));
        tapRow(options, 6);
        // With no app for mailto, the deletion row shows a toast and starts nothing.
        assertEquals("No email app can send this request", ShadowToast.getTextOfLatestToast());
        assertNull(started());
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "mail.app";
        mail.activityInfo.name = "mail.app.Compose";
        // Registering a handler for a SENDTO mailto intent lets the row find an email app.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        tapRow(options, 6);
        Intent email = started();
        assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Delete my account forever", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The deletion request is also logged as an analytics event.
        assertTrue(logged("Analytics", "DELETE_ACCOUNT"));
    }

    @Test
    public void welcomeShowsOnFirstLaunchAndSkipProceeds() {
        launch(false);
        // A first launch shows the welcome fragment under its tag.
        Fragment welcome = activity.getSupportFragmentManager().findFragmentByTag("WelcomeFragment");
        assertTrue(welcome.isVisible());
        welcome.requireView().findViewById(R.id.welcome_skip).performClick();
        idle();
        assertFalse(welcome.isAdded());
        assertTrue(logged("Analytics", "WELCOME_SKIP"));
        // A new activity after the skip finds the flag saved and shows no welcome screen.
        activity = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WelcomeFragment"));
    }

    @Test
    public void refusedGoogleSignInIsLoggedAndProceeds() throws InterruptedException {
        launch(false);
        WelcomeFragment welcome = (WelcomeFragment) activity.getSupportFragmentManager().findFragmentByTag("WelcomeFragment");
        welcome.requireView().findViewById(R.id.welcome_sign_in).performClick();
        // Sign-in finishes off the main thread, so the loop sleeps and idles up to 2000 times,
        // about 10 seconds at 5 ms each, until the welcome screen is gone.
        for (int i = 0; i < 2000 && welcome.isAdded(); i++) {
            Thread.sleep(5);
            idle();
        }
        assertFalse(welcome.isAdded());
        assertTrue(logged("Analytics", "WELCOME_GOOGLE_SIGN_IN_FAIL"));
        // A refused sign-in leaves the signed-in value false.
        assertFalse(welcome.viewModel.signedIn.getValue());
    }

    /**
     * An installed store package is what makes the more-apps card show.
     */
    private static void installStore() {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    /**
     * Scrolling first lays out the row at that position, so its holder exists when it is looked
     * up.
     */
    private RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void moreAppsCardOpensTheListWhoseEntriesOpenTheStore() {
        installStore();
        View card = openOptions().requireView().findViewById(R.id.more_apps);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("More apps", text(card, R.id.more_apps_title));
        card.performClick();
        RecyclerView list = (RecyclerView) ((MoreAppsFragment) screen()).requireView();
        // Six items: position 0 is the purchase card, 2 to 4 are app rows and 5 is the see-all
        // link.
        assertEquals(6, list.getAdapter().getItemCount());
        View restore = holder(list, 0).itemView;
        assertEquals(View.VISIBLE, restore.findViewById(R.id.noRestore).getVisibility());
        RecyclerView cards = restore.findViewById(R.id.more_apps_recycler);
        // The purchase card holds three app cards of its own.
        assertEquals(3, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(STORE + "details?id=com.example.notes", started().getDataString());
        View row = holder(list, 3).itemView;
        assertEquals("Example Timer", text(row, R.id.appName));
        assertEquals("Kitchen and workout timers", text(row, R.id.appDescription));
        row.performClick();
        assertEquals(STORE + "details?id=com.example.timer", started().getDataString());
        TextView seeAll = holder(list, 5).itemView.findViewById(R.id.seeAllCta);
        // The see-all text carries exactly one underline span.
        assertEquals(1, ((Spanned) seeAll.getText()).getSpans(0, seeAll.length(), UnderlineSpan.class).length);
        // A line under each app row but the last.
        int[] lines = {0};
        list.draw(new Canvas() {
            @Override
            public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
                lines[0]++;
            }
        });
        // Three app rows give two lines, since the last row gets none.
        assertEquals(2, lines[0]);
        seeAll.performClick();
        // The developer name is URL-encoded in the link, so its space becomes %20.
        assertEquals(STORE + "developer?id=Example%20Developer", started().getDataString());
    }

    private static int centreColour(ImageView view) {
        Bitmap icon = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Samples the centre pixel, so one colour stands for each icon.
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreAppsRowsAndCardsShowEachAppsIcon() throws Exception {
        installStore();
        openOptions().requireView().findViewById(R.id.more_apps).performClick();
        RecyclerView list = (RecyclerView) screen().requireView();
        // The icons are written on the more-apps thread, then the list refreshes on the main thread.
        AppIcons.executor.submit(() -> null).get();
        RecyclerView cards = holder(list, 0).itemView.findViewById(R.id.more_apps_recycler);
        int[] icons = new int[3];
        for (int i = 0; i < 3; i++) icons[i] = centreColour(holder(cards, i).itemView.findViewById(R.id.image));
        // Card i and the row at position i + 2 must show the same icon, so both lists draw each
        // app's icon alike.
        for (int i = 0; i < 3; i++) assertEquals(icons[i], centreColour(holder(list, i + 2).itemView.findViewById(R.id.appIcon)));
        // All three icons must be opaque and differ from one another, so each app shows its own
        // icon.
        assertEquals(3, IntStream.of(icons).filter(colour -> Color.alpha(colour) == 255).distinct().count());
    }

    @Test
    public void aPurchaseShowsItsExpiryAndManageButtonAndNoDataHidesTheCard() {
        installStore();
        // An expiry one day ahead: 86_400_000 ms is 24 hours.
        long expiry = System.currentTimeMillis() + 86_400_000L;
        RuntimeEnvironment.getApplication().getSharedPreferences("Billing", 0).edit().putLong("ExpireDate", expiry).commit();
        View view = openOptions().requireView();
        // With a valid purchase the restore button is hidden and the card's title changes.
        assertEquals(View.GONE, view.findViewById(R.id.restore_purchase_button).getVisibility());
        assertEquals("You may also like", text(view, R.id.more_apps_title));
        view.findViewById(R.id.more_apps).performClick();
        View restore = holder((RecyclerView) screen().requireView(), 0).itemView;
        assertEquals(View.VISIBLE, restore.findViewById(R.id.containsRestore).getVisibility());
        // The date uses the default locale's long date style, as the card shows it.
        String date = DateFormat.getDateInstance(DateFormat.LONG).format(new Date(expiry));
        assertEquals("Your purchase is valid until " + date, text(restore, R.id.expireDate));
        restore.findViewById(R.id.manageCta).performClick();
        // Manage opens the store's subscription page for this package.
        assertTrue(started().getDataString().endsWith("subscriptions?package=com.beautifulessentials.qrscan"));

        // Clearing the more-apps config hides the card even though the store is installed.
        MoreAppsConfig.current = null;
        view = openOptions().requireView();
        assertEquals(View.GONE, view.findViewById(R.id.more_apps).getVisibility());
    }
}
