/*
 * Runs the scan screen: onViewCreated finds the views, wires every click, and either posts
 * CameraAction 0, which calls initCamera, or requests camera permission. initCamera reuses or
 * creates the provider's shared init future, and when the transformed future finishes it runs a
 * DispatchRunnable on the main thread. accept hands a provider to startCamera, which builds
 * preview and analysis use cases and binds them for this fragment. saveAndOpenBarcode, throttled
 * by canScanAgain, parses, saves and opens the result and sets scanned, which onResume reads
 * before asking for an in-app review at most once a day.
 */
package app.result;

import cameracore.AnalysisUseCase;
import cameracore.AnalyzerSlot;
import cameracore.ContextConfig;
import cameracore.ContextFunction;
import cameracore.FragmentCallback;
import cameracore.LensSelector;
import cameracore.PreviewUseCase;
import cameracore.SharedHelpers;

import cameraimpl.AnalysisSettings;
import cameraimpl.ConfigKeys;
import cameraimpl.ImmutableOptions;
import cameraimpl.LensFilter;
import cameraimpl.OptionKey;
import cameraimpl.PreviewSettings;

import camerasetup.ConfigBuilder;
import camerasetup.TaskLambda;

import cameraprovider.BoundCamera;
import cameraprovider.CameraProviderHolder;

import resolution.AspectStrategy;
import resolution.ResolutionChoice;

import executors.TaskExecutor;
import futures.ChainedFuture;
import futures.FutureChains;
import futurebridge.PendingFuture;
import futureutils.FutureAdapters;

import navigation.Navigator;
import analytics.Analytics;
import barcodes.BarcodeParser;
import scanning.ScannedBarcode;
import results.BarcodeFields;
import storage.StorageUtils;
import platform.SdkCheck;
import crashlog.CrashLog;

import review.ReviewClient;
import review.ReviewFailure;
import review.ReviewTask;
import playtasks.TaskBridge;
import playlog.PlayLogger;
import reviewerrors.ErrorCodes;
import playservice.ServiceConnector;

import app.ads.ui.BaseFragment;
import app.moreapps.list.DispatchRunnable;
import app.qr2.ScanResultFragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import dispatch.DispatchClickListener;
import model.Result;
import results.ResultSink;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.beautifulessentials.qrscan.CameraForeground;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.beautifulessentials.qrscan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class CameraFragment extends BaseFragment implements ResultSink {
    /**
     * Launchers are registered in field initializers because a fragment may only call
     * registerForActivityResult before it is created. The result of this single-permission request
     * goes to FragmentCallback 3.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new FragmentCallback(this, 3));
    /**
     * Read by saveAndOpenBarcode, which does nothing while this or scanRect is null.
     */
    public ScannedBarcode barcode;
    /**
     * Null until startCamera binds successfully; updateTorch treats null as having no camera and
     * forces the off icon.
     */
    public BoundCamera cameraController;
    public PreviewView previewView;
    public Button scanButton;
    /**
     * Changed by updateTorch, which keeps the flash icon in step with it.
     */
    public boolean flashEnabled;
    public ImageView flashButton;
    /**
     * Launched from onViewCreated and CameraAction with camera and/or notification permission; the
     * per-permission results go to FragmentCallback 4.
     */
    public final ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new FragmentCallback(this, 4));
    public boolean paused = false;
    /**
     * Set once a result screen is opened; onResume only considers an in-app review prompt while
     * this is true.
     */
    public boolean scanned = false;
    public CameraForeground overlayView;
    /**
     * Starts true and mirrors the state last applied by updatePreviewVisibility, so onResume can
     * skip the view update when permission has not changed.
     */
    public boolean cameraGranted = true;
    public LinearLayout bottomContainer;
    public ScannedBarcode pendingBarcode;
    public boolean rationaleShown;
    /**
     * Only null-checked here: while it is null, saveAndOpenBarcode ignores the current barcode.
     */
    public Rect scanRect;
    /**
     * Wall-clock milliseconds of the last call that canScanAgain accepted; the initial 0 lets the
     * first call through.
     */
    public long lastScanTime;
    public long lastPromptTime;

    // Lets an action through at most once every 200 ms.
    public final boolean canScanAgain() {
        if (System.currentTimeMillis() - this.lastScanTime > 200) {
            // Only an accepted call moves the stamp, so the window counts from the last accepted
            // action. With a stamp of 1000, a call at 1150 is refused and leaves 1000; one at 1201
            // passes and stores 1201. A call exactly 200 ms later is still refused.
            this.lastScanTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * CameraAction 0 calls this only after confirming the fragment still has a context, since
     * requireContext throws when the fragment is detached.
     */
    public final void initCamera() {
        Context context = requireContext();
        CameraProviderHolder provider = CameraProviderHolder.instance;
        PendingFuture initFuture;
        // The provider is one shared instance, so the lock lets only one init future be created.
        // Later calls reuse it, together with the context of whichever call created it.
        synchronized (provider.lock) {
            initFuture = provider.initFuture;
            if (initFuture == null) {
                ContextConfig config = new ContextConfig(context);
                initFuture = FutureAdapters.toFuture(new TaskLambda(8, provider, config));
                provider.initFuture = initFuture;
            }
        }
        ContextFunction contextFunction = new ContextFunction(context, 17);
        TaskExecutor executor = StorageUtils.taskExecutor();
        // The init future is transformed with SharedHelpers 5 on the task executor. The listener
        // goes to this context's main executor, so DispatchRunnable 13 runs on the main thread
        // with the fragment and the finished future.
        ChainedFuture future = FutureChains.transform(initFuture, new SharedHelpers(contextFunction, 5), executor);
        future.addListener(new DispatchRunnable(13, this, future), ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Records the state in cameraGranted before touching the views, and needs scanButton and
     * previewView to be set, so it cannot run before onViewCreated has found them.
     */
    public final void updatePreviewVisibility(boolean visible) {
        this.cameraGranted = visible;
        // Without permission the scan button takes the preview's place, and the hidden preview
        // keeps its layout space.
        if (visible) {
            this.scanButton.setVisibility(View.GONE);
            this.previewView.setVisibility(View.VISIBLE);
            return;
        }
        this.scanButton.setVisibility(View.VISIBLE);
        this.previewView.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds a square of 80% of the overlay's shorter side, centred, then raised by half the tab
     * bar height. For a 1000 by 2000 overlay and a 200-tall bar, the side is 800 and the centred
     * rect is 100,600 to 900,1400, shifted up 100 to 100,500 to 900,1300. Unmeasured views give an
     * empty rect at the origin, which is why onViewCreated posts this on the bar.
     */
    public final void updateScanFrame() {
        float min = Math.min(this.overlayView.getWidth() * 0.8f, this.overlayView.getHeight() * 0.8f);
        float half = min / 2.0f;
        RectF rectF = new RectF(this.overlayView.getWidth() / 2.0f - half, this.overlayView.getHeight() / 2.0f - half, this.overlayView.getWidth() / 2.0f + half, this.overlayView.getHeight() / 2.0f + half);
        rectF.offset(0.0f, -(this.bottomContainer.getHeight() / 2.0f));
        this.overlayView.setScanFrame(rectF, null);
    }

    /**
     * requireView throws once the view is gone, so this may only run while the fragment has a
     * view.
     */
    public final void showErrorSnackbar() {
        View view = requireView();
        Snackbar.make(view, view.getResources().getText(R.string.camera_error), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Maps tab index 0, 1 and 2 to the scan, create and history icons, and returns null for any
     * other index. Bounds are set because setCompoundDrawables draws with the drawable's own
     * bounds, which are empty for a freshly loaded drawable.
     */
    public final Drawable getTabIcon(int index) {
        int icon;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                icon = R.drawable.ic_tab_history;
            } else {
                icon = R.drawable.ic_tab_create;
            }
        } else {
            icon = R.drawable.ic_tab_scan;
        }
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), icon, null);
        if (drawable != null) {
            int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.tab_icon_size);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
        }
        return drawable;
    }

    public final void saveAndOpenBarcode() {
        ScannedBarcode current = this.barcode;
        if (this.scanRect != null && current != null) {
            // The throttle is consulted only once both values exist, so calls that return early on
            // null do not use up the 200 ms window; a barcode that then fails to parse does use
            // it.
            if (!canScanAgain()) {
                return;
            }
            BarcodeFields fields = BarcodeParser.parse(current);
            if (fields == null) {
                return;
            }
            // A failed save only shows a toast; the result is still marked scanned, logged and
            // shown.
            if (!StorageUtils.save(requireContext(), fields)) {
                Toast.makeText(requireContext(), "Error saving the barcode", 1).show();
            }
            this.scanned = true;
            Analytics.trackWithParam("QR_OPEN", "type", BarcodeParser.typeName(this.barcode.source.valueType()));
            showResult(fields);
        }
    }

    /**
     * Names and values travel as two separate string lists under "fields" and "values", so pairing
     * a name with its value rests on position alone.
     */
    public final void showResult(BarcodeFields result) {
        ArrayList arrayList = new ArrayList(result.fields);
        ArrayList arrayList2 = new ArrayList(result.values);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("fields", arrayList);
        bundle.putStringArrayList("values", arrayList2);
        ScanResultFragment resultFragment = new ScanResultFragment();
        resultFragment.setArguments(bundle);
        Navigator.show(getParentFragmentManager(), resultFragment, true);
    }

    // The camera provider, once ready, starts the camera.
    @Override
    public final void accept(Result provider) {
        // Any other Result type fails the cast with a ClassCastException.
        startCamera((CameraProviderHolder) provider);
    }

    /**
     * Builds preview and image analysis use cases with the same default aspect strategy, selects a
     * lens through a single LensFilter, and passes this fragment to bind along with both use
     * cases.
     */
    public final void startCamera(CameraProviderHolder provider) {
        ConfigBuilder previewBuilder = new ConfigBuilder(2);
        AspectStrategy strategy = AspectStrategy.DEFAULT;
        ResolutionChoice previewResolution = new ResolutionChoice(strategy, null);
        OptionKey resolutionKey = ConfigKeys.RESOLUTION_SELECTOR;
        previewBuilder.options.insert(resolutionKey, previewResolution);
        PreviewSettings previewSettings = new PreviewSettings(ImmutableOptions.copyOf(previewBuilder.options));
        ConfigKeys.validate(previewSettings);
        PreviewUseCase preview = new PreviewUseCase(previewSettings);
        preview.surfaceExecutor = PreviewUseCase.DEFAULT_EXECUTOR;
        // The preview draws into previewView, and its surface requests are handled on the main
        // executor.
        preview.setSurfaceProvider(requireContext().getMainExecutor(), this.previewView.getSurfaceProvider());
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(new LensFilter(1));
        LensSelector selector = new LensSelector();
        selector.filters = linkedHashSet;
        ConfigBuilder analysisBuilder = new ConfigBuilder(1);
        OptionKey modeKey = AnalysisSettings.MODE_OPTION;
        Integer modeValue = 0;
        analysisBuilder.options.insert(modeKey, modeValue);
        ResolutionChoice analysisResolution = new ResolutionChoice(strategy, null);
        analysisBuilder.options.insert(resolutionKey, analysisResolution);
        AnalysisSettings analysisSettings = new AnalysisSettings(ImmutableOptions.copyOf(analysisBuilder.options));
        ConfigKeys.validate(analysisSettings);
        AnalysisUseCase analysis = new AnalysisUseCase(analysisSettings);
        Executor mainExecutor = requireContext().getMainExecutor();
        // The analyzer slot receives FragmentCallback 0 and the main executor inside both locks,
        // so the callback and its executor change together. attach runs only while no subscriber
        // is set, and then the fragment becomes the subscriber.
        synchronized (analysis.lock) {
            AnalyzerSlot slot = analysis.analyzer;
            FragmentCallback callback = new FragmentCallback(this, 0);
            synchronized (slot.lock) {
                slot.callback = callback;
                slot.executor = mainExecutor;
            }
            if (analysis.subscriber == null) {
                analysis.attach();
            }
            analysis.subscriber = this;
        }
        try {
            provider.unbindAll();
            this.cameraController = provider.bind(this, selector, analysis, preview);
        } catch (Exception e) {
            Object[] args = new Object[0];
            SharedHelpers.logError(args);
            showErrorSnackbar();
        }
    }

    /**
     * Passing true always turns the torch off, while false toggles it. With no bound camera, the
     * flag and icon are forced off and no camera is touched. For example, flashEnabled true with
     * off false gives enable false, so the torch goes dark; flashEnabled false with off false
     * lights it.
     */
    public final void updateTorch(boolean off) {
        if (this.cameraController == null) {
            this.flashEnabled = false;
            this.flashButton.setImageResource(R.drawable.ic_flash_off);
            return;
        }
        boolean enable = false;
        if (!this.flashEnabled && !off) {
            enable = true;
        }
        this.flashEnabled = enable;
        this.flashButton.setImageResource(enable ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
        this.cameraController.control.torch.setEnabled(this.flashEnabled);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_camera, container, false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Keeps the torch from staying lit while the screen is not in the foreground; onStop does
        // the same.
        updateTorch(true);
    }

    // After a scan, asks for an in-app review at most once a day.
    @Override
    public final void onResume() {
        super.onResume();
        // 0 is PackageManager.PERMISSION_GRANTED. Permission can change in system settings while
        // the fragment is paused, so the views are resynced only when the result differs from
        // cameraGranted.
        boolean granted = requireContext().checkSelfPermission("android.permission.CAMERA") == 0;
        if (granted != this.cameraGranted) {
            updatePreviewVisibility(granted);
        }
        Activity activity = requireActivity();
        if (this.scanned) {
            // The activity's private preferences hold the last prompt time, and a missing key
            // reads as 0, so the first check passes. A prompt 30 hours ago is over the one-day
            // limit; one 5 hours ago skips the prompt.
            long lastShown = activity.getPreferences(0).getLong("pref_last_shown", 0L);
            long elapsed = System.currentTimeMillis() - lastShown;
            TimeUnit timeUnit = TimeUnit.DAYS;
            if (elapsed > timeUnit.toMillis(1L)) {
                final FragmentActivity hostActivity = requireActivity();
                long lastShownAgain = hostActivity.getPreferences(0).getLong("pref_last_shown", 0L);
                if (System.currentTimeMillis() - lastShownAgain < timeUnit.toMillis(1L)) {
                    return;
                }
                Object[] args = new Object[0];
                SharedHelpers.logDebug(args);
                Context applicationContext = hostActivity.getApplicationContext();
                // Uses the application context when there is one, otherwise the activity.
                Context context = applicationContext != null ? applicationContext : hostActivity;
                ReviewClient client = new ReviewClient(context);
                final TaskBridge reviewHandle = new TaskBridge(client);
                Object[] logArgs = new Object[1];
                ReviewClient reviewClient = (ReviewClient) reviewHandle.target;
                PlayLogger logger = ReviewClient.LOGGER;
                logArgs[0] = reviewClient.packageName;
                logger.info("requestInAppReview (%s)", logArgs);
                Task reviewTask;
                // With no service on the client, the review task fails at once with a
                // ReviewFailure whose status code is -1. Otherwise a completion source is
                // registered with the connector and the request is posted through it.
                if (reviewClient.service == null) {
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap codeNames = ErrorCodes.NAMES;
                    String detail = (!codeNames.containsKey(errorCode) ? "" : (String) codeNames.get(errorCode) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + (String) ErrorCodes.ANCHORS.get(errorCode) + ")");
                    Status status = new Status(-1, String.format(locale, "Review Error(%d): %s", errorCode, detail));
                    reviewTask = Tasks.forException(new ReviewFailure(status));
                } else {
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    ServiceConnector connector = reviewClient.service;
                    ReviewTask request = new ReviewTask(reviewClient, taskCompletionSource, taskCompletionSource, 0);
                    synchronized (connector.lock) {
                        // The completion source is added to the pending list and given its
                        // TaskBridge 29 listener under one lock, so both are in place before the
                        // request is posted.
                        connector.pending.add(taskCompletionSource);
                        taskCompletionSource.getTask().addOnCompleteListener(new TaskBridge(29, connector, taskCompletionSource));
                    }
                    synchronized (connector.lock) {
                        // The counter rises on every request; a value above zero before the
                        // increment only produces a debug log.
                        if (connector.connectCount.getAndIncrement() > 0) {
                            PlayLogger connectorLogger = connector.logger;
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", PlayLogger.format(connectorLogger.tag, "Already connected to the service.", new Object[0]));
                            }
                        }
                    }
                    // The review request is wrapped in the connect task and posted on the
                    // connector's handler, so it runs later and the returned task completes when
                    // the completion source is set.
                    ReviewTask connect = new ReviewTask(connector, taskCompletionSource, request, 1);
                    connector.handler().post(connect);
                    reviewTask = taskCompletionSource.getTask();
                }
                // Both branches produce a task, so success and failure alike reach TaskLambda 15
                // with the host activity and the review handle.
                reviewTask.addOnCompleteListener(new TaskLambda(15, hostActivity, reviewHandle));
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Repeats the onPause step; if the torch is already off it stays off.
        updateTorch(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Analytics.track("TAB_SCANNER", null);
        PreviewView previewView = (PreviewView) view.findViewById(R.id.preview_view);
        this.previewView = previewView;
        this.scanButton = (Button) view.findViewById(R.id.permission_button);
        this.overlayView = (CameraForeground) view.findViewById(R.id.scan_overlay);
        this.bottomContainer = (LinearLayout) view.findViewById(R.id.tab_bar);
        TextView textView = (TextView) view.findViewById(R.id.scan_tab);
        textView.setText(getResources().getString(R.string.tab_scan));
        textView.setCompoundDrawables(null, getTabIcon(0), null, null);
        TextView textView2 = (TextView) view.findViewById(R.id.create_tab);
        textView2.setText(getResources().getString(R.string.tab_create));
        textView2.setTextColor(getResources().getColor(R.color.tab_inactive, null));
        textView2.setCompoundDrawables(null, getTabIcon(1), null, null);
        // Each DispatchClickListener gets the fragment and its own code, 0 to 6, which selects the
        // action it dispatches.
        textView2.setOnClickListener(new DispatchClickListener(this, 1));
        TextView textView3 = (TextView) view.findViewById(R.id.history_tab);
        textView3.setText(getResources().getString(R.string.tab_history));
        textView3.setTextColor(getResources().getColor(R.color.tab_inactive, null));
        textView3.setCompoundDrawables(null, getTabIcon(2), null, null);
        textView3.setOnClickListener(new DispatchClickListener(this, 2));
        this.scanButton.setOnClickListener(new DispatchClickListener(this, 0));
        view.findViewById(R.id.settings_button).setOnClickListener(new DispatchClickListener(this, 3));
        TextView textView4 = (TextView) view.findViewById(R.id.premium_button);
        textView4.setOnClickListener(new DispatchClickListener(this, 4));
        textView4.setText(getString(R.string.premium_label));
        ImageView imageView = (ImageView) view.findViewById(R.id.flash_button);
        this.flashButton = imageView;
        imageView.setOnClickListener(new DispatchClickListener(this, 5));
        boolean granted = requireContext().checkSelfPermission("android.permission.CAMERA") == 0;
        if (granted) {
            CrashLog.get().log("CameraFragment.onViewCreated: before post context is " + getContext());
            // The camera start is posted rather than run here, so it happens after this callback
            // returns; CameraAction 0 then rechecks the context before calling initCamera.
            view.post(new CameraAction(this, 0));
        } else if (SdkCheck.NOTIFICATIONS.applies()) {
            this.cameraPermissionLauncher.launch(new String[]{"android.permission.CAMERA", "android.permission.POST_NOTIFICATIONS"});
        } else {
            this.cameraPermissionLauncher.launch(new String[]{"android.permission.CAMERA"});
        }
        // Runs in every case, so either the scan button or the preview shows at once and
        // cameraGranted matches the current permission.
        updatePreviewVisibility(granted);
        this.overlayView.setOnClickListener(new DispatchClickListener(this, 6));
        // Posted so the frame is computed after the bar has been laid out and has a height.
        this.bottomContainer.post(new CameraAction(this, 1));
    }
}
