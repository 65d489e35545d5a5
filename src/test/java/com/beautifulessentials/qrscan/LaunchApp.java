/*
 * Launches the main activity with camera permission granted and drives it for about a second of
 * simulated time. It then walks the visible view tree printing each non-empty text and renders the
 * decor view to a PNG. The ML Kit provider must be set up before the activity is built, because
 * Android would have created it at process start. Sleeping and looper idling alternate so that
 * work from the camera's worker thread can post back and run on the main thread.
 */
package com.beautifulessentials.qrscan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.google.mlkit.common.internal.MlKitInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app (camera permission granted), prints the texts on screen and writes target/qrscan-screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        // Android creates the manifest's providers (ML Kit's init) at process start; Robolectric leaves it to us.
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        QrMainActivity activity = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        // The camera starts on a worker thread; then a second of frames reaches the scanner.
        for (int i = 0; i < 20; i++) {
            // Real sleep gives the worker thread wall-clock time, and idleFor advances the main
            // looper's clock and runs what was posted; 20 rounds of 50 ms add up to one second.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view must already be laid out by setup(), since Bitmap.createBitmap throws on
        // a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // the target directory does not exist.
        File out = new File("target", "qrscan-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so the whole hidden
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
