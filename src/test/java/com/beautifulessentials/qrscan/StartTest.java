/*
 * Checks the scanner start screen with and without camera permission, covering its layout, tab
 * navigation, ads, the permission request, the torch and the review prompt. launch sets the
 * permission, builds QrMainActivity and waits until the CameraFragment's cameraController is
 * bound, or stays unbound, as expected. The controller field is shared with screen and tap, which
 * idle the main looper so transactions and posted work run before assertions. The camera binds
 * asynchronously, so every test goes through waitForCamera before touching camera state.
 */
package com.beautifulessentials.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.result.CameraFragment;
import app.result.CreateTabFragment;
import app.result.HistoryFragment;

import navigation.Navigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import screens.FullScreenFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private ActivityController<QrMainActivity> controller;

    /**
     * Permission is granted before the activity is built; launch(false) expects the camera to
     * remain unbound.
     */
    private CameraFragment launch(boolean cameraGranted) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        if (cameraGranted) {
            shadowOf(app).grantPermissions(CAMERA);
        }
        controller = Robolectric.buildActivity(QrMainActivity.class).setup();
        CameraFragment fragment = (CameraFragment) screen();
        waitForCamera(fragment, cameraGranted);
        return fragment;
    }

    // The camera starts on a worker thread, then binds on the main thread.
    private static void waitForCamera(CameraFragment fragment, boolean expected) throws InterruptedException {
        // Polls for up to 2000 rounds of 5 ms, about ten seconds, until binding matches expected;
        // when expecting no camera and none is bound, it exits at once.
        for (int i = 0; i < 2000 && (fragment.cameraController != null) != expected; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle runs anything posted after the last check, and the assertion fails if the
        // wait ran out.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, fragment.cameraController != null);
    }

    private Object screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the flash button's current drawable was created from, which shows
     * whether the on or off icon is set.
     */
    private int drawableOf(CameraFragment fragment) {
        return shadowOf(fragment.flashButton.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launchShowsScannerTabAndItsTabsOpen() throws Exception {
        CameraFragment camera = launch(true);
        assertEquals(View.VISIBLE, camera.previewView.getVisibility());
        assertEquals(View.GONE, camera.scanButton.getVisibility());
        assertTrue(camera.flashButton.isShown());
        // The frame: a centred square at 80 % of the overlay's shorter side, raised by half the tab bar.
        View overlay = camera.overlayView;
        // For a 1000 by 2000 overlay and a 200-high tab bar: side is 800 and top is 600 - 100 =
        // 500, giving the rect (100, 500, 900, 1300).
        float side = Math.min(overlay.getWidth(), overlay.getHeight()) * 0.8f;
        float top = (overlay.getHeight() - side) / 2 - camera.bottomContainer.getHeight() / 2f;
        assertTrue(side > 0);
        assertEquals(new RectF((overlay.getWidth() - side) / 2, top, (overlay.getWidth() + side) / 2, top + side),
                camera.overlayView.frame);
        int iconSize = camera.getResources().getDimensionPixelSize(R.dimen.tab_icon_size);
        String[] labels = {"Scan", "Create", "History"};
        int[] tabs = {R.id.scan_tab, R.id.create_tab, R.id.history_tab};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = camera.requireView().findViewById(tabs[i]);
            assertEquals(labels[i], tab.getText().toString());
            // getCompoundDrawables()[1] is the top drawable, and each tab's icon must be exactly
            // tab_icon_size wide.
            assertEquals(iconSize, tab.getCompoundDrawables()[1].getBounds().width());
        }

        FragmentManager fragments = controller.get().getSupportFragmentManager();
        tap(camera.requireView().findViewById(R.id.create_tab));
        assertTrue(screen() instanceof CreateTabFragment);
        assertEquals("CameraFragment->CreateTabFragment", fragments.getBackStackEntryAt(0).getName());
        // Popping the back stack returns to the same CameraFragment instance, whose view then
        // opens the history tab.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen() instanceof CameraFragment);
        tap(camera.requireView().findViewById(R.id.history_tab));
        assertTrue(screen() instanceof HistoryFragment);
    }

    @Test
    public void adsShowUnlessCoveredOrPaidFor() throws Exception {
        launch(true);
        View ads = controller.get().adContainer;
        assertEquals(View.VISIBLE, ads.getVisibility());
        // A full-screen fragment hides the ad container, and popping it back shows the ads again.
        Navigator.show(controller.get().getSupportFragmentManager(), new FullScreenFragment(), true);
        assertTrue(screen() instanceof FullScreenFragment);
        assertEquals(View.GONE, ads.getVisibility());
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        screen();
        assertEquals(View.VISIBLE, ads.getVisibility());
        // A purchase still valid turns the ads off.
        RuntimeEnvironment.getApplication().getSharedPreferences("Billing", 0).edit()
                .putLong("ExpireDate", System.currentTimeMillis() + 86_400_000L).commit();
        controller.get().updateAdVisibility();
        assertEquals(View.GONE, ads.getVisibility());
    }

    @Test
    public void withoutPermissionTheScanButtonAsksAgain() throws Exception {
        CameraFragment camera = launch(false);
        assertEquals(View.INVISIBLE, camera.previewView.getVisibility());
        assertEquals(View.VISIBLE, camera.scanButton.getVisibility());
        // Tapping the scan button records a camera permission request, which the test answers as
        // granted with result 0, PERMISSION_GRANTED.
        tap(camera.scanButton);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(CAMERA, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        controller.get().onRequestPermissionsResult(request.requestCode, new String[]{CAMERA}, new int[]{0});
        waitForCamera(camera, true);
        // Visibilities are checked after a pause and resume cycle following the grant.
        controller.pause().resume();
        assertEquals(View.VISIBLE, camera.previewView.getVisibility());
        assertEquals(View.GONE, camera.scanButton.getVisibility());
    }

    @Test
    public void flashButtonTogglesTheTorchWhichPauseTurnsOff() throws Exception {
        CameraFragment camera = launch(true);
        tap(camera.flashButton);
        assertTrue(camera.cameraController.control.torch.enabled);
        assertEquals(R.drawable.ic_flash_on, drawableOf(camera));
        tap(camera.flashButton);
        assertFalse(camera.cameraController.control.torch.enabled);
        // The third tap turns the torch on again, so pausing has a lit torch to switch off and
        // reset the flag and icon for.
        tap(camera.flashButton);
        controller.pause();
        assertFalse(camera.flashEnabled);
        assertFalse(camera.cameraController.control.torch.enabled);
        assertEquals(R.drawable.ic_flash_off, drawableOf(camera));
        // With no camera bound the flag resets and the off icon shows.
        controller.resume();
        // Clearing cameraController makes the next tap take the branch with no camera bound.
        camera.cameraController = null;
        camera.flashEnabled = true;
        tap(camera.flashButton);
        assertFalse(camera.flashEnabled);
        assertEquals(R.drawable.ic_flash_off, drawableOf(camera));
    }

    @Test
    public void afterAScanTheNextResumeAsksForAReviewOnceADay() throws Exception {
        CameraFragment camera = launch(true);
        // A resume with no scan yet logs nothing under the Review tag.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Review").isEmpty());
        // After a scan, the next resume logs one review attempt and stores pref_last_shown; a
        // further resume the same day adds no entry and the camera stays bound.
        camera.scanned = true;
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("Review").size());
        assertTrue(ShadowLog.getLogsForTag("Review").get(0).msg.contains("Review Error(-1)"));
        assertTrue(controller.get().getPreferences(0).getLong("pref_last_shown", 0) > 0);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("Review").size());
        assertNotNull(camera.cameraController);
    }
}
