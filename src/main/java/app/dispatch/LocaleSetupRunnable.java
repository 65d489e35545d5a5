/*
 * Runnable whose task is chosen by kind; every branch works from the stored context. On API 33 and
 * above, the locale branch does its work only while the holder service component is not yet
 * enabled, and it then enables the component, so later runs skip the copy. Kind 4 hands a new kind
 * 5 instance to a fresh single-thread executor, so the profile write runs off the caller's thread.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;
import com.inmobi.media.Rb;
import com.inmobi.media.u9;

import diagnostics.DiagnosticsListener;
import storage.LocaleStorage;
import executors.TaskExecutor;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several start-up tasks, chosen by kind:
 * 0 and 1 call Rb, 2 calls u9, 3 applies the stored app locales to the system
 * locale service once, 4 runs kind 5 on a background executor, and 5 writes
 * through ProfileWriter.
 */
public final class LocaleSetupRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public LocaleSetupRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Rb.b(context);
                break;
            case 1:
                Rb.d(context);
                break;
            case 2:
                u9.a(context);
                break;
            case 3: {
                int sdk_int = Build.VERSION.SDK_INT;
                if (sdk_int >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    PackageManager packageManager = context.getPackageManager();
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. Any other state, including the
                    // default, lets the sync proceed.
                    if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                        LocaleListCompat locales;
                        if (sdk_int >= 33) {
                            // Locale service of the first live delegate that still has a context
                            Object localeManager = null;
                            // activeDelegates holds weak references, so entries whose delegate was
                            // collected or has no context are skipped.
                            for (Object ref : compat.LocaleDelegate.activeDelegates) {
                                compat.LocaleDelegate delegate = (compat.LocaleDelegate) ((WeakReference) ref).get();
                                if (delegate != null) {
                                    Context delegateContext = ((compat.LocaleDelegateImpl) delegate).context;
                                    if (delegateContext != null) {
                                        localeManager = delegateContext.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            // When no live context is found, the app is treated as having no
                            // locales set, which leads to the copy from storage below.
                            if (localeManager != null) {
                                LocaleList localeList = compat.LocaleManagerApi.getLocales(localeManager);
                                locales = LocaleListCompat.wrap(localeList);
                            } else {
                                locales = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            locales = compat.LocaleDelegate.storedLocales;
                            if (locales == null) {
                                locales = LocaleListCompat.getEmptyLocaleList();
                            }
                        }
                        // Stored tags are pushed to the system only when it reports no app
                        // locales, so a choice already made at system level is not overwritten.
                        if (locales.isEmpty()) {
                            String localeTags = LocaleStorage.readLocales(context);
                            Object systemService = context.getSystemService("locale");
                            // getSystemService returns null when the service is unavailable. The
                            // copy is then skipped, but the component is still enabled.
                            if (systemService != null) {
                                compat.LocaleManagerApi.setLocales(systemService, compat.LocaleListApi.forLanguageTags(localeTags));
                            }
                        }
                        // The running app is not stopped by the change.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set whether or not the copy ran, including below API 33 and when the component
                // was already enabled.
                compat.LocaleDelegate.storageSynced = true;
                break;
            }
            case 4: {
                // Core size 0, maximum 1 and an unbounded queue mean tasks run one at a time on
                // one thread, which is started on demand. With keep-alive 0, that thread can end
                // as soon as the queue is empty.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                threadPoolExecutor.execute(new LocaleSetupRunnable(context, 5));
                break;
            }
            default:
                // When this is reached through kind 4, the write runs on that executor's thread,
                // using a new TaskExecutor(1), the shared default listener and false.
                TaskExecutor executor = new TaskExecutor(1);
                DiagnosticsListener listener = profile.ProfileWriter.defaultListener;
                profile.ProfileWriter.write(context, executor, listener, false);
                break;
        }
    }
}
