package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import app.qr.UrlBaseBinding;
import app.qr2.ScanResultFragment;

import barcode.BarcodeScannerTest;

import com.beautifulessentials.qrscan.QrMainActivity;
import com.beautifulessentials.qrscan.R;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import barcode.ParcelableResult;
import mlkit.runtime.MlKitContext;
import results.BarcodeResult;
import scanning.ScannedBarcode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    private ActivityController<QrMainActivity> controller;

    // The camera stand-in films the image file named by qrscan.camera.image; null films a blank page.
    private static void film(String text) throws Exception {
        // A new ARGB_8888 bitmap is blank, so with null the scanner finds no code.
        Bitmap image = text == null ? Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888) : BarcodeScannerTest.encode(text, BarcodeFormat.QR_CODE);
        File file = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The property is set before the activity starts, and setting it again mid-test changes
        // what the camera sees.
        System.setProperty("qrscan.camera.image", file.getPath());
    }

    private CameraFragment launch(String text) throws Exception {
        film(text);
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        // The permission is granted up front, so the camera starts without asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        controller = Robolectric.buildActivity(QrMainActivity.class).setup();
        CameraFragment camera = (CameraFragment) screen();
        // The camera controller is set off the main thread, so this polls in real time for up to
        // 2000 × 5 ms = 10 s.
        for (int i = 0; i < 2000 && camera.cameraController == null; i++) {
            Thread.sleep(5);
            screen();
        }
        // Then 300 ms of looper time lets the filmed frame be scanned and shown.
        wait(300);
        return camera;
    }

    /**
     * Overloads Object.wait by parameter type: an int argument picks this method, which advances
     * the main looper's clock instead of blocking on a monitor.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Object screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private Object tap(CameraFragment camera) {
        camera.overlayView.performClick();
        return screen();
    }

    @Test
    public void scannedUrlIsKeptThenOpenedSavedAndShown() throws Exception {
        CameraFragment camera = launch("https://example.com/scan");
        assertEquals("https://example.com/scan", camera.barcode.source.result.getRawValue());
        // The detected code's box is centred inside the overlay's scan frame.
        assertTrue(camera.overlayView.frame.contains(camera.overlayView.codeBox.centerX(), camera.overlayView.codeBox.centerY()));

        UrlBaseBinding result = ((ScanResultFragment) tap(camera)).binding;
        assertEquals("https://example.com/scan", result.urlText.getText().toString());
        assertEquals("Open", result.actionButton.getText().toString());
        // ViewLayoutListener kind 1 gives open and copy the size of the larger.
        assertEquals(result.copyButton.getLayoutParams().width, result.actionButton.getLayoutParams().width);
        // The address and both buttons lie inside the window.
        assertTrue(result.urlText.getWidth() > 0);
        for (View button : new View[] {result.actionButton, result.copyButton}) {
            Rect bounds = new Rect();
            assertTrue(button.getGlobalVisibleRect(bounds) && bounds.width() == button.getWidth());
        }
        String history = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "history.json").toPath()));
        // The stored record lists its field names, then type url and the address, with each slash
        // escaped as \/ in the JSON.
        assertTrue(history.startsWith("[{\"fields\":[\"type\",\"Display Value\",\"URL\",\"time\"],\"values\":[\"url\",\"https:\\/\\/example.com\\/scan\""));
        // Opening the result logs QR_OPEN with the code's type in its bundle.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("QR_OPEN Bundle[{type=url}]")));
        result.actionButton.performClick();
        assertEquals("https://example.com/scan", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        result.copyButton.performClick();
        assertEquals("https://example.com/scan", clip());
        result.closeIcon.performClick();
        assertTrue(screen() instanceof CameraFragment);
    }

    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void noCodeQuickTapsUnparsableCodesAndFailedSavesAreHandled() throws Exception {
        CameraFragment camera = launch(null);
        assertNull(camera.barcode);
        // With no code there is no box, and a tap then opens nothing.
        assertNull(camera.overlayView.codeBox);
        assertTrue(tap(camera) instanceof CameraFragment);

        film("hello");
        // Filming new text and advancing 300 ms makes the camera pick up the new code.
        wait(300);
        ScannedBarcode hello = camera.barcode;
        assertNotNull(hello);
        zzu urlWithoutValue = new zzu();
        urlWithoutValue.zzc = "https://example.com";
        urlWithoutValue.zzd = 8;
        // A hand-built raw result wrapped like a real scan; its tap opens nothing because it can't
        // be parsed into a result screen.
        camera.barcode = new ScannedBarcode(new BarcodeResult(new ParcelableResult(urlWithoutValue, 1), camera.scanRect));
        assertTrue(tap(camera) instanceof CameraFragment);
        // Within 200 ms of the last accepted tap even a good code stays closed.
        camera.barcode = hello;
        // lastScanTime holds wall-clock time, so setting it to now puts the next tap inside the
        // 200 ms window.
        camera.lastScanTime = System.currentTimeMillis();
        assertTrue(tap(camera) instanceof CameraFragment);

        // A store that can't be written only shows a toast; the result still opens.
        Thread.sleep(250);
        // The 250 ms sleep above clears that window; a directory named history.json then makes the
        // history write fail.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "history.json").mkdir());
        UrlBaseBinding result = ((ScanResultFragment) tap(camera)).binding;
        assertEquals("Error saving the barcode", ShadowToast.getTextOfLatestToast());
        // Text that is no web address: no copy button, and the action copies it.
        assertEquals(View.GONE, result.copyButton.getVisibility());
        assertEquals("Copy", result.actionButton.getText().toString());
        result.actionButton.performClick();
        assertEquals("hello", clip());
    }
}
