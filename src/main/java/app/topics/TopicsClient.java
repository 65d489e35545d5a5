/*
 * Entry point to the Topics API. createFrom chooses a wrapper around the platform TopicsManager
 * according to the AdServices extension version and returns null when that version is not
 * supported. getTopics runs a request as a coroutine and exposes the result as a ListenableFuture.
 */
package app.topics;

import com.google.common.util.concurrent.ListenableFuture;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

public final class TopicsClient {
    public final androidx.privacysandbox.ads.adservices.topics.TopicsManager client;

    public TopicsClient(androidx.privacysandbox.ads.adservices.topics.TopicsManager client) {
        this.client = client;
    }

    public static final TopicsClient createFrom(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesInfo adServicesInfo = AdServicesInfo.INSTANCE;
        // version() is consulted only on SDK 30 and later; older devices get 0, which leads to
        // null below.
        int version = sdkInt >= 30 ? adServicesInfo.version() : 0;
        ExtensionTopicsManager topicsManager;
        // Example: SDK 33 with version 7 uses the wrapper with 1, version exactly 4 uses 0, and
        // version 3 or SDK 29 gives no client.
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            // Throws NullPointerException if the system service is unavailable.
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager manager = (TopicsManager) systemService;
            topicsManager = new ExtensionTopicsManager(manager, 1);
        } else if ((sdkInt >= 30 ? adServicesInfo.version() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager manager = (TopicsManager) systemService;
            topicsManager = new ExtensionTopicsManager(manager, 0);
        } else {
            topicsManager = null;
        }
        // Callers must handle a null result on unsupported devices.
        return topicsManager != null ? new TopicsClient(topicsManager) : null;
    }

    public ListenableFuture getTopics(GetTopicsRequest request) {
        // The request must be non-null.
        Intrinsics.checkNotNullParameter(request, "request");
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // GetTopicsCoroutine is started with async in a new scope on the main dispatcher, and its
        // Deferred result is wrapped as a ListenableFuture.
        return CoroutineAdapterKt.asListenableFuture(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetTopicsCoroutine(this, request, null)), "Deferred.asListenableFuture");
    }
}
