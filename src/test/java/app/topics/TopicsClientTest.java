/*
 * Tests a topics client that is built only when the ad-services extension level is at least 4 and
 * whose manager mode depends on that level. It then checks getTopics both against the platform's
 * manager and against a given TopicsManager. Each result is a future that completes only once the
 * main looper runs. modeAtLevel sets the extension level by reflection, builds the client and
 * reports its mode.
 */
package app.topics;

import static org.junit.Assert.*;

import android.os.Looper;
import android.os.ext.SdkExtensions;

import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse;
import androidx.privacysandbox.ads.adservices.topics.TopicsManager;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TopicsClientTest {
    /**
     * Returns -1 when no client is built; the level field is static, so its value stays set for
     * later tests.
     */
    private static int modeAtLevel(int level) {
        ReflectionHelpers.setStaticField(SdkExtensions.class, "AD_SERVICES_EXTENSION_INT", level);
        TopicsClient client = TopicsClient.createFrom(RuntimeEnvironment.getApplication());
        return client == null ? -1 : ((ExtensionTopicsManager) client.client).mode;
    }

    @Test
    public void clientNeedsAdServicesLevel4() {
        // Level 3 gives no client, level 4 gives mode 0 and level 5 gives mode 1.
        assertEquals(-1, modeAtLevel(3));
        assertEquals(0, modeAtLevel(4));
        assertEquals(1, modeAtLevel(5));
    }

    @Test
    public void getTopicsReachesThePlatformManager() throws Exception {
        ReflectionHelpers.setStaticField(SdkExtensions.class, "AD_SERVICES_EXTENSION_INT", 5);
        Future<?> future = TopicsClient.createFrom(RuntimeEnvironment.getApplication()).getTopics(new GetTopicsRequest("sdk", true));
        // The call is started on the main looper, so the future cannot finish until the looper is
        // idled.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            // Robolectric's platform has no ad-services service to bind
            assertEquals("Service is not available.", e.getCause().getMessage());
        }
    }

    @Test
    public void getTopicsRunsThroughTheClient() throws Exception {
        GetTopicsResponse response = new GetTopicsResponse(Collections.emptyList());
        GetTopicsRequest[] asked = new GetTopicsRequest[1];
        TopicsClient client = new TopicsClient(new TopicsManager() {
            @Override
            public Object getTopics(GetTopicsRequest request, Continuation<? super GetTopicsResponse> continuation) {
                asked[0] = request;
                // Returning the response directly, rather than suspending, makes the coroutine
                // finish at once with that value.
                return response;
            }
        });
        GetTopicsRequest request = new GetTopicsRequest("sdk", true);
        com.google.common.util.concurrent.ListenableFuture<?> future = client.getTopics(request);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertSame(response, future.get());
        // The client passes the caller's request object through unchanged.
        assertSame(request, asked[0]);
    }
}
