/*
 * Runs barcode detection through a pluggable BarcodeDetector and logs the outcome of every call.
 * detect records the frame with frameTracker, notes the start time, calls the detector, and on
 * success or failure passes the outcome to reportDetection before returning the results or
 * rethrowing. reportDetection tallies one format and one value type per result, sends a per-call
 * event on the calling thread, queues an aggregated event on the shared BackgroundExecutor, and
 * records a timing metric. The static firstRun flag is shared by every instance and turns false
 * after the first successful detection by any scanner.
 */
package barcode;

import android.os.SystemClock;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzro;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import common.BackgroundExecutor;
import mlkit.runtime.MlKitContext;
import errors.ScanException;
import events.DetectionLogEvent;
import image.InputImage;
import options.BarcodeScannerOptions;
import queue.TaskQueue;
import results.BarcodeResult;
import tasks.DetectionTask;
import vision.FrameTracker;
import vision.ImageHelper;

public final class BarcodeScanner extends DetectionTask {
    /**
     * Kept so that each report can attach the options record that BarcodeUtils.buildOptions
     * derives from it.
     */
    public final BarcodeScannerOptions options;
    public final BarcodeDetector detector;
    /**
     * Receives the per-call detection event directly and, later, the aggregated event from the
     * background task.
     */
    public final zzwp eventLogger;
    /**
     * Built from the application context in the constructor; receives one timing metric per
     * detection, success or failure.
     */
    public final zzwr metricsLogger;
    public final FrameTracker frameTracker = new FrameTracker();
    /**
     * Chooses which of the two status codes goes to metricsLogger; it starts false and nothing in
     * this class sets it.
     */
    public boolean fallbackMode;
    /**
     * Static, so shared by all scanners: true until any scanner finishes a detection, and every
     * report made until then carries true.
     */
    public static boolean firstRun = true;
    public static final ImageHelper DEFAULT_MODE = ImageHelper.INSTANCE;

    /**
     * Only the context and options are null-checked; the detector and event logger are stored as
     * given.
     */
    public BarcodeScanner(
        MlKitContext mlKitContext,
        BarcodeScannerOptions scannerOptions,
        BarcodeDetector detector,
        zzwp eventLogger
    ) {
        // The inherited reference count, active flag and work queue are built here before the null
        // checks, so they exist even if a check throws.
        refCount = new AtomicInteger(0);
        active = new AtomicBoolean(false);
        TaskQueue queue = new TaskQueue();
        queue.lock = new Object();
        queue.pending = new ArrayDeque<>();
        queue.running = new AtomicReference<>();
        workQueue = queue;
        Preconditions.checkNotNull(mlKitContext, "MlKitContext can not be null");
        Preconditions.checkNotNull(scannerOptions, "BarcodeScannerOptions can not be null");
        this.options = scannerOptions;
        this.detector = detector;
        this.eventLogger = eventLogger;
        // Reads the context's application context, so it has to come after the context null check
        // above.
        this.metricsLogger = zzwr.zza(mlKitContext.getApplicationContext());
    }

    /**
     * Synchronized, so calls on one scanner never overlap in frameTracker or in the detector.
     */
    public final synchronized List detect(InputImage inputImage) throws ScanException {
        List textBlocks;

        FrameTracker frameTracker = this.frameTracker;
        // Taken before tracking so the latency that reportDetection computes covers tracking,
        // detection and its own tallying of results.
        long elapsedTimeMs = SystemClock.elapsedRealtime();
        frameTracker.track(inputImage);

        try {
            textBlocks = this.detector.detect(inputImage);
            // Reported before firstRun is cleared, so the first successful detection is logged
            // with firstRun still true.
            reportDetection(zzrb.NO_ERROR, elapsedTimeMs, inputImage, textBlocks);
            firstRun = false;
        } catch (ScanException e) {
            // Error code 14 is reported as a model that is not downloaded
            reportDetection(
                e.errorCode == 14 ? zzrb.MODEL_NOT_DOWNLOADED : zzrb.UNKNOWN_ERROR,
                elapsedTimeMs,
                inputImage,
                null
            );

            // The failure was logged with no results, so its format and type lists are empty; the
            // same exception then reaches the caller unchanged.
            throw e;
        }

        return textBlocks;
    }

    /**
     * Takes a null list for failed calls; the same error code goes to both event loggers and, as a
     * number, to the metric.
     */
    public final void reportDetection(
        zzrb errorCode,
        long elapsedTimeMs,
        InputImage inputImage,
        List textBlocks
    ) {
        zzcp formatBuilder = new zzcp();
        zzcp typeBuilder = new zzcp();

        // Each result adds one entry to each builder, so both lists have as many entries as there
        // are results, repeats included.
        if (textBlocks != null) {
            for (BarcodeResult textBlock : (List<BarcodeResult>) textBlocks) {
                ParcelableResult parcelableResult = textBlock.result;

                int zza;
                // Kind 0 means the source is a zzyb and any other kind a zzu, the same split
                // ParcelableResult uses.
                switch (parcelableResult.kind) {
                    case 0:
                        zza = ((zzyb) parcelableResult.source).zza();
                        break;
                    default:
                        zza = ((zzu) parcelableResult.source).zza;
                        break;
                }

                // Zero and out-of-range formats count as unknown
                if (zza > 4096) {
                    zza = -1;
                } else if (zza == 0) {
                    zza = -1;
                }

                // In-range values with no entry, such as 3, and negatives other than -1 get null
                // here and fall to FORMAT_UNKNOWN below; 256, for example, finds its own entry.
                zzrn format = (zzrn) BarcodeUtils.barcodeFormats.get(zza);

                if (format == null) {
                    format = zzrn.FORMAT_UNKNOWN;
                }

                formatBuilder.zzd(format);
                // getFormat supplies the value type number, which is looked up in barcodeTypes
                // (keys 0 to 12); any other number becomes TYPE_UNKNOWN.
                int valueType = textBlock.result.getFormat();

                zzro type = (zzro) BarcodeUtils.barcodeTypes.get(valueType);

                if (type == null) {
                    type = zzro.TYPE_UNKNOWN;
                }

                typeBuilder.zzd(type);
            }
        }

        // Measured from the start time taken in detect, so it includes the loop above.
        long latency = SystemClock.elapsedRealtime() - elapsedTimeMs;
        DetectionLogEvent detectionRequest = new DetectionLogEvent();
        detectionRequest.latency = latency;
        detectionRequest.scanner = this;
        detectionRequest.errorCode = errorCode;
        detectionRequest.formats = formatBuilder;
        detectionRequest.types = typeBuilder;
        detectionRequest.image = inputImage;
        // This event is sent on the calling thread, while the aggregated event below is only
        // queued.
        this.eventLogger.zzf(detectionRequest, zzrc.ON_DEVICE_BARCODE_DETECT);

        zzfr detectionMetadata = new zzfr();
        detectionMetadata.zze(errorCode);
        detectionMetadata.zzf(firstRun);
        detectionMetadata.zzg(BarcodeUtils.buildOptions(this.options));
        detectionMetadata.zzc(formatBuilder.zzf());
        detectionMetadata.zzd(typeBuilder.zzf());
        // Built now, on the calling thread, so the queued task reports firstRun and the options as
        // they stood at this call.
        Object findings = detectionMetadata.zzh();
        ScannerWrapper scannerWrapper = new ScannerWrapper(this);
        zzrc detectionEvent = zzrc.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        BackgroundExecutor scheduler = BackgroundExecutor.INSTANCE;
        zzwp logger = this.eventLogger;

        // The task uses only values fixed above, so when the executor runs it does not change what
        // is logged.
        scheduler.execute(
            () -> {
                logger.zzh(detectionEvent, findings, latency, scannerWrapper);
            }
        );

        long startTimeMs = System.currentTimeMillis();
        boolean hasBeforeFallbackStatus = this.fallbackMode;
        // Wall-clock now minus the latency, i.e. the wall-clock time detection began; e.g. 1000000
        // and 40 give 999960.
        long latencyMs = startTimeMs - latency;

        int statusCode = hasBeforeFallbackStatus
            ? 24302
            : 24301;

        // Numeric form of the same error code sent to the event loggers.
        int resultCode = errorCode.zza();
        this.metricsLogger.zzc(statusCode, resultCode, latencyMs, startTimeMs);
    }
}
