package app.topics;

import Z3.c_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import g6.h_2;

import j1.d_2;
import j1.f_2;

import r6.D_2;
import r6.w_2;

import t1.i_2;

import x6.o_2;

public final class TopicsClient {
    public final f_2 client;

    public TopicsClient(f_2 client) {
        this.client = client;
    }

    /**
     * Returns null when the device's ad services extension level is below 4, so callers must
     * handle a missing client.
     */
    public static final TopicsClient createFrom(Context context) {
        h_2.e(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        e1.a_2 adServicesInfo = e1.a_2.a;
        // The extension level is only read on SDK 30 or later; older devices count as level 0.
        int version = sdkInt >= 30 ? adServicesInfo.a() : 0;
        d_2 topicsManager;
        // Level 5 or higher and exactly level 4 both wrap the same manager but pass a different
        // mode flag, 1 or 0.
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            h_2.d(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager manager = (TopicsManager) systemService;
            topicsManager = new d_2(manager, 1);
        } else if ((sdkInt >= 30 ? adServicesInfo.a() : 0) == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            h_2.d(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager manager = (TopicsManager) systemService;
            topicsManager = new d_2(manager, 0);
        } else {
            topicsManager = null;
        }
        return topicsManager != null ? new TopicsClient(topicsManager) : null;
    }

    public c_2 getTopics(j1.a_2 request) {
        h_2.e(request, "request");
        z6.d_2 dispatcher = D_2.a;
        // The request is run as a coroutine on the scope built here and its result is adapted for
        // the caller.
        return i_2.b(w_2.c(w_2.a(o_2.a), null, new GetTopicsCoroutine(this, request, null), 3));
    }
}
