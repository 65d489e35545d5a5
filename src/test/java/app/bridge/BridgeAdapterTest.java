/*
 * Tests BridgeAdapter, which wraps one object, usually together with an int, and answers the
 * listener callback matching that object's role. WebView feature checks are tested alongside it.
 * Each test builds a real or shadowed target, calls one callback on a BridgeAdapter around it, and
 * checks the effect: messages reaching a WebMessageHandler, a preview surface attached, billing
 * state reset, zoom and crash-report answers, menu panel calls, and insets turned into margins.
 * The @After method restores the static feature sets and the SDK level that the tests change.
 */
package app.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.*;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.camera.core.CameraState;
import androidx.camera.view.PreviewView.StreamState;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import billing.*;
import camera.SurfaceTarget;
import cameracore.CameraHandle;
import camerainfo.CharacteristicsCache;
import com.google.android.gms.tasks.Task;
import com.android.billingclient.api.Purchase;
import insets.InsetsView;
import preview.*;
import startup.StartupFlags;
import viewsupport.WindowInsetsData;

import java.lang.reflect.InvocationHandler;
import java.util.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BridgeAdapterTest {
    /**
     * ProviderHolder.features, StartupFlags.enabled and Build.VERSION.SDK_INT are static. Without
     * this reset, one test's settings would leak into the next. SDK level 35 is the value
     * restored.
     */
    @After
    public void resetWebView() {
        ProviderHolder.features.clear();
        StartupFlags.enabled.clear();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    /**
     * Sets the SDK level and the reported WebView package version, then asks a fresh
     * AlgorithmicDarkeningFeature whether it may be used.
     */
    private static boolean darkeningAllowedAt(int sdk, String versionName) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        PackageInfo webView = new PackageInfo();
        webView.versionName = versionName;
        ShadowWebView.setCurrentWebViewPackage(webView);
        return new AlgorithmicDarkeningFeature().isAllowed();
    }

    @Test
    public void webViewFeaturesFollowTheFrameworkAndTheInstalledWebView() {
        assertTrue(new AlgorithmicDarkeningFeature().isSupported());
        // The feature reports itself supported, but it is not allowed at SDK 35 until the provider
        // lists ALGORITHMIC_DARKENING.
        assertFalse(darkeningAllowedAt(35, "120.0"));
        ProviderHolder.features.add("ALGORITHMIC_DARKENING");
        // With the feature listed, SDK 35 allows it even with WebView version 99.
        assertTrue(darkeningAllowedAt(35, "99.0"));
        // At SDK 28 the installed WebView's version name decides: 105 passes, 104 fails, and a
        // name that does not begin with digits also fails.
        assertTrue(darkeningAllowedAt(28, "105.0.5195"));
        assertFalse(darkeningAllowedAt(28, "104.0"));
        assertFalse(darkeningAllowedAt(28, "beta-110"));

        // Being allowed needs three things: the query feature listed by the provider, multiProcess
        // set to true, and the MULTI_PROCESS startup flag. With only the first two it is still
        // refused.
        MultiProcessFeature multiProcess = new MultiProcessFeature("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 28);
        ProviderHolder.features.add("MULTI_PROCESS_QUERY");
        ProviderHolder.multiProcess = true;
        assertFalse(multiProcess.isAllowed());
        StartupFlags.enabled.add("MULTI_PROCESS");
        assertTrue(multiProcess.isAllowed());
    }

    // A WebView-side object as the WebView hands it over: a handler answering by method name.
    private static InvocationHandler handler(Map<String, Object> answers) {
        // getOrCreatePeer is answered by running the Callable it is given, so the adapter gets its
        // peer object. Any other method returns its entry from answers, or null if it has none.
        return (proxy, method, args) -> {
            if (method.getName().equals("getOrCreatePeer")) {
                return ((java.util.concurrent.Callable) args[0]).call();
            }
            return answers.get(method.getName());
        };
    }

    @Test
    public void postedMessagesReachTheHandlerWithTheirPayload() {
        List<Object> got = new ArrayList<>();
        // The handler records the payload, using data when it is set and otherwise the array
        // buffer as a string. It then records the origin, the main-frame flag and the port count.
        BridgeAdapter listener = new BridgeAdapter((webmessage.WebMessageHandler) (view, message, origin, mainFrame, reply) -> {
            got.add(message.data != null ? message.data : new String(message.arrayBuffer));
            got.add(origin + " " + mainFrame + " " + message.ports.length);
        }, 2);
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        Object ports = new InvocationHandler[] {handler(Map.of())};
        // Without WEB_MESSAGE_ARRAY_BUFFER listed, the string payload is read through getData.
        listener.onPostMessage(view, handler(Map.of("getPorts", ports, "getData", "ping")), Uri.parse("https://a.example"), true, handler(Map.of()));
        ProviderHolder.features.add("WEB_MESSAGE_ARRAY_BUFFER");
        InvocationHandler buffer = handler(Map.of("getType", 1, "getAsArrayBuffer", "bytes".getBytes()));
        // Once the feature is listed, the payload is read through getMessagePayload; here that
        // payload reports type 1 and yields bytes through getAsArrayBuffer.
        listener.onPostMessage(view, handler(Map.of("getPorts", ports, "getMessagePayload", buffer)), Uri.parse("https://b.example"), false, handler(Map.of()));
        assertEquals(asList("ping", "https://a.example true 1", "bytes", "https://b.example false 1"), got);
    }

    @Test
    public void previewSurfaceRequestPicksTheViewAndFollowsTheCamera() {
        PreviewView view = new PreviewView(RuntimeEnvironment.getApplication(), null);
        // Mode 1 makes the view pick TextureViewImplementation, as the later check shows.
        view.implementationMode = 1;
        BridgeAdapter provider = new BridgeAdapter(view, 11);
        CameraHandle camera = new CameraHandle("back");
        SurfaceTarget request = new SurfaceTarget(new Size(640, 480), camera);
        provider.onSurfaceRequested(request);
        // The surface request is handled on the main looper, so the looper must be drained before
        // the view is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.implementation instanceof TextureViewImplementation);
        assertSame(request, view.implementation.request);
        assertEquals("back", view.cameraInfo);
        // Moving the camera's state to OPEN and draining the looper turns the view's stream state
        // to STREAMING.
        camera.stateSource.liveData.setValue(CameraState.Type.OPEN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StreamState.STREAMING, view.previewStreamState.getValue());
    }

    @Test
    public void purchasesUpdatedResetsExpiryAndRequeries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BillingManager billing = new BillingManager(context, "yearly", "lifetime");
        // ExpireDate starts at Long.MAX_VALUE, so a reset to 0 is plain to see.
        billing.preferences.edit().putLong("ExpireDate", Long.MAX_VALUE).apply();
        List purchases = asList(new Purchase("{\"purchaseState\":4}"), new Purchase("{}"));
        new BridgeAdapter(billing, 7).onBillingPurchasesUpdated(new BillingOutcome(0, ""), purchases);
        assertEquals(0L, billing.preferences.getLong("ExpireDate", -1));
        assertFalse(BillingState.hasPurchase(context));
        // Of the two purchases, one is handled. The products are then queried again once, with
        // both ids in a single list.
        assertEquals(1, billing.handled.size());
        assertEquals(asList(asList("yearly", "lifetime")), billing.queries);
    }

    @Test
    public void zoomCrashReportSessionsAndMenuRoles() {
        Context context = RuntimeEnvironment.getApplication();
        CameraCharacteristics device = ShadowCameraCharacteristics.newCameraCharacteristics();
        // A maximum digital zoom of 0.5 is below 1, and getMaxZoom reports 1 instead.
        shadowOf(device).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 0.5f);
        assertEquals(1f, new BridgeAdapter(new CharacteristicsCache(device), 9).getMaxZoom(), 0);
        crashreport.CrashController crashes = new crashreport.CrashController();
        BridgeAdapter sender = new BridgeAdapter(new crashreport.ReportSender(crashes), "");
        // Null settings yield a task with a null result; real settings yield a successful task and
        // exactly one report send.
        assertNull(((Task) sender.then(null)).getResult());
        assertTrue(((Task) sender.then(new crashreport.AppSettings())).isSuccessful() && crashes.reportManager.sends == 1);
        assertNull(new BridgeAdapter(context).isSessionsEnabled());
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        menu.MenuModel menu = new menu.MenuModel(activity);
        BridgeAdapter callback = new BridgeAdapter(new ui.AppDelegate(activity.getWindow()), 12);
        // Opening and closing the menu both reach the activity with feature id 108. onMenuOpened
        // passes back the activity's true.
        assertTrue(callback.onMenuOpened(menu));
        callback.onPanelClosed(menu, true);
        assertEquals(Arrays.asList(108, 108), activity.panels);
    }

    @Test
    public void windowInsetsBecomeTheBarsMargins() {
        View bar = new View(RuntimeEnvironment.getApplication());
        bar.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // Insets of left 1, top 0, right 3 and bottom 4 become the bar's left, right and bottom
        // margins. The same insets object is returned.
        WindowInsetsData insets = new WindowInsetsData(new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(1, 0, 3, 4)).build());
        assertSame(insets, new BridgeAdapter(new InsetsView(bar), 0).onApplyWindowInsets(bar, insets));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();
        assertEquals(Arrays.asList(4, 1, 3), Arrays.asList(margins.bottomMargin, margins.leftMargin, margins.rightMargin));
    }

    /**
     * Records the feature id of each panel callback. onMenuOpened returns the result of List.add,
     * which is always true for an ArrayList.
     */
    public static final class MenuActivity extends android.app.Activity {
        final List<Integer> panels = new ArrayList<>();

        public boolean onMenuOpened(int feature, android.view.Menu menu) {
            return panels.add(feature);
        }

        public void onPanelClosed(int feature, android.view.Menu menu) {
            panels.add(feature);
        }
    }
}
