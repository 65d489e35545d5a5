/*
 * Robolectric tests of objects built through the ML Kit context and MultiServiceFactory: a scanner
 * must stay active until its last release, kind 14 must give a reference tracker whose cleaner
 * thread empties it and then ends, kinds 9 and 3 give a TreeSet and a ConcurrentHashMap, and
 * newCloseDialog builds a close-mode fragment with no destroy callback.
 */
package mlkit.runtime;

import static org.junit.Assert.*;

import app.ads.ui.RewardedSkipFragment;
import app.tasks.TaskRunnable;
import barcode.BarcodeScanner;
import barcode.ScannerHolder;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.internal.MlKitInitProvider;
import options.BarcodeScannerOptions;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiServiceFactoryTest {
    @Test
    public void scannerFactoryVariantMakesScannersThatCloseOnTheLastRelease() {
        // Clears the shared static context so the init provider set up below starts from no
        // instance.
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        BarcodeScanner scanner = (BarcodeScanner) ((ScannerHolder) MlKitContext.getInstance().get(ScannerHolder.class))
                .scanner.create(new BarcodeScannerOptions(0));
        // With two holders, the first kind-12 run completes its task and leaves the scanner
        // active; the second run is the last release and deactivates it.
        scanner.refCount.set(2);
        scanner.active.set(true);
        TaskCompletionSource first = new TaskCompletionSource();
        new TaskRunnable(12, scanner, first).run();
        assertTrue(first.getTask().isComplete() && scanner.active.get());
        new TaskRunnable(12, scanner, new TaskCompletionSource()).run();
        assertFalse(scanner.active.get());
    }

    @Test
    public void otherVariantsBuildTrackersCollectionsAndDialogs() throws Exception {
        ReferenceTracker tracker = (ReferenceTracker) new MultiServiceFactory(14).createInstance(null);
        Thread cleaner = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("MlKitCleaner")).findFirst().get();
        ((java.lang.ref.Reference) tracker.referenceSet.iterator().next()).enqueue();
        // Enqueuing by hand acts as if the referent were collected; the wait of up to 5 seconds
        // lets the cleaner drop the entry and stop.
        cleaner.join(5000);
        assertTrue(tracker.referenceSet.isEmpty() && !cleaner.isAlive());

        assertTrue(new MultiServiceFactory(9).construct() instanceof TreeSet);
        assertTrue(new MultiServiceFactory(3).construct() instanceof ConcurrentHashMap);

        RewardedSkipFragment dialog = MultiServiceFactory.newCloseDialog(true, () -> null, 2);
        assertTrue(dialog.getArguments().getBoolean("closeMode"));
        assertNull(dialog.onDestroyCallback);
    }
}
