/*
 * Routes many unrelated callback interfaces through one adapter class: each instance is built with
 * a kind code and a target object, and each callback casts target to the type it expects and
 * forwards to it. onFailure and onSuccess are the two callbacks that branch on kind to pick the
 * target type. A target of the wrong type for the callback that is called fails with
 * ClassCastException. Constructors fix kind and target together, and several build the target
 * themselves.
 */
package app.bridge;

import accessibility.ViewCommand;

import ads.InterstitialAdapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.core.Logger;
import androidx.core.content.ContextCompat;

import preview.PreviewView;

import app.tasks.ResultCallback;

import behavior.DismissListener;

import billing.BillingManager;

import boundary.BoundaryProxies;

import cache.CacheKey;
import cache.CacheKeys;

import cameracontrol.CameraController;
import cameracontrol.ZoomHandler;

import cameracore.CameraHandle;
import cameracore.ClosedSurfaceException;
import cameracore.DeferredSurface;
import cameracore.DeviceQuirk;
import cameracore.ObserverTask;
import cameracore.PreviewTask;
import cameracore.SessionErrorListener;
import cameracore.SessionSetup;
import cameracore.StateObserver;

import camerainfo.CharacteristicsCache;

import com.android.billingclient.api.Purchase;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import behavior.SwipeDismissBehavior;

import tasks.ResultCompleter;

import core.CameraError;
import camera.SurfaceTarget;
import core.ProcessorNode;
import core.SurfaceRequestListener;
import core.WebMessagePortHolder;

import crashreport.CrashController;
import crashreport.ReportSender;

import app.serialization.SerialDescriptorElement;

import app.dispatch.ActionRunnable;

import executors.MainThreadExecutor;

import kotlin.jvm.functions.Function1;

import insets.InsetsView;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.FunctionBase;

import menu.CascadingMenu;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

import observable.StateObservable;

import options.OptionsBuilder;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import billing.BillingOutcome;
import payments.PurchasesListener;

import popup.MenuHoverListener;
import popup.PopupListener;

import preview.StreamStateObserver;
import preview.SurfaceViewImplementation;
import preview.TextureViewImplementation;

import render.OutputSurface;
import render.FrameProcessor;

import app.purchase.PurchaseCallback;

import reflect.InstanceAllocator;
import construct.InstanceConstructor;

import tasks.HoverRunnable;

import text.EditTextHelper;

import threads.Threads;

import transform.InputValue;
import transform.Transformer;

import ui.AppDelegate;

import crashreport.AppSettings;

import executors.CameraExecutors;

import viewsupport.InsetsListener;
import viewsupport.WindowInsetsData;

import webmessage.WebMessageData;
import webmessage.WebMessageHandler;

import app.tasks.RunnableTask;

public class BridgeAdapter implements WebMessageListenerBoundaryInterface, ProviderFactory, ResultCallback, InsetsListener, Transformer, SurfaceRequestListener, PurchasesListener, PurchaseCallback, PAGInterstitialAdInteractionListener, InstanceConstructor, MenuCallback, MenuHoverListener, PopupListener, SuccessContinuation, ViewCommand, ZoomHandler
{
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;
    /**
     * The delegate for every callback; each method casts it to its own expected type, so it must
     * match the kind it was created with.
     */
    public Object target;

    /**
     * target stays null here; hideKeyboard returns without acting in that case.
     */
    public BridgeAdapter(final int kind) {
        this.kind = kind;
    }

    public BridgeAdapter(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * The map is used by getCachedValue as a two-level cache: first keyed by descriptor element,
     * then by cache key.
     */
    public BridgeAdapter() {
        this.kind = 5;
        this.target = new ConcurrentHashMap(1);
    }

    /**
     * Reads the application's meta-data Bundle for isSessionsEnabled; any exception, including
     * checked ones such as a missing package, is rethrown unchanged through rethrowUnchecked.
     */
    public BridgeAdapter(final Context context) {
        try {
            this.kind = 17;
            // Without GET_META_DATA metaData is always null and every lookup would miss.
            final Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            final Bundle target;
            // Substituting Bundle.EMPTY lets isSessionsEnabled call containsKey without a null
            // check.
            if (metaData == null) {
                target = Bundle.EMPTY;
            }
            else {
                target = metaData;
            }
            this.target = target;
        }
        catch (final Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public BridgeAdapter(final Function1 function) {
        this.kind = 10;
        // Casting to FunctionBase means a Function1 that is not a FunctionBase is rejected here
        // with ClassCastException rather than later.
        this.target = (FunctionBase) function;
    }

    public BridgeAdapter(final ArrayList list) {
        this.kind = 3;
        // The list is copied, so later changes to the caller's list do not affect hasFeatureOfType
        // or findFeatureOfType.
        this.target = new ArrayList(list);
    }

    public BridgeAdapter(final EditText editText) {
        this.kind = 16;
        this.target = new EditTextHelper(editText);
    }

    /**
     * Only the ReportSender is kept; then() later reads its controller to send crash reports.
     */
    public BridgeAdapter(final ReportSender target, final String s) {
        this.kind = 25;
        this.target = target;
    }

    @Override
    public void onCaptureCompleted(final TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void onPanelClosed(final MenuModel menu, final boolean closeAll) {
        ((AppDelegate)this.target).closePanelMenu(menu);
    }

    /**
     * Slides a dismissible view fully off one side and hides it, returning true; when the behavior
     * refuses the view, nothing is changed and false is returned.
     */
    @Override
    public boolean animateDismiss(final View view) {
        final SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior)this.target;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            final boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            final int direction = swipeDismissBehavior.swipeDirection;
            // The view moves left by its width when direction is 0 in RTL or 1 in LTR, otherwise
            // right; for example a 300-pixel-wide view with direction 0 in LTR moves by +300.
            view.offsetLeftAndRight(((direction == 0 && rtl) || (direction == 1 && !rtl)) ? (-view.getWidth()) : view.getWidth());
            view.setAlpha(0.0f);
            final DismissListener listener = swipeDismissBehavior.dismissListener;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Allocates an instance of the Class held in target; any Exception is wrapped so the message
     * names the class that could not be built.
     */
    @Override
    public Object construct() {
        final Class clazz = (Class)this.target;
        try {
            return InstanceAllocator.INSTANCE.newInstance(clazz);
        }
        catch (final Exception ex) {
            throw new RuntimeException("Unable to create instance of " + clazz + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(final WebView webView) {
        // The raw provider returned by the wrapped factory is wrapped in a typed proxy so callers
        // use the boundary interface directly.
        return (WebViewProviderBoundaryInterface)BoundaryProxies.proxy(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).createWebView(webView));
    }

    /**
     * Schedules a delayed hover action for the submenu that follows the given menu among those
     * currently shown.
     */
    @Override
    public void onSubMenuChanged(final MenuModel menu, final MenuEntry item) {
        final CascadingMenu cascadingMenu = (CascadingMenu)this.target;
        // A null token removes every pending callback and message on the handler, not only those
        // for this menu.
        cascadingMenu.handler.removeCallbacksAndMessages((Object)null);
        final int size = cascadingMenu.shownMenus.size();
        int index = 0;
        // Linear search for the menu's index; -1 means it is not currently shown and nothing is
        // scheduled.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((ShownMenu)cascadingMenu.shownMenus.get(index)).menu) {
                break;
            }
            ++index;
        }
        if (index == -1) {
            return;
        }
        // next is the menu shown right after this one, or null if it is the last; with shown menus
        // A, B, C and menu B, index is 1 and next is C.
        ShownMenu next = null;
        final int nextIndex = index + 1;
        if (nextIndex < cascadingMenu.shownMenus.size()) {
            next = (ShownMenu)cascadingMenu.shownMenus.get(nextIndex);
        }
        final Handler handler = cascadingMenu.handler;
        final HoverRunnable runnable = new HoverRunnable(this, next, item, menu, 1);
        final long uptimeMillis = SystemClock.uptimeMillis();
        final long delayMillis = 200L;
        // Posting with the menu as token lets cancelPendingMenu remove exactly this runnable
        // before its 200 ms delay ends.
        handler.postAtTime(runnable, (Object)menu, uptimeMillis + delayMillis);
    }

    @Override
    public void onBillingPurchasesUpdated(final BillingOutcome billingResult, final List list) {
        final int responseCode = billingResult.responseCode;
        final BillingManager billingManager = (BillingManager)this.target;
        // On a zero response code the stored ExpireDate is reset to 0 before purchases are
        // handled, so only purchases handled below can set it again.
        if (responseCode == 0) {
            billingManager.preferences.edit().putLong("ExpireDate", 0L).apply();
            for (final Purchase purchase : (List<Purchase>)list) {
                // A purchase whose JSON lacks purchaseState defaults to 1 and is handled; only
                // state 4 is skipped.
                if (purchase.json.optInt("purchaseState", 1) == 4) {
                    continue;
                }
                billingManager.handlePurchase(purchase);
            }
        }
        // This runs for every response code, so a failed update still triggers a product query
        // when the stored state is not valid.
        if (!BillingManager.isValid(billingManager.preferences)) {
            final ArrayList productIds = new ArrayList<>();
            productIds.add(billingManager.subscriptionId);
            productIds.add(billingManager.productId);
            billingManager.queryProducts(productIds);
        }
    }

    /**
     * Clamps the camera's reported maximum digital zoom so it is never below getMinZoom: a missing
     * value or 0.5 gives 1.0, while 4.0 is returned as is.
     */
    @Override
    public float getMaxZoom() {
        final Float maxZoom = (Float)((CharacteristicsCache)this.target).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        if (maxZoom < 1.0f) {
            return 1.0f;
        }
        return maxZoom;
    }

    @Override
    public float getMinZoom() {
        return 1.0f;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)BoundaryProxies.proxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.target).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // A new two-entry array is built on each call, so callers may modify the result freely.
        final String[] array = new String[2];
        array[0] = "WEB_MESSAGE_LISTENER";
        array[1] = "WEB_MESSAGE_ARRAY_BUFFER";
        return array;
    }

    @Override
    public String[] getFeatures() {
        // Unlike getSupportedFeatures, this reports whatever the wrapped provider factory
        // supports.
        return ((WebViewProviderFactoryBoundaryInterface)this.target).getSupportedFeatures();
    }

    @Override
    public Object invokeCallback(final InputValue input) {
        return ((Function1)this.target).invoke(input);
    }

    /**
     * Removes only callbacks posted with this menu as token, which cancels the delayed hover
     * runnable that onSubMenuChanged posted.
     */
    @Override
    public void cancelPendingMenu(final MenuModel menu, final MenuEntry item) {
        ((CascadingMenu)this.target).handler.removeCallbacksAndMessages((Object)menu);
    }

    @Override
    public void onSurfaceRequested(final SurfaceTarget request) {
        // Requests from other threads are re-posted to the main executor, so every step below runs
        // on the main thread.
        if (!Threads.isMainThread()) {
            ContextCompat.getMainExecutor(((PreviewView)this.target).getContext()).execute(new ActionRunnable(25, this, request));
            return;
        }
        Logger.d("PreviewView", "Surface requested by Preview.");
        final CameraHandle camera = request.camera;
        ((PreviewView)this.target).cameraInfo = camera.getCameraInfo();
        // The camera info is stored before the implementation is chosen, and the listener is
        // registered before the surface is requested.
        request.setListener(ContextCompat.getMainExecutor(((PreviewView)this.target).getContext()), new PreviewTask(this, camera, request, 3));
        // An existing SurfaceViewImplementation is kept only when a TextureView is not required;
        // otherwise a new TextureViewImplementation is made if required, else a new
        // SurfaceViewImplementation replaces the current one.
        if (!(((PreviewView)this.target).implementation instanceof SurfaceViewImplementation) || PreviewView.shouldUseTextureView(request, ((PreviewView)this.target).implementationMode)) {
            if (PreviewView.shouldUseTextureView(request, ((PreviewView)this.target).implementationMode)) {
                final TextureViewImplementation implementation = new TextureViewImplementation((PreviewView)this.target, ((PreviewView)this.target).previewTransform);
                implementation.pendingRelease = false;
                implementation.frameReference = new AtomicReference<>();
                ((PreviewView)this.target).implementation = implementation;
            }
            else {
                ((PreviewView)this.target).implementation = new SurfaceViewImplementation((PreviewView)this.target, ((PreviewView)this.target).previewTransform);
            }
        }
        // The observer is built after the implementation is chosen because it holds that
        // implementation.
        final StreamStateObserver observer = new StreamStateObserver(camera.getCameraInfo(), ((PreviewView)this.target).previewStreamState, ((PreviewView)this.target).implementation);
        ((PreviewView)this.target).activeStreamStateObserver.set(observer);
        final StateObservable observable = camera.getStateSource();
        final Executor mainExecutor = ContextCompat.getMainExecutor(((PreviewView)this.target).getContext());
        // Locking the observers map makes the lookup, deactivation of the previous wrapper and the
        // put one atomic step against other registrations of the same observer.
        synchronized ((HashMap)observable.observers) {
            final StateObserver previous = (StateObserver)((HashMap)observable.observers).get(observer);
            if (previous != null) {
                // Registering the same observer twice deactivates the older wrapper rather than
                // keeping both.
                previous.active.set(false);
            }
            final StateObserver replacement = new StateObserver(mainExecutor, observer);
            ((HashMap)observable.observers).put(observer, replacement);
            CameraExecutors.mainThreadExecutor().execute(new ObserverTask(observable, previous, replacement, 1));
        }
        ((PreviewView)this.target).implementation.requestSurface(request, new PreviewTask(this, observer, camera, 4));
    }

    @Override
    public void onStateChanged(final OptionsBuilder builder) {
    }

    @Override
    public void onIdle() {
    }

    /**
     * Matches by subtype through isAssignableFrom, so a subclass of clazz counts; an empty list
     * gives false.
     */
    public boolean hasFeatureOfType(final Class clazz) {
        for (final DeviceQuirk quirk : (ArrayList<DeviceQuirk>)this.target) {
            if (clazz.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches only the exact class, so a subclass quirk that hasFeatureOfType accepts is not
     * returned here; returns the first match or null.
     */
    public DeviceQuirk findFeatureOfType(final Class clazz) {
        for (final DeviceQuirk quirk : (ArrayList<DeviceQuirk>)this.target) {
            if (quirk.getClass() == clazz) {
                return quirk;
            }
        }
        return null;
    }

    @Override
    public void onAdClicked() {
        // Ad events are dropped when no mediation callback is set.
        final MediationAdCallback callback = ((InterstitialAdapter)this.target).adCallback;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdDismissed() {
        final MediationAdCallback callback = ((InterstitialAdapter)this.target).adCallback;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdShowed() {
        final InterstitialAdapter adapter = (InterstitialAdapter)this.target;
        final MediationAdCallback callback = adapter.adCallback;
        if (callback != null) {
            // An impression is reported only after the ad is reported as opened.
            callback.onAdOpened();
            adapter.adCallback.reportAdImpression();
        }
    }

    @Override
    public void onFailure(final Throwable throwable) {
        // Kind 6 only logs and kind 4 fails the ResultCompleter; every other kind treats target as
        // a CameraController.
        switch (this.kind) {
            default: {
                // For a closed surface, the first session config that contains that surface is
                // looked up; if none matches or it has no error listeners, nothing further
                // happens.
                if (throwable instanceof ClosedSurfaceException) {
                    final CameraController controller = (CameraController)this.target;
                    final DeferredSurface surface = ((ClosedSurfaceException)throwable).surface;
                    SessionSetup failedSession = null;
                    for (final SessionSetup session : (Collection<SessionSetup>)controller.useCases.getSessionConfigs()) {
                        if (session.getSurfaces().contains(surface)) {
                            failedSession = session;
                            break;
                        }
                    }
                    if (failedSession != null) {
                        final MainThreadExecutor executor = CameraExecutors.mainThreadExecutor();
                        final List errorListeners = failedSession.errorListeners;
                        if (!errorListeners.isEmpty()) {
                            // Only the first error listener is used, and the debug log records a
                            // fresh Throwable to capture the call stack.
                            final SessionErrorListener listener = (SessionErrorListener)errorListeners.get(0);
                            controller.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new com.vungle.ads.internal.util.a_2(listener, failedSession));
                        }
                    }
                }
                else if (throwable instanceof CancellationException) {
                    ((CameraController)this.target).debugLog("Unable to configure camera cancelled", (Throwable)null);
                }
                else {
                    // The error state is recorded only when the controller is in state 4; the log
                    // message below depends only on the exception type.
                    if (((CameraController)this.target).state == 4) {
                        ((CameraController)this.target).updateState(4, new CameraError(4, throwable), true);
                    }
                    if (throwable instanceof CameraAccessException) {
                        ((CameraController)this.target).debugLog("Unable to configure camera due to " + throwable.getMessage(), (Throwable)null);
                    }
                    else if (throwable instanceof TimeoutException) {
                        Logger.e("Camera2CameraImpl", "Unable to configure camera " + ((CameraController)this.target).cameraInfo.cameraId + ", timeout!");
                    }
                }
                break;
            }
            case 6: {
                Logger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", throwable);
                break;
            }
            case 4: {
                ((ResultCompleter)this.target).setException(throwable);
                break;
            }
        }
    }

    /**
     * Converts an incoming web message and its ports to the app's own types and passes them to the
     * WebMessageHandler in target.
     */
    @Override
    public void onPostMessage(final WebView webView, final InvocationHandler invocationHandler, final Uri uri, final boolean isMainFrame, final InvocationHandler invocationHandler2) {
        final WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface)BoundaryProxies.proxy(WebMessageBoundaryInterface.class, invocationHandler);
        final InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        final WebMessagePortHolder[] array = new WebMessagePortHolder[ports.length];
        // Each raw port handler becomes a WebMessagePortHolder wrapping a typed port proxy,
        // keeping the order of the ports.
        for (int i = 0; i < ports.length; ++i) {
            final WebMessagePortHolder holder = new WebMessagePortHolder(2, false);
            holder.port = (WebMessagePortBoundaryInterface)BoundaryProxies.proxy(WebMessagePortBoundaryInterface.class, ports[i]);
            array[i] = holder;
        }
        final WebMessageData messageData;
        // With payload support, type 0 is read as a string and type 1 as a byte array; any other
        // type leaves messageData null, so the message is dropped without calling the handler.
        if (FeatureFlags.MESSAGE_PAYLOAD.isAllowed()) {
            final WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface)BoundaryProxies.proxy(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            final int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                messageData = new WebMessageData(webMessagePayloadBoundaryInterface.getAsString(), array);
            }
            else if (type != 1) {
                messageData = null;
            }
            else {
                final byte[] asArrayBuffer = webMessagePayloadBoundaryInterface.getAsArrayBuffer();
                messageData = new WebMessageData(asArrayBuffer, array);
            }
        }
        else {
            // Without payload support the message data is taken through getData.
            messageData = new WebMessageData(webMessageBoundaryInterface.getData(), array);
        }
        if (messageData != null) {
            final IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface)BoundaryProxies.proxy(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // The reply proxy's peer is obtained through getOrCreatePeer with a ReplyPeerFactory
            // and passed to the handler together with the message.
            final ReplyPeer peer = (ReplyPeer)replyProxy.getOrCreatePeer(new ReplyPeerFactory(replyProxy, 0));
            ((WebMessageHandler)this.target).onPostMessage(webView, messageData, uri, isMainFrame, peer);
        }
    }

    @Override
    public void onSuccess(final Object o) {
        switch (this.kind) {
            default: {
                final CameraController controller = (CameraController)this.target;
                // The controller moves to state 5 only when its capture session status is 2 and
                // its own state is 4; any other success is ignored.
                if (controller.captureSession.status == 2 && controller.state == 4) {
                    ((CameraController)this.target).setState(5);
                    break;
                }
                break;
            }
            case 4: {
                final ResultCompleter completer = (ResultCompleter)this.target;
                try {
                    // If setting the result throws, the completer is failed with that throwable
                    // instead.
                    completer.set(o);
                }
                catch (final Throwable t) {
                    completer.setException(t);
                }
                break;
            }
            case 6: {
                final OutputSurface output = (OutputSurface)o;
                final FrameProcessor processor = (FrameProcessor)((ProcessorNode)this.target).processor;
                // Once the processor is released, the output surface is closed instead of being
                // processed.
                if (processor.released.get()) {
                    output.close();
                    break;
                }
                // The output is otherwise handed to runSafely, which receives two tasks built
                // around it.
                processor.runSafely(new ActionRunnable(18, processor, output), new RunnableTask(output, 5));
                break;
            }
        }
    }

    /**
     * Copies the bottom, left and right insets onto the view before applyInsets; the top inset is
     * not copied, and the insets are returned unchanged.
     */
    @Override
    public WindowInsetsData onApplyWindowInsets(final View view, final WindowInsetsData insets) {
        final int bottom = insets.getBottomInset();
        final InsetsView insetsView = (InsetsView)this.target;
        insetsView.bottomInset = bottom;
        insetsView.leftInset = insets.getLeftInset();
        insetsView.rightInset = insets.getRightInset();
        insetsView.applyInsets();
        return insets;
    }

    /**
     * Two-level lookup: an absent element or an absent key both yield null.
     */
    public Object getCachedValue(final SerialDescriptorElement serialDescriptorElement) {
        final CacheKey cacheKey = CacheKeys.DEFAULT;
        final Map map = (Map)((ConcurrentHashMap)this.target).get((Object)serialDescriptorElement);
        Object value;
        if (map != null) {
            value = map.get(cacheKey);
        }
        else {
            value = null;
        }
        Object value2 = value;
        if (value == null) {
            value2 = null;
        }
        return value2;
    }

    @Override
    public boolean onMenuOpened(final MenuModel menu) {
        // When the window has a callback, the event is forwarded under the support action bar
        // feature id.
        final Window.Callback callback = ((AppDelegate)this.target).window.getCallback();
        if (callback != null) {
            // Always reports the event as handled.
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    public Boolean isSessionsEnabled() {
        final Bundle bundle = (Bundle)this.target;
        // Returns null rather than false when the key is absent, so callers can tell an unset flag
        // from a disabled one.
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return bundle.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    public void hideKeyboard() {
        final View view = (View)this.target;
        // A null target view makes this a no-op; otherwise the keyboard is hidden using the view's
        // window token with flags 0.
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Task then(final Object o) {
        // With no settings, no reports are sent, and an already completed task with a null result
        // is returned.
        if ((AppSettings)o == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", (Throwable)null);
            return Tasks.forResult((Object)null);
        }
        final Task[] tasks = new Task[2];
        final ReportSender sender = (ReportSender)this.target;
        tasks[0] = CrashController.awaitPending(sender.controller);
        final CrashController controller = sender.controller;
        tasks[1] = controller.reportManager.sendReports(null, controller.worker.executor);
        // The combined task completes only after both waiting for pending work and sending reports
        // have finished.
        return Tasks.whenAll(tasks);
    }

    /**
     * The generic cast is erased, so the original throwable, checked or not, is thrown unchanged;
     * the return type lets callers write throw at the call site to end a branch.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
}
