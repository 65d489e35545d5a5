package app.intent.handling;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.view.InputEvent;
import android.view.MotionEvent;

import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest;
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentHandlerTest {
    private final List<Object> calls = new ArrayList<>();
    private final Continuation<Object> done = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void handlersForwardToTheMeasurementManager() {
        IntentHandler handler = new IntentHandler(new MeasurementManager() {
            public Object deleteRegistrations(DeletionRequest request, Continuation<? super Unit> c) {
                return Unit.INSTANCE;
            }

            public Object registerSource(Uri uri, InputEvent event, Continuation<? super Unit> c) {
                calls.add(event);
                return calls.add(uri);
            }

            public Object registerTrigger(Uri uri, Continuation<? super Unit> c) {
                return calls.add(uri);
            }

            public Object registerWebSource(WebSourceRegistrationRequest request, Continuation<? super Unit> c) {
                return Unit.INSTANCE;
            }

            public Object registerWebTrigger(WebTriggerRegistrationRequest request, Continuation<? super Unit> c) {
                return Unit.INSTANCE;
            }

            public Object getMeasurementApiStatus(Continuation<? super Integer> c) {
                return MeasurementManager.MEASUREMENT_API_STATE_ENABLED;
            }
        });
        Uri source = Uri.parse("https://example.com/source");
        Uri trigger = Uri.parse("https://example.com/trigger");
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, new HistoryLoader(handler).invoke(done));
        new UriEventHandler(handler, source, tap).invoke(done);
        new UriHandler(handler, trigger).invoke(done);
        assertEquals(List.of(tap, source, trigger), calls);
    }
}
